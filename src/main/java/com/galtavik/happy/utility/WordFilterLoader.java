/*
 * Loads word-filter lists from a zip file whose path and expected digest are stored in
 * ConfigPreferences. It publishes them into the static fields of WordFilterData.
 * applySensitiveInfo checks that the zip exists and matches its stored digest, then reads the
 * three lists named by the SensitiveInfo message through readZipEntryLines. Every failed check
 * stores 0 under "wordfilter_version" and leaves WordFilterData unchanged. getWordFilterDir and
 * getWordFilterZipPath build storage paths, and deleteRecursively removes a file or directory
 * tree.
 */
package com.galtavik.happy.utility;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.files.FileUtils;
import filter.WordFilterData;
import app.prefs.ConfigPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class WordFilterLoader {
    public static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Works depth-first, deleting children before their directory, because File.delete fails on a
     * non-empty directory. A missing path returns at once, and delete results are ignored.
     */
    public static void deleteRecursively(final File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            if (files != null) {
                for (final File f : files) {
                    if (f != null) {
                        deleteRecursively(f);
                    }
                }
            }
            file.delete();
        } else {
            file.delete();
        }
    }

    public static String getWordFilterDir() {
        return MiApp.instance.getFilesDir().getPath() + File.separator + "wordfilter";
    }

    /**
     * For version 3 this gives "<files dir>/wordfilter/wordfilter3.zip".
     */
    public static String getWordFilterZipPath(int version) {
        return getWordFilterDir() + File.separator + "wordfilter" + version + ".zip";
    }

    public static void applySensitiveInfo(VCProto.SensitiveInfo sensitiveInfo) {
        // A null message changes nothing, not even the stored version.
        if (sensitiveInfo == null) {
            return;
        }
        final ConfigPreferences configPrefs = ConfigPreferences.getInstance();
        String zipPath = configPrefs.getStringValue("wordfilter_path");
        String expectedMd5 = configPrefs.getStringValue("wordfilter_md5");
        if (zipPath == null || expectedMd5 == null) {
            // A missing path or digest resets the stored version to 0 without touching
            // WordFilterData.
            configPrefs.putIntValue(0, "wordfilter_version");
            return;
        }
        File file = new File(zipPath);
        if (file.exists()) {
            // A path made only of whitespace yields no file to hash
            File md5File = null;
            for (int i = 0; i < zipPath.length(); i++) {
                if (!Character.isWhitespace(zipPath.charAt(i))) {
                    md5File = new File(zipPath);
                    break;
                }
            }
            String actualMd5 = FileUtils.fileDigestHex(md5File);
            // The digest is compared case-insensitively with the stored value. A null digest or a
            // mismatch resets the version and skips loading.
            if (actualMd5 == null || !actualMd5.equalsIgnoreCase(expectedMd5)) {
                configPrefs.putIntValue(0, "wordfilter_version");
                return;
            }
            // Each list is read with its own pass over the zip, so an entry that cannot be read
            // yields an empty list instead of stopping the others. The version code and discard
            // probability are assigned only after all three lists.
            WordFilterData.pornWords = readZipEntryLines(file, sensitiveInfo.pornFileName);
            WordFilterData.discardWords = readZipEntryLines(file, sensitiveInfo.discardFileName);
            WordFilterData.offlineWords = readZipEntryLines(file, sensitiveInfo.offlineFileName);
            WordFilterData.versionCode = sensitiveInfo.versionCode;
            WordFilterData.discardProbability = sensitiveInfo.discardProbability;
        } else {
            configPrefs.putIntValue(0, "wordfilter_version");
        }
    }

    /**
     * Returns the lines of one entry, decoded with the platform default charset. Any exception
     * while opening or reading is printed, and the lines collected so far are returned. The result
     * is never null but may be empty.
     */
    public static ArrayList<String> readZipEntryLines(File zipFile, String entryName) {
        ArrayList<String> lines = new ArrayList<>();
        BufferedReader reader = null;
        InputStream is = null;
        ZipFile zf = null;
        try {
            zf = new ZipFile(zipFile);
            ZipEntry entry = zf.getEntry(entryName);
            is = zf.getInputStream(entry);
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader and its stream are closed before the ZipFile that backs them. An
            // exception from closing the zip is ignored.
            AppUtils.closeQuietly(reader);
            AppUtils.closeInputStream(is);
            if (zf != null) {
                try {
                    zf.close();
                } catch (Exception ignored) {
                }
            }
        }
        return lines;
    }
}
