package download;

import java.io.File;

/** One material download: its URL (key) and where it is saved. */
public final class DownloadTask {
    public final String key;
    public final File file;

    public DownloadTask(String key, File file) {
        this.key = key;
        this.file = file;
    }
}
