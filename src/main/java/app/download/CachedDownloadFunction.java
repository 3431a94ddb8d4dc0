/*
 * Turns a URL passed through SettingsCache.fetchCachedFile into a local file path. The file is
 * downloaded first only when nothing exists at that path yet.
 */
package app.download;

import app.files.FileUtils;

public final class CachedDownloadFunction extends com.google.firebase.b_2 {
    public final String localPath;
    public final String sourceUrl;
    public final SettingsCache owner;

    public CachedDownloadFunction(SettingsCache owner, String localPath, String sourceUrl) {
        this.owner = owner;
        this.localPath = localPath;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final Object apply(Object obj) {
        String cachedPath = (String) obj;
        // A file already at localPath is returned as it is, with no check of its age or size.
        if (!FileUtils.exists(this.localPath)) {
            SettingsCache.downloadFile(this.sourceUrl, this.localPath);
        }
        return this.localPath;
    }
}
