/*
 * Copies everything from an open FileInputStream into a file, first making sure the target is a
 * regular file, creating missing parent directories and an empty file when needed, then
 * overwriting its contents through a buffered stream. Once the copy starts, both streams are
 * closed before returning, and any failure is reported only as a false result.
 */
package app.files;

import app.chat.util.AppUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 复制文件
 */

public abstract class StreamFiles {

    /**
     * Chunk size for each read and write pass of the copy loop, 8 KiB.
     */
    public static final int BUFFER_SIZE = 8192;
    private static final String NEWLINE = System.getProperty("line.separator");

    /**
     * @param outputFile 输出文件
     * @param stream     读文件的输入流
     * @return true，复制成功
     */
    public static boolean copyStreamToFile(File outputFile, FileInputStream stream) {
        boolean result = false;
        int bufSize = BUFFER_SIZE;
        boolean exists = outputFile.exists();
        if (exists) {
            // An existing target is reused only if it is a regular file; an existing directory
            // gives false and nothing is written.
            result = outputFile.isFile();
        } else {
            File parentDir = outputFile.getParentFile();
            if (null != parentDir && (parentDir.exists() ? parentDir.isDirectory() : parentDir.mkdirs())) {
                try {
                    result = outputFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        FileInputStream inputStream = stream;
        if (result) {
            BufferedOutputStream outputStream = null;
            try {
                // append = false truncates the file, so longer old contents do not survive past
                // the copied bytes.
                outputStream = new BufferedOutputStream(new FileOutputStream(outputFile, false));
                byte[] bytes = new byte[bufSize];
                int size;
                // read returns -1 only at end of stream; each pass writes exactly the size bytes
                // just read, which may be fewer than bufSize.
                while ((size = inputStream.read(bytes, 0, bufSize)) != -1) {
                    outputStream.write(bytes, 0, size);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy also counts as failure; bytes already written stay in the file.
                result = false;
            } finally {
                AppUtils.closeQuietly(inputStream);
                AppUtils.closeQuietly(outputStream);
            }
        }
        return result;
    }
}
