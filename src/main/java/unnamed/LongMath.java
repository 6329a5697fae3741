/*
 * Long arithmetic helpers: division rounded by a RoundingMode, a binary GCD, and multiplication
 * that clamps to Long.MIN_VALUE or Long.MAX_VALUE instead of wrapping.
 */
package unnamed;

import java.math.RoundingMode;

public final class LongMath {

    public static long divideRounded(long p, long p2, RoundingMode mode) {
        mode.getClass();
        // Java division truncates toward zero, so div is already the DOWN result and rem takes the
        // sign of p; only a nonzero remainder needs adjusting.
        long div = p / p2;
        long rem = p - p2 * div;
        if (rem != 0) {
            // signum is 1 when p and p2 have the same sign and -1 otherwise, matching the sign of
            // the true quotient; p = -7, p2 = 2 gives -1.
            int signum = ((int) ((p ^ p2) >> 63)) | 1;
            switch (mode) {
                case UNNECESSARY:
                    if (rem != 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }

                    break;
                case DOWN:
                    break;
                case CEILING:
                    if (signum > 0) {
                        div++;
                    }

                    break;
                case FLOOR:
                    if (signum < 0) {
                        div--;
                    }

                    break;
                case UP:
                    div += signum;
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    long absRem = Math.abs(rem);
                    // cmpRem is zero exactly at a half. Example p = 7, p2 = 2: div 3, rem 1,
                    // cmpRem 1 - (2 - 1) = 0, so HALF_UP gives 4, HALF_DOWN keeps 3 and HALF_EVEN
                    // gives 4 because 3 is odd.
                    long cmpRem = absRem - (Math.abs(p2) - absRem);

                    if (cmpRem == 0 ? (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (0x1L & div) != 0)) : cmpRem > 0) {
                        div += signum;
                    }

                    break;
                default:
                    Helpers.throwAssertion();
                    return 0L;
            }
        }

        return div;
    }

    public static long gcd(long a, long b) {
        Preconditions.checkNotNull(a, "a");
        Preconditions.checkNotNull(b, "b");
        // When one argument is zero the other is returned, so gcd(0, 0) is 0.
        if (a == 0) {
            return b;
        } else if (b == 0) {
            return a;
        } else {
            int aTwos = Long.numberOfTrailingZeros(a);

            a >>= aTwos;

            int bTwos = Long.numberOfTrailingZeros(b);

            // Binary GCD: both values are odd here; subtract the smaller from the larger and strip factors of two.
            for (b >>= bTwos; a != b; ) {
                long delta = a - b;
                // minDeltaOrZero is delta when negative and 0 otherwise, so b becomes min(a, b)
                // and absDelta becomes the absolute difference, without branches.
                long minDeltaOrZero = delta & (delta >> 63);
                long absDelta = delta - minDeltaOrZero - minDeltaOrZero;
                b += minDeltaOrZero;
                a = absDelta >> Long.numberOfTrailingZeros(absDelta);
            }

            // Restores the common power of two. Example gcd(12, 18): twos 2 and 1, odd parts 3 and
            // 9, the loop gives 3, and 3 shifted left by 1 is 6.
            return a << Math.min(aTwos, bTwos);
        }
    }

    public static long saturatedMultiply(long a, long b) {
        // Leading zeros of each value and its complement bound the operands' bit lengths; a total
        // above 65 means the product cannot overflow.
        int leadingZeros = Long.numberOfLeadingZeros(a)
                + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b)
                + Long.numberOfLeadingZeros(~b);

        if (leadingZeros > 65) {
            return a * b;
        }

        // limit is Long.MAX_VALUE when the signs match and wraps to Long.MIN_VALUE when they
        // differ.
        long limit = Long.MAX_VALUE + ((a ^ b) >>> 63);

        // Below 64 leading zeros, or Long.MIN_VALUE times a negative, overflow is certain;
        // otherwise the product is verified by dividing back by a.
        if (!(leadingZeros < 64 | ((b == Long.MIN_VALUE) & (a < 0)))) {
            long result = a * b;

            if ((a == 0) || (result / a == b)) {
                return result;
            }
        }
        return limit;
    }

}
