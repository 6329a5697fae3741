/*
 * Elliptic-curve helpers. curveParameters maps a curve enum to the NIST P-256, P-384 or P-521
 * parameter spec. trimLeadingZeros reduces a byte array to the shortest form that still reads as a
 * non-negative number.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhww;

import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;

public final class EcUtil {
    public static ECParameterSpec curveParameters(final zzhww curveType) throws NoSuchAlgorithmException {
        // The mapping relies on enum order: ordinals 0, 1 and 2 select P-256, P-384 and P-521.
        int ordinal = curveType.ordinal();
        if (ordinal == 0) {
            return EcCurves.NIST_P256_SPEC;
        } else {
            if (ordinal == 1) {
                return EcCurves.NIST_P384_SPEC;
            } else {
                if (ordinal == 2) {
                    return EcCurves.NIST_P521_SPEC;
                } else {
                    throw new NoSuchAlgorithmException("curve not implemented:" + curveType.toString());
                }
            }
        }
    }

    // strips leading zero bytes, adding one back when the top bit would read as a sign
    public static byte[] trimLeadingZeros(byte[] bArr) {
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = bArr.length;
            if (i2 >= length || bArr[i2] != (byte) 0) {
                // All-zero input keeps its final byte, giving a single zero byte. An empty array
                // throws ArrayIndexOutOfBoundsException at the read below.
                if (i2 == length) {
                    i2 = length - 1;
                }
                if ((bArr[i2] & 0x80) == 128) {
                    i = 1;
                }
                // Example: {0x00, 0x00, 0x85, 0x01} stops at position 2, and the set top bit adds
                // one zero byte, giving {0x00, 0x85, 0x01}. {0x00, 0x12} gives {0x12}.
                byte[] bArr2 = new byte[(length - i2) + i];
                System.arraycopy(bArr, i2, bArr2, i, length - i2);
                return bArr2;
            }
            i2++;
        }
    }
}
