/*
 * Keeps directory paths in untyped public fields and uses them to fetch remote files into a local
 * cache and to copy images. fetchCachedFile names each cached file by a hex digest of its URL
 * under the holder directory and defers the work to CachedDownloadFunction. That function calls
 * the static downloadFile only when the file is not there yet. resolveImagePaths copies an image
 * into the identifier directory, and refreshSettings runs a MultiTaskAdapter task on the IO
 * scheduler.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.g;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.random.MultiTaskAdapter;
import com.galtavik.happy.utility.AppUtils;

import app.files.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import app.task.BaseObserver;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat's file store (ChatManager.getConversationCache). refreshSettings has MultiTaskAdapter
 * (kind 16) create the signed-in user's folders and keep their paths here, in this order: messages,
 * user, picture send and receive, voice send and receive, thumbnail send and receive, download.
 */
public final class SettingsCache {
    /**
     * These are plain Objects, yet identifier and extra are cast to String and holder is joined
     * into a path, so they must hold paths before the methods that read them run.
     */
    public Object state;
    public Object extra;
    public Object identifier;
    public Object holder;
    public Object primaryName;
    public Object secondaryName;
    public Object version;
    public Object number;
    public Object label;

    /**
     * Streams the URL's content into destinationPath in 4096-byte chunks, replacing any existing
     * file. On failure both streams are closed and the original error is rethrown unchecked
     * through sneakyThrow.
     */
    public static void downloadFile(String url, String destinationPath) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            File localFile = null;
            try {
                localFile = new File(destinationPath);
                // An old file is deleted so the stream starts a fresh one; otherwise any missing
                // parent directories are created first.
                if (localFile.exists()) {
                    localFile.delete();
                } else if (!localFile.getParentFile().exists()) {
                    localFile.getParentFile().mkdirs();
                }
                inputStream = new URL(url).openConnection().getInputStream();
                outputStream = new FileOutputStream(localFile);
                byte[] buffer = new byte[4096];
                while (true) {
                    int count = inputStream.read(buffer);
                    // read returns -1 at end of stream; a count of zero also ends the copy.
                    if (count <= 0) {
                        break;
                    }
                    outputStream.write(buffer, 0, count);
                }
                outputStream.flush();
            } catch (Exception e) {
                // Drop the partially written file before passing the failure on
                if (localFile != null && localFile.exists()) {
                    localFile.delete();
                }
                throw e;
            }
        } catch (Throwable e) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e2) {
                AppUtils.logException(e2);
            }
            throw sneakyThrow(e);
        }
        // Both streams are non-null here, because this point is reached only when every earlier
        // step succeeded.
        try {
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Copies the image into the cache directory and compresses it when its extension allows.
     * Returns {compressed path or copied path, copied path}.
     */
    public String[] resolveImagePaths(String sourcePath) {
        // originalPath and copyPath are built the same way from the identifier directory and the
        // file name, so the returned second entry points at the copy.
        File sourceFile = new File(sourcePath);
        String directory = (String) this.identifier;
        String separator = File.separator;
        String originalPath = directory + separator + sourceFile.getName();
        String copyPath = (String) this.identifier + separator + sourceFile.getName();
        File compressedFile = null;
        FileUtils.copyFile(sourcePath, copyPath, null);
        MiApp app = MiApp.instance;
        new ArrayList<>();
        String targetDir = (String) this.extra;
        ld.b_2 compressor = new ld.b_2();
        compressor.b = targetDir;
        new Handler(Looper.getMainLooper(), compressor);
        boolean compressible;
        // The extension is the text after the last dot, lowercased and looked up in ld.a_2.a.
        // Example: /sdcard/a.JPG gives jpg. A path with no dot uses the whole path as its
        // extension.
        if (TextUtils.isEmpty(sourcePath)) {
            compressible = false;
        } else {
            String extension = sourcePath.substring(sourcePath.lastIndexOf(".") + 1, sourcePath.length());
            compressible = ld.a_2.a.contains(extension.toLowerCase());
        }
        if (compressible) {
            try {
                // The suffix passed to compressor.a keeps its dot and case, e.g. .JPG. An
                // IOException leaves compressedFile null, so the copied path is returned in both
                // entries.
                compressedFile = new g(compressor.a(app, TextUtils.isEmpty(sourcePath) ? ".jpg"
                        : sourcePath.substring(sourcePath.lastIndexOf("."), sourcePath.length())), sourcePath).a();
            } catch (IOException e) {}
        }
        return new String[]{compressedFile != null ? compressedFile.getAbsolutePath() : originalPath, originalPath};
    }

    /**
     * Nothing is downloaded until the returned Observable is subscribed, and the work then runs on
     * the subscribing thread. Example: URL X maps to holder/<hex digest of X>.
     */
    public Observable fetchCachedFile(String url) {
        String cachedPath = this.holder + File.separator + FileUtils.stringDigestHex(url);
        Observable job = Observable.just(url).map(new CachedDownloadFunction(this, cachedPath, url));
        return job;
    }

    public void refreshSettings() {
        // Runs on Schedulers.io(). Completion is ignored, and any error is handed to
        // BaseObserver(16).
        Completable observable = Completable.create(new MultiTaskAdapter(this, 16));
        Scheduler scheduler = Schedulers.io();
        observable.subscribeOn(scheduler).observeOn(scheduler).subscribe(Functions.EMPTY_ACTION, new BaseObserver(16));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
