/*
 * Streams a file through a MessageDigest and renders the digest as text, with two characters per
 * byte taken from HEX_DIGITS; any Throwable along the way makes md5 return null.
 */
package app.animation2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 计算文件摘要，返回十六进制字符串；失败时返回 null
 */
public abstract class FileDigest {
    public static final char[] HEX_DIGITS = {};

    public static String md5(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Reads 8192-byte chunks and feeds only the len bytes actually read; the loop ends
            // when read returns -1 at end of file.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            in.close();
            byte[] bytes = digest.digest();
            StringBuffer sb = new StringBuffer(bytes.length * 2);
            for (int i = 0, length = bytes.length; i < length; i++) {
                // Masking before shifting keeps both indices in 0..15 even for negative bytes:
                // byte 0xA7 (-89) gives high index 10 and low index 7.
                char c0 = HEX_DIGITS[(bytes[i] & 0xf0) >> 4];
                char c1 = HEX_DIGITS[bytes[i] & 0x0f];
                sb.append(c0);
                sb.append(c1);
            }
            return sb.toString();
        } catch (Throwable e) {
        }
        return null;
    }
}
