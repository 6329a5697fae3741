/*
 * Builds a 128-entry table that maps ASCII codes to digit values: '0'-'9' to 0-9, letters of
 * either case to 10-35, and every other code to -1.
 */
package unnamed;

import java.util.Arrays;

public final class HexUtils {
    // Digit value per ASCII char ('0'-'9', 'A'-'Z', 'a'-'z'), -1 for others
    public static final byte[] hexDecodeTable;

    static {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i2 = 0; i2 < 10; i2++) {
            bArr[i2 + 48] = (byte) i2;
        }
        int i3 = 0;
        while (i3 < 26) {
            byte b = (byte) (i3 + 10);
            bArr[i3 + 65] = b;
            // Both cases share a value, e.g. 'F' (70) and 'f' (102) both get 15.
            bArr[i3 + 97] = b;
            i3++;
        }
        hexDecodeTable = bArr;
    }
}
