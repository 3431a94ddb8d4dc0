/*
 * Thin helpers over the shared XxteaCipher instance, plus Base64 and MD5 hex encoding. The encrypt
 * and decrypt helpers use whatever key that instance holds.
 */
package net.garrimex.core.net.http.util.cypher;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;

public abstract class CipherUtil {

    public static String encodeBase64(byte[] bytes) {
        // NO_WRAP keeps the output on a single line with no line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Null or empty input returns an empty string without hashing.
     */
    public static String md5Hex(String string) {
        if (!TextUtils.isEmpty(string)) {
            byte[] bytes;
            try {
                bytes = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            } catch (Exception e) {
                bytes = new byte[2];
            }

            StringBuilder hexBuilder = new StringBuilder(2 * bytes.length);
            // Each byte becomes two hex digits, and a value below 0x10 gets a leading zero. So
            // 0x0a becomes "0a", and a 16-byte digest yields 32 characters.
            for (byte b : bytes) {
                int i = (b & 0xFF);
                if (i < 0x10) hexBuilder.append("0");
                hexBuilder.append(Integer.toHexString(i));
            }

            return hexBuilder.toString().toLowerCase();
        }
        return "";
    }

    public static String decryptToString(byte[] encryptedBytes) {
        // The decrypted bytes are decoded with the platform default charset.
        return new String(XxteaCipher.getInstance().decrypt(encryptedBytes));
    }

    public static byte[] encryptBytes(byte[] bytes) {
        return XxteaCipher.getInstance().encrypt(bytes);
    }
}
