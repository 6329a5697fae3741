/*
 * Builds a 128-entry table indexed by ASCII code. '0' to '9' map to 0 to 9, letters of either case
 * map to 10 to 35, and every other code maps to -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class DecodeTableHolder {
    public static final byte[] DECODE_TABLE;

    static {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        DECODE_TABLE = bArr;
    }
}
