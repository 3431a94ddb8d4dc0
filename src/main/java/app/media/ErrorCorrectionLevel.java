package app.media;

/**
 * The four error correction levels of a QR code, each with its two-bit encoding.
 */
public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    /**
     * Indexed by the two-bit encoding, so FOR_BITS[level.getBits()] returns that level.
     */
    private static final ErrorCorrectionLevel[] FOR_BITS =
            {M, L, H, Q};

    private final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public final int getBits() {
        return bits;
    }
}
