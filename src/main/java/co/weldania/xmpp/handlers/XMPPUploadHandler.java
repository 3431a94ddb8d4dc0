package co.weldania.xmpp.handlers;

import co.weldania.xmpp.XMPPManager;

import data.MessageWrapper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;

/**
 * File uploads through the server's HTTP upload service (XEP-0363): each emits the URL the file
 * is then served at.
 */
public class XMPPUploadHandler {
    private static final XMPPUploadHandler INSTANCE = new XMPPUploadHandler();

    public static XMPPUploadHandler shared() {
        return INSTANCE;
    }

    public Observable<MessageWrapper> uploadFile2(File file, UploadProgressListener listener, String mimeType) {
        return Observable.fromCallable(() -> new MessageWrapper(upload(file, listener))).subscribeOn(Schedulers.io());
    }

    public Observable<MessageWrapper> uploadFile(byte[] data, String name, String mimeType) {
        return Observable.fromCallable(() -> {
            File file = File.createTempFile("upload", name);
            try {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                return new MessageWrapper(upload(file, null));
            } finally {
                file.delete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Uploads the file and returns its URL; blocking. */
    String upload(File file, UploadProgressListener listener) throws Exception {
        XMPPTCPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            throw new SmackException.NotLoggedInException();
        }
        HttpFileUploadManager manager = HttpFileUploadManager.getInstanceFor(connection);
        if (!manager.isUploadServiceDiscovered() && !manager.discoverUploadService()) {
            throw new IllegalStateException("The server has no HTTP upload service");
        }
        return manager.uploadFile(file, listener).toString();
    }
}
