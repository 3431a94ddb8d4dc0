/*
 * Encrypts and decrypts byte arrays with a 32-round block cipher on 8-byte blocks and a key of
 * four 32-bit words. One instance is shared across the process. encrypt zero-pads the data to a
 * multiple of 8 bytes, packs each block into two little-endian ints and runs encryptBlock. decrypt
 * unpacks the same way, runs decryptBlock and then strips trailing zero bytes. setKey fills the
 * key words, and every block operation reads them.
 */
package net.garrimex.core.net.http.util.cypher;

import java.nio.charset.StandardCharsets;

public class XxteaCipher {
    private static volatile XxteaCipher instance;
    /**
     * Four 32-bit words that setKey packs from the 16 key bytes.
     */
    private final int[] key = new int[4];

    public byte[] decrypt(byte[] encryptedBytes) {
        // Only whole 8-byte blocks are decrypted. Bytes past the last whole block stay zero in the
        // output and are trimmed at the end.
        int blockCount = encryptedBytes.length / 8;
        byte[] decryptedBytes = new byte[encryptedBytes.length];

        for (int i = 0; i < blockCount; i++) {
            int[] v = new int[2];
            int offset = i * 8;

            // Packs bytes little-endian: the byte at offset becomes the lowest 8 bits of v[0] and
            // offset+3 the highest. offset+4 to offset+7 fill v[1] the same way.
            v[0] = (encryptedBytes[offset] & 0xFF) |
                    ((encryptedBytes[offset + 1] & 0xFF) << 8) |
                    ((encryptedBytes[offset + 2] & 0xFF) << 16) |
                    ((encryptedBytes[offset + 3] & 0xFF) << 24);

            v[1] = (encryptedBytes[offset + 4] & 0xFF) |
                    ((encryptedBytes[offset + 5] & 0xFF) << 8) |
                    ((encryptedBytes[offset + 6] & 0xFF) << 16) |
                    ((encryptedBytes[offset + 7] & 0xFF) << 24);

            decryptBlock(v);

            // Writes each int back as four bytes in the same little-endian order, so byte j of a
            // word comes from its bits 8j to 8j+7.
            for (int j = 0; j < 4; j++) {
                decryptedBytes[offset + j] = (byte) (v[0] >>> (8 * j));
                decryptedBytes[offset + j + 4] = (byte) (v[1] >>> (8 * j));
            }
        }
        // Removes every trailing zero byte, which drops the zero padding added by encrypt. The
        // result can therefore be shorter than the input.
        return trimTrailingZeros(decryptedBytes);
    }

    public byte[] encrypt(byte[] data) {
        // Rounds the length up to a multiple of 8: 13 bytes become 16, 16 stay 16, and an empty
        // input gives an empty result. The new array starts zero-filled, so the padding bytes are
        // zeros.
        int paddedLength = ((data.length + 7) / 8) * 8;
        byte[] paddedData = new byte[paddedLength];
        System.arraycopy(data, 0, paddedData, 0, data.length);

        int blockCount = paddedLength / 8;
        byte[] encryptedData = new byte[paddedLength];

        for (int i = 0; i < blockCount; i++) {
            int[] v = new int[2];
            int offset = i * 8;

            v[0] = (paddedData[offset] & 0xFF) |
                    ((paddedData[offset + 1] & 0xFF) << 8) |
                    ((paddedData[offset + 2] & 0xFF) << 16) |
                    ((paddedData[offset + 3] & 0xFF) << 24);

            v[1] = (paddedData[offset + 4] & 0xFF) |
                    ((paddedData[offset + 5] & 0xFF) << 8) |
                    ((paddedData[offset + 6] & 0xFF) << 16) |
                    ((paddedData[offset + 7] & 0xFF) << 24);

            encryptBlock(v);

            for (int j = 0; j < 4; j++) {
                encryptedData[offset + j] = (byte) (v[0] >>> (8 * j));
                encryptedData[offset + j + 4] = (byte) (v[1] >>> (8 * j));
            }
        }
        return encryptedData;
    }

    private void decryptBlock(int[] v) {
        int y = v[0];
        int z = v[1];
        // sum starts at 32 rounds' worth of the key schedule constant
        int sum = -957401312;
        for (int i = 0; i < 32; i++) {
            // Undoes the rounds of encryptBlock in reverse order, z before y. sum is stepped back
            // after each round and reaches zero after the 32nd.
            z -= ((y << 4) + key[2]) ^ (y + sum) ^ ((y >>> 5) + key[3]);
            y -= ((z << 4) + key[0]) ^ (z + sum) ^ ((z >>> 5) + key[1]);
            sum += 1640531527;
        }
        v[0] = y;
        v[1] = z;
    }

    private void encryptBlock(int[] v) {
        int y = v[0];
        int z = v[1];
        int sum = 0;
        for (int i = 0; i < 32; i++) {
            // Subtracting 1640531527 in each of the 32 rounds wraps to the starting sum used by
            // decryptBlock. y is mixed from z with key[0] and key[1], then z is mixed from the new
            // y with key[2] and key[3].
            sum -= 1640531527;
            y += ((z << 4) + key[0]) ^ (z + sum) ^ ((z >>> 5) + key[1]);
            z += ((y << 4) + key[2]) ^ (y + sum) ^ ((y >>> 5) + key[3]);
        }
        v[0] = y;
        v[1] = z;
    }

    /**
     * Double-checked locking. The volatile field lets other threads see the fully built instance.
     */
    public static XxteaCipher getInstance() {
        if (instance == null) {
            synchronized (XxteaCipher.class) {
                if (instance == null) {
                    instance = new XxteaCipher();
                }
            }
        }
        return instance;
    }

    public XxteaCipher setKey(String key) {
        // Only the character count is checked. The key is lower-cased before conversion, so keys
        // that differ only in letter case give the same key words.
        if (key.length() != 16) {
            throw new IllegalArgumentException("Key length must be 16 bytes.");
        }

        byte[] keyBytes = key.toLowerCase().getBytes(StandardCharsets.UTF_8);

        // Packs the 16 bytes little-endian, four per word, in the same byte order used for data
        // blocks.
        for (int i = 0; i < 4; i++) {
            this.key[i] = (keyBytes[i * 4] & 0xff) |
                    ((keyBytes[i * 4 + 1] & 0xff) << 8) |
                    ((keyBytes[i * 4 + 2] & 0xff) << 16) |
                    ((keyBytes[i * 4 + 3] & 0xff) << 24);
        }
        // Returns the shared instance, so calls can be chained after getInstance().
        return instance;
    }

    private byte[] trimTrailingZeros(byte[] data) {
        // Scans back from the last byte. An all-zero array ends with end at -1 and gives an empty
        // result.
        int end = data.length - 1;
        while (end >= 0 && data[end] == 0) {
            end--;
        }
        byte[] trimmedData = new byte[end + 1];
        System.arraycopy(data, 0, trimmedData, 0, end + 1);
        return trimmedData;
    }

    private XxteaCipher() {
    }
}
