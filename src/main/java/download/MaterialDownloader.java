/*
 * Saves each material URL under root as the URL's MD5 hex name plus its suffix. A ".zip" URL is
 * unpacked into a directory with that name. download claims the URL in the downloading set and
 * runs fetch on a two-thread pool. fetch streams to a temp file, then renames or unpacks it and
 * posts progress, completion or error to listeners on the main thread. init must run before any
 * path method, since root starts null.
 */
package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.files.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads materials (stickers, filters, gift icons and effects) by URL into one directory. A file
 * is named after its URL (getFileName plus the URL's suffix); a ".zip" package is unpacked into a
 * directory of the same name. Listeners hear of progress on the main thread.
 */
public final class MaterialDownloader {
    private static final MaterialDownloader INSTANCE = new MaterialDownloader();
    /**
     * Copy-on-write lets main-thread loops iterate listeners while others add or remove them.
     */
    private static final CopyOnWriteArrayList<MaterialDownloadListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Holds URLs being fetched, so one URL never has two fetches and its temp name stays unique.
     */
    private static final Set<String> downloading = ConcurrentHashMap.newKeySet();
    /**
     * Two threads, so at most two downloads run at once and others queue.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile File root;
    private static OkHttpClient client;

    public static MaterialDownloader getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        root = new File(context.getFilesDir(), "material");
        root.mkdirs();
    }

    /** The download directory. */
    public static String getSourceKey() {
        return root.getAbsolutePath();
    }

    /** The name materials from url are saved under (without suffix). */
    public static String getFileName(String url) {
        try {
            // MD5 yields 16 bytes, printed as 32 lowercase hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            // This fallback name is the decimal hash code, which can be negative.
            return String.valueOf(url.hashCode());
        }
    }

    private static String suffixOf(String url) {
        String path = url;
        // The query is cut first, so "a/b.zip?v=2" gives ".zip".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }

    private static boolean isPackage(String url) {
        return ".zip".equalsIgnoreCase(suffixOf(url));
    }

    /** The directory a package url is unpacked into. */
    public static String getDirectory(String url) {
        return new File(root, getFileName(url)).getAbsolutePath();
    }

    /** The local file of url, or its directory for a package. */
    public static String getLocalPath(String url) {
        return isPackage(url) ? getDirectory(url) : new File(root, getFileName(url) + suffixOf(url)).getAbsolutePath();
    }

    public static boolean isDownloaded(String url) {
        // Reports false while the URL is downloading, so a half-written file or half-unpacked
        // directory is never reported ready.
        return url != null && !url.isEmpty() && !downloading.contains(url) && new File(getLocalPath(url)).exists();
    }

    public static boolean hasReadyFile(String url) {
        return isDownloaded(url);
    }

    public static boolean isDownloading(String url) {
        return downloading.contains(url);
    }

    public static void addListener(MaterialDownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(MaterialDownloadListener listener) {
        listeners.remove(listener);
    }

    /** Starts downloading url unless it is downloaded or already downloading. */
    public static void download(String url) {
        // The add on the set both checks and claims the URL, so two simultaneous calls start only
        // one fetch.
        if (url == null || url.isEmpty() || isDownloaded(url) || !downloading.add(url)) {
            return;
        }
        executor.execute(() -> fetch(url));
    }

    /**
     * The client is built lazily, and synchronized so the pool threads share one instance.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static void fetch(String url) {
        File target = new File(getLocalPath(url));
        DownloadTask task = new DownloadTask(url, target);
        // The download goes to a temp file first, so the target path exists only after a complete
        // fetch.
        File temp = new File(root, getFileName(url) + ".tmp");
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // OkHttp reports -1 when the length is unknown, and listeners then receive -1 as
            // total.
            long total = body.contentLength();
            long current = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    current += read;
                    // A copy of the count is taken because the posted lambda needs an effectively
                    // final value.
                    int done = (int) current;
                    // One progress post per buffer read, each delivered later on the main thread.
                    mainHandler.post(() -> {
                        for (MaterialDownloadListener listener : listeners) {
                            listener.onProgress(task, done, (int) total);
                        }
                    });
                }
            }
            if (isPackage(url)) {
                // A package is unpacked from the temp file and the temp file is then removed; a
                // plain file is renamed into place.
                unzip(temp, target);
                temp.delete();
            } else if (!temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
            // The URL is removed before the completion post, so listeners already see isDownloaded
            // true.
            downloading.remove(url);
            mainHandler.post(() -> {
                for (MaterialDownloadListener listener : listeners) {
                    listener.onComplete(task);
                }
            });
        } catch (IOException e) {
            // On failure, partial output is removed and the URL is released so a later download
            // call can retry.
            temp.delete();
            if (isPackage(url)) {
                FileUtils.deleteRecursively(target);
            }
            downloading.remove(url);
            mainHandler.post(() -> {
                for (MaterialDownloadListener listener : listeners) {
                    listener.onError(task, e);
                }
            });
        }
    }

    private static void unzip(File zip, File directory) throws IOException {
        directory.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(directory, entry.getName());
                // An entry whose canonical path leaves the directory aborts the whole unpack with
                // an IOException, and fetch's handler then removes the directory.
                if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                    throw new IOException("entry " + entry.getName() + " is outside " + directory);
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parents are created because entries may appear without their directory entries.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
