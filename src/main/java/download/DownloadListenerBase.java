package download;

/** A MaterialDownloadListener that ignores every event it does not override. */
public abstract class DownloadListenerBase implements MaterialDownloadListener {
    @Override
    public void onProgress(DownloadTask task, int current, int total) {
    }

    @Override
    public void onComplete(DownloadTask task) {
    }

    @Override
    public void onError(DownloadTask task, Throwable error) {
    }
}
