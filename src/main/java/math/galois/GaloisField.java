/*
 * Builds a binary Galois field of a given size from a reduction polynomial. It precomputes
 * exponent and logarithm tables, so multiplication becomes a lookup on summed logs. GaloisPoly
 * objects refer back to a field for its tables, and the field builds its own zero polynomial.
 * Several fixed fields are created once as constants.
 */
package math.galois;

public final class GaloisField {
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // x walks the powers of 2: shift left, and once x reaches size, reduce it by the
        // polynomial. In FIELD_16 (0x13), 8 shifts to 16, and 16 XOR 0x13 is 3, so expTable[4] is
        // 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // The last exponent is skipped, so every logarithm lies in 0..size-2, the range that
        // multiply's modulo yields. logTable[0] stays 0.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
    }

    // predefined fields
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_256_NO_WRAP = new GaloisField(0x11D, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(0x12D, 256, 1);  // x^8 + x^5 + x^3 + x^2 + 1

    public final int multiply(int a, int b) {
        // Zero has no logarithm, and logTable[0] equals the log of 1, so zero must be caught
        // first. E.g. in FIELD_16, 2 times 8 is expTable[1+3], which is 3.
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x"
                + Integer.toHexString(this.primitive)
                + ','
                + this.size
                + ')';
    }
}
