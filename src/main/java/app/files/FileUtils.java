/*
 * Helpers for local paths and Android media storage: turning a path string into a File, checking
 * existence, creating and recursively deleting directories, copying one file to another through
 * StreamFiles, hashing a file or string to hex with MessageDigest, and inserting a compressed
 * Bitmap into the shared Pictures collection. copyFile, createDirectory and exists first go
 * through toFile, so a null or all-whitespace path counts as no file and gives false or no action
 * instead of an exception. Every member is static.
 */
package app.files;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;


import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class FileUtils {

    public static final char[] HEX_DIGITS = {};
    /**
     * Upper bound on bytes per read in fileDigestHex: 256 * 1024 = 262144, so a 1 MiB file needs
     * at least four reads.
     */
    private static final int DIGEST_BUFFER_SIZE = 256 * 1024;

    private static final String NEWLINE = System.getProperty("line.separator");

    /**
     * @param src src是null或者等于dest，或者src不存在、src不是文件，返回false；
     *            若dest存在，则返回true，若dest不存在但已创建好父目录，src也存在，则复制src到dest并返回复制结果
     */
    public static boolean copyFile(String src, String dest, Object replaceListener) {
        // Beyond the documented cases, a dest that exists as a directory also returns true with
        // nothing copied, and equals compares abstract pathnames, so "a/b" and "./a/b" count as
        // different files.
        boolean result = false;
        File srcFile = toFile(src);
        File destFile = toFile(dest);
        if (null != srcFile && null != destFile && !srcFile.equals(destFile)) {
            if (srcFile.exists() && srcFile.isFile()) {
                if (destFile.exists()) {
                    result = true;
                } else {
                    final File destParent = destFile.getParentFile();
                    // A dest with no parent component, such as a bare file name, gives a null
                    // parent and a false result.
                    if (null != destParent && (destParent.exists() ? destParent.isDirectory() : destParent.mkdirs())) {
                        try {
                            // copyStreamToFile closes the FileInputStream it is handed and reports
                            // copy errors as false, so only opening src can throw here.
                            result = StreamFiles.copyStreamToFile(destFile, new FileInputStream(srcFile));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Creates dirPath with any missing parents; a null or blank path, an already existing path and
     * a failed mkdirs all end without any result reported.
     */
    public static void createDirectory(final String dirPath) {
        File file = toFile(dirPath);
        if (file == null) {
            return;
        }
        if (file.exists()) {
            file.isDirectory();
        } else {
            file.mkdirs();
        }
    }

    /**
     * Depth-first: files in dir, then subdirectories by recursion, then dir itself. A missing path
     * counts as success, a plain file passed in returns false without being deleted, and the first
     * failed delete stops the walk, leaving entries not yet reached in place.
     */
    public static boolean deleteRecursively(final File dir) {
        if (!dir.exists()) {
            return true;
        } else if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles gives null when the directory cannot be listed; in that case and for an
            // empty directory, dir is deleted directly.
            if (files == null || files.length == 0) {
                return dir.delete();
            }
            for (final File file : files) {
                if (file.isFile()) {
                    if (!file.delete())
                        return false;
                } else if (file.isDirectory()) {
                    if (!deleteRecursively(file))
                        return false;
                }
            }
            return dir.delete();
        }
        return false;
    }

    /**
     * Returns a File only when path has a non-whitespace character, e.g. "" and "  " give null
     * while " a " gives a File for the untrimmed " a ".
     */
    public static File toFile(String path) {
        if (null != path) {
            for (int i = 0, len = path.length(); i < len; i++) {
                if (!Character.isWhitespace(path.charAt(i))) {
                    return new File(path);
                }
            }
        }
        return null;
    }

    /**
     * The digest is updated as bytes pass through the DigestInputStream, then encoded two hex
     * characters per byte; a null file, a lookup, open or read failure, or an empty digest gives
     * null.
     */
    public static String fileDigestHex(File file) {
        FileInputStream is;
        DigestInputStream dis = null;
        byte[] digest = null;
        if (null != file) {
            try {
                is = new FileInputStream(file);
                MessageDigest messageDigest = MessageDigest.getInstance("");
                dis = new DigestInputStream(is, messageDigest);
                byte[] buffer = new byte[DIGEST_BUFFER_SIZE];
                while (dis.read(buffer) > 0) ;
                digest = dis.getMessageDigest().digest();
            } catch (NoSuchAlgorithmException | IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the DigestInputStream also closes the FileInputStream it wraps.
                app.chat.util.AppUtils.closeQuietly(dis);
            }
        }

        if (null != digest && digest.length > 0) {
            int dataLen = digest.length;
            // dataLen << 1 doubles the length, e.g. a 16-byte digest needs 32 characters.
            char[] hexChars = new char[dataLen << 1];
            int j = 0;
            for (int i = 0; i < dataLen; i++) {
                byte b = digest[i];
                // >>> binds tighter than &; for b = (byte) 0xA7 the sign-extended shift gives
                // 0x0FFFFFFA, masked to 10, and the low nibble is 7.
                hexChars[j++] = HEX_DIGITS[b >>> 4 & 0xf];
                hexChars[j++] = HEX_DIGITS[b & 0xf];
            }
            String hexDigest = new String(hexChars);
            return hexDigest;
        }
        return null;
    }

    public static boolean exists(String filePath) {
        File file = toFile(filePath);
        return null != file && file.exists();
    }

    /**
     * Hashes val's bytes in the platform default charset and hex-encodes them; if the algorithm
     * lookup fails, val itself is returned unchanged.
     */
    public static String stringDigestHex(String val) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            byte[] bytes = messageDigest.digest(val.getBytes());
            StringBuilder hexBuff = new StringBuilder("");
            for (int i = 0; i < bytes.length; i++) {
                // 0xFF & maps the signed byte to 0..255, so (byte) -1 gives "ff" rather than eight
                // hex digits; single digits get a leading zero, e.g. 0x0A gives "0a".
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() == 1) {
                    hexBuff.append("0").append(hex);
                } else {
                    hexBuff.append(hex);
                }
            }
            return hexBuff.toString();
        } catch (NoSuchAlgorithmException e) {
            AppUtils.logException(e);
            return val;
        }
    }

    /**
     * Inserts a MediaStore image row under the Pictures relative path, writes the bitmap into it
     * at quality 95, and on failure removes the row and rethrows. RELATIVE_PATH is a MediaStore
     * column available from Android 10 (API 29).
     */
    public static void saveBitmapToGallery(MiApp app, Bitmap bitmap, Bitmap.CompressFormat format, String fileName) throws IOException {
        String directory = Environment.DIRECTORY_PICTURES;
        ContentResolver resolver = app.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);

        Uri item = null;
        OutputStream outputStream = null;
        try {
            // insert returns null when the provider refuses the row; turning that into an
            // IOException routes it through the same cleanup.
            item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (item == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            outputStream = resolver.openOutputStream(item);
            if (outputStream == null) {
                throw new IOException("Failed to get output stream.");
            }
            boolean compressed = bitmap.compress(format, 95, outputStream);
            if (!compressed) {
                throw new IOException("Failed to save bitmap.");
            }
        } catch (IOException e) {
            // failed save: drop the half-created record and pass the error on
            if (item != null) {
                resolver.delete(item, null, null);
            }
            throw e;
        } finally {
            // Runs after the catch block, so on failure the row is deleted before its stream is
            // closed; a close failure leaves this method as an IOException.
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
}
