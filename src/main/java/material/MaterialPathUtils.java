package material;

import download.MaterialDownloader;

import java.io.File;

/** Paths of downloaded materials. */
public final class MaterialPathUtils {
    private MaterialPathUtils() {
    }

    /** Where a material named fileName (see MaterialDownloader.getFileName) of this format is saved. */
    public static String getMaterialPath(String fileName, ImageFormat format) {
        return withFormat(join(MaterialDownloader.getSourceKey(), fileName), format);
    }

    public static String join(String directory, String name) {
        return directory + File.separator + name;
    }

    public static String withFormat(String path, ImageFormat format) {
        return path + format.suffix;
    }
}
