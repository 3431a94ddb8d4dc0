/*
 * Diffs two material category arrays by download URL. apply ignores its argument, gathers the
 * offered and held URLs into sets and deletes the local copy of each held URL that is downloaded
 * but no longer offered. Files and unpacked package directories are removed recursively through
 * deleteTree, and the deleted URLs are returned.
 */
package download;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import io.reactivex.functions.Function;

/**
 * Compares the material lists of a new main info with the held one: a material whose download
 * url is no longer offered has its downloaded file removed. Maps to the removed urls.
 */
public final class MaterialDiffConsumer implements Function<Object, ArrayList<String>> {
    public final MaterialDownloader downloader;
    /**
     * If newCategories is null, nothing counts as offered, so every downloaded held URL is
     * deleted.
     */
    public final VCProto.MaterialCategory[] newCategories;
    public final VCProto.MaterialCategory[] oldCategories;

    public MaterialDiffConsumer(MaterialDownloader downloader, VCProto.MaterialCategory[] newCategories, VCProto.MaterialCategory[] oldCategories) {
        this.downloader = downloader;
        this.newCategories = newCategories;
        this.oldCategories = oldCategories;
    }

    @Override
    public ArrayList<String> apply(Object sourceKey) {
        // Sets remove duplicates, so a URL listed in several categories is checked and deleted
        // once.
        HashSet<String> offered = new HashSet<>();
        collect(newCategories, offered);
        HashSet<String> held = new HashSet<>();
        collect(oldCategories, held);
        ArrayList<String> removed = new ArrayList<>();
        for (String url : held) {
            // isDownloaded is false while a URL is still downloading, so an in-progress fetch is
            // never deleted under it.
            if (!offered.contains(url) && MaterialDownloader.isDownloaded(url)) {
                File file = new File(MaterialDownloader.getLocalPath(url));
                // A directory can only be deleted once it is empty, so its contents go first.
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            deleteTree(child);
                        }
                    }
                }
                file.delete();
                removed.add(url);
            }
        }
        return removed;
    }

    /**
     * Removes children depth-first, then the file or now-empty directory itself.
     */
    private static void deleteTree(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteTree(child);
                }
            }
        }
        file.delete();
    }

    private static void collect(VCProto.MaterialCategory[] categories, HashSet<String> urls) {
        if (categories == null) {
            return;
        }
        for (VCProto.MaterialCategory category : categories) {
            if (category.materials == null) {
                continue;
            }
            for (VCProto.Material material : category.materials) {
                // Null or empty URLs are skipped, so they never reach the downloader's path
                // methods.
                if (material.downloadUrl != null && !material.downloadUrl.isEmpty()) {
                    urls.add(material.downloadUrl);
                }
            }
        }
    }
}
