/*
 * Converts a hexadecimal string into bytes, two characters per byte with the high digit first. An
 * odd length or a non-hex character is reported through Preconditions.fail and yields null.
 */
package unnamed;

public final class HexDecoder
implements KeyTypeGroup
{
    public static byte[] decodeHex(String str) {
        byte[] bytes;
        if ((str.length() & 1) == 0) {
            int length = str.length() >> 1;
            bytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                int offset = i + i;
                int high = Character.digit(str.charAt(offset), 16);
                int low = Character.digit(str.charAt(offset + 1), 16);
                // Character.digit returns -1 for any character that is not a radix-16 digit in
                // either case.
                if (high == -1 || low == -1) {
                    Preconditions.fail("input is not hexadecimal");
                    return null;
                }
                // Example: "7f" gives high 7 and low 15, so 7*16+15 = 127, while "ff" gives 255,
                // stored as byte -1.
                bytes[i] = (byte)(high * 16 + low);
            }
        } else {
            Preconditions.fail("Expected a string of even length");
            return null;
        }
        return bytes;
    }

    @Override
    public void handle(Object groupBase) {
        KeyTypeEntry entry = (KeyTypeEntry) groupBase;
    }
}
