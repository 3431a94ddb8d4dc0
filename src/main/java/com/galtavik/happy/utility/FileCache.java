/*
 * Reads entries from a "caches" directory under the application cache dir. Each entry sits in a
 * file named by the MD5 hex of its key. getInstance lazily creates the single instance and the
 * directory. readBytes uses openCacheStream to map a key to its file, and returns the whole
 * content or null. loadJson parses the text read from the cacheDir path as a JSON object, and
 * gives null when that path does not exist or cannot be read or parsed.
 */
package com.galtavik.happy.utility;

import android.util.Log;

import com.galtavik.happy.MiApp;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public final class FileCache {

    public File cacheDir;
    public static volatile FileCache instance;

    /**
     * A null argument is ignored. An IOException from close is printed rather than thrown, so this
     * can run inside finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hashes the key's bytes in the platform default charset. If MD5 is unavailable, the decimal
     * String.hashCode of the key is returned instead of hex.
     */
    public static String md5(final String s) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte such as -1 into "ff". A byte below 16,
                // such as 0x0a, gives "a" and gets a leading '0'. So every byte yields two
                // characters and the MD5 result is always 32 characters long.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                if (h.length() == 1) hexString.append('0');
                hexString.append(h);
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException ignored) {
            result = String.valueOf(s.hashCode());
        }
        return result;
    }

    /**
     * Double-checked locking on the volatile field. The instance is fully built in tmp, including
     * mkdirs, before it is published, so no thread sees a FileCache with a null cacheDir.
     * MiApp.instance must already be set.
     */
    public static FileCache getInstance() {
        if (instance == null) {
            synchronized (FileCache.class) {
                if (instance == null) {
                    FileCache tmp = new FileCache();
                    tmp.cacheDir = new File(MiApp.instance.getCacheDir(), "caches");
                    tmp.cacheDir.mkdirs();
                    instance = tmp;
                }
            }
        }
        return instance;
    }

    public byte[] readBytes(String key) {
        InputStream is = null;
        try {
            is = openCacheStream(key);
            // available() only sizes the starting buffer. The loop keeps reading 4096-byte chunks
            // until -1, so the whole file is copied even if available() reports less.
            ByteArrayOutputStream dest = new ByteArrayOutputStream(is.available());
            byte[] buff = new byte[4096];
            int count;
            while ((count = is.read(buff)) != -1) {
                dest.write(buff, 0, count);
            }
            return dest.toByteArray();
        } catch (FileNotFoundException ignored) {
            ignored.printStackTrace();
        } catch (IOException ignored) {
            ignored.printStackTrace();
        } finally {
            closeQuietly(is);
        }
        // Reached only when opening or reading failed, for example when no file exists for the
        // key. Callers get null, not an empty array.
        return null;
    }

    public FileInputStream openCacheStream(String key) throws FileNotFoundException {
        String name = md5(key);
        File file = new File(cacheDir, name);
        return new FileInputStream(file);
    }

    /**
     * Returns null when the path is missing or when reading or JSON parsing throws. The stream is
     * closed in every case.
     */
    public JSONObject loadJson() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fis = null;
        JSONObject localSettings = null;
        try {
            final File settingsFile = this.cacheDir;
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                final String settingsStr = new java.util.Scanner(fis).useDelimiter("\\A").next();
                localSettings = new JSONObject(settingsStr);
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2);
                localSettings = null;
            }
        } catch (Exception ex) {
            // localSettings is still null here, because constructing the JSONObject is the last
            // step that can throw before it is assigned.
            return localSettings;
        } finally {
            closeQuietly(fis);
        }
        return localSettings;
    }
}
