/*
 * Uploads files through the server's XEP-0363 HTTP upload service on the current connection and
 * yields the URL the file is served at. The two public methods wrap that URL in a MessageWrapper
 * on an io thread; the package-level upload is the blocking call XMPPThreadHandler.send uses.
 * Without a content type, Smack's uploadFile requests the slot and does the PUT itself. With a
 * content type, this code requests the slot and does the PUT, so it can set the Content-Type
 * header.
 */
package co.weldania.xmpp.handlers;

import co.weldania.xmpp.XMPPManager;

import data.MessageWrapper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager;
import org.jivesoftware.smackx.httpfileupload.UploadProgressListener;
import org.jivesoftware.smackx.httpfileupload.element.Slot;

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
        return Observable.fromCallable(() -> new MessageWrapper(upload(file, listener, mimeType))).subscribeOn(Schedulers.io());
    }

    public Observable<MessageWrapper> uploadFile(byte[] data, String name, String mimeType) {
        return Observable.fromCallable(() -> {
            // The name is used as the temp file's suffix after the prefix upload.
            File file = File.createTempFile("upload", name);
            try {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                return new MessageWrapper(upload(file, null, mimeType));
            } finally {
                // The temp file is deleted whether the upload returned or threw.
                file.delete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Uploads the file and returns its URL; blocking. */
    String upload(File file, UploadProgressListener listener) throws Exception {
        return upload(file, listener, null);
    }

    /** Uploads the file with the given content type (or a generic one if null) and returns its URL; blocking. */
    private String upload(File file, UploadProgressListener listener, String mimeType) throws Exception {
        XMPPTCPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            throw new SmackException.NotLoggedInException();
        }
        HttpFileUploadManager manager = HttpFileUploadManager.getInstanceFor(connection);
        // Discovery runs only while no service is known yet; once it has found one, later uploads
        // skip it.
        if (!manager.isUploadServiceDiscovered() && !manager.discoverUploadService()) {
            throw new IllegalStateException("The server has no HTTP upload service");
        }
        if (mimeType == null) {
            return manager.uploadFile(file, listener).toString();
        }
        // The slot is requested for this file's name, size and content type.
        Slot slot = manager.requestSlot(file.getName(), file.length(), mimeType);
        HttpURLConnection http = (HttpURLConnection) slot.getPutUrl().openConnection();
        try {
            http.setRequestMethod("PUT");
            http.setDoOutput(true);
            // The body length is fixed to the file size, so the body is streamed rather than
            // buffered. A file that changes size during the upload makes the write or close fail.
            http.setFixedLengthStreamingMode(file.length());
            http.setRequestProperty("Content-Type", mimeType);
            // The slot's headers go in after Content-Type, so a slot header of the same name
            // replaces it.
            for (Map.Entry<String, String> header : slot.getHeaders().entrySet()) {
                http.setRequestProperty(header.getKey(), header.getValue());
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = http.getOutputStream()) {
                byte[] buffer = new byte[4096];
                long sent = 0;
                int read;
                // Progress is reported after each chunk. A 10000-byte file reports 4096, 8192 and
                // then 10000 of 10000.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    if (listener != null) {
                        listener.onUploadProgress(sent, file.length());
                    }
                }
            }
            int code = http.getResponseCode();
            // Any status outside 200–299 fails the upload, so no URL is returned for a rejected
            // PUT.
            if (code < 200 || code >= 300) {
                throw new IOException("Upload failed with HTTP status " + code);
            }
        } finally {
            // The connection is released whether the PUT succeeded or threw.
            http.disconnect();
        }
        // The GET URL is returned only after a 2xx answer to the PUT.
        return slot.getGetUrl().toString();
    }
}
