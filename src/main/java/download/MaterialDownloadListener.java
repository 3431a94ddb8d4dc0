package download;

/** Progress of material downloads, called on the main thread. */
public interface MaterialDownloadListener {
    void onProgress(DownloadTask task, int current, int total);

    void onComplete(DownloadTask task);

    void onError(DownloadTask task, Throwable error);
}
