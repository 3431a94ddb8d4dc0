/*
 * Represents a polynomial over a GaloisField as a coefficient array, highest degree first. The
 * constructor strips leading zeros, so coefficients[0] is nonzero except in the zero polynomial
 * [0]. Addition, which is the same as subtraction over these binary fields, XORs aligned
 * coefficients. toString prints each coefficient as a power of a, using the field's log table.
 */
package math.galois;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        // An empty array has no degree and is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // E.g. [0,0,3,1] becomes [3,1] and [0,0] becomes [0]. An array with no leading zero is
        // stored as given, not copied.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading coefficient is zero; strip it and all other leading zeros
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                coefficients = new int[]{0};
            } else {
                int[] stripped = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, stripped, 0, stripped.length);
                coefficients = stripped;
            }
        }
        this.coefficients = coefficients;
    }

    /**
     * @return degree of this polynomial
     */
    public int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * Fields are compared with equals, which GaloisField does not override, so both polynomials
     * must share the same field instance.
     */
    public GaloisPoly addOrSubtract(GaloisPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Because leading zeros are stripped, a zero first coefficient means the zero polynomial.
        // The other operand object itself is then returned rather than a new one.
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }

        // Orders the operands by length, so the high-order terms of the longer one can be copied
        // unchanged.
        var smallerCoefficients = coefficients;
        var largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        var sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // Aligns the low-order ends: [1,2,3] plus [5,6] gives [1, 2^5, 3^6], which is [1,7,5].
        // Equal leading terms cancel, e.g. [3,1] plus [3,2] gives [0,3], which the constructor
        // trims to [3].
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        return new GaloisPoly(field, sumDiff);
    }

    @Override
    public String toString() {
        var result = new StringBuilder(8 * getDegree());
        // Walks from the highest degree down, reading index length-1-degree, and skips zero terms.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left implicit, except on the constant term.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Coefficients print as powers of a; in FIELD_16, [1,2] prints as x + a.
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
