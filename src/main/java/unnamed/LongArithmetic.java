/*
 * Long helpers for division under a chosen rounding mode, a binary greatest common divisor of
 * non-negative values, and multiplication that clamps instead of wrapping.
 */
package unnamed;

import java.math.RoundingMode;

public final class LongArithmetic {
    public static long divideRounding(long n, long d, RoundingMode mode) {
        mode.getClass();
        long div = n / d;
        // Division truncates toward zero, so rem takes the sign of n; for example n = -7 and d = 2
        // give div -3 and rem -1.
        long rem = n - (d * div);
        if (rem == 0) {
            return div;
        }
        // 1 when the exact quotient is positive, -1 when it is negative
        long signFlag = ((n ^ d) >> 63) | 1;
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                MathChecks.checkRoundingUnnecessary(false);
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signFlag > 0;
                break;
            case FLOOR:
                increment = signFlag < 0;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long absRem = Math.abs(rem);
                // Positive when the remainder is more than half of |d|, zero at an exact half. For
                // n = 7 and d = 2: 1 - (2 - 1) = 0, a tie, and HALF_EVEN increments because div 3
                // is odd, giving 4.
                long cmpRemToHalfDivisor = absRem - (Math.abs(d) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    increment = mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0);
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                }
                break;
            default:
                Helpers.unexpected();
                return 0L;
        }
        // Adding signFlag moves away from zero, so -3 becomes -4 when the quotient is negative.
        return increment ? div + signFlag : div;
    }

    public static long greatestCommonDivisor(long a, long b) {
        MathChecks.checkNonNegative(a, "a");
        MathChecks.checkNonNegative(b, "b");
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int trailingZeros = Long.numberOfTrailingZeros(a);
        long oddA = a >> trailingZeros;
        int trailingZeros2 = Long.numberOfTrailingZeros(b);
        long oddB = b >> trailingZeros2;
        // Each round keeps the smaller odd value and replaces the other with their difference
        // stripped of factors of two. For a = 12 and b = 18, the odd parts are 3 and 9; one round
        // makes both 3, then the shift by min(2, 1) returns 6.
        while (oddA != oddB) {
            long delta = oddA - oddB;
            long minDeltaOrZero = delta & (delta >> 63);
            long absDelta = delta - (minDeltaOrZero + minDeltaOrZero);
            oddB += minDeltaOrZero;
            oddA = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        return oddA << Math.min(trailingZeros, trailingZeros2);
    }

    public static long saturatingMultiply(long a, long b) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // Over 65 combined leading zeros and ones guarantees the product fits in a long.
        if (numberOfLeadingZeros > 65) {
            return a * b;
        }
        // MAX_VALUE when the signs match; adding 1 when they differ wraps to MIN_VALUE.
        long saturated = Long.MAX_VALUE + ((a ^ b) >>> 63);
        if (!((a < 0 & (b == Long.MIN_VALUE)) | (numberOfLeadingZeros < 64))) {
            long product = a * b;
            if (a == 0 || product / a == b) {
                return product;
            }
        }
        return saturated;
    }
}
