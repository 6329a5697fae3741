/*
 * Encodes each byte as two characters taken from a 16-character alphabet. The constructor
 * precomputes both characters for all 256 byte values, so encode needs only two table lookups per
 * byte.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends AbstractEncoder {
    // First 256 entries hold the high-nibble character, the next 256 the low-nibble character.
    public final char[] hexChars = new char[512];

    public HexEncoder(Alphabet alphabet) {
        super(alphabet, null);
        char[] alphabetChars = alphabet.chars;
        if (alphabetChars.length != 16) {
            MessageBuilder3.fail();
            throw null;
        }
        for (int i = 0; i < 256; i++) {
            char[] cArr = this.hexChars;
            cArr[i] = alphabetChars[i >>> 4];
            // Example: byte 0xA7 is index 167; 167>>>4 = 10 and 167&15 = 7, stored at indexes 167
            // and 167|256 = 423.
            cArr[i | 256] = alphabetChars[i & 15];
        }
    }

    @Override
    public final void encode(StringBuilder appendable, byte[] array, int length) throws IOException {
        IndexChecks.checkPositionIndexes(0, length, array.length);
        for (int i = 0; i < length; i++) {
            // Masking with 255 maps negative bytes into 0..255, so -1 becomes 255.
            int i2 = array[i] & 255;
            char[] cArr = this.hexChars;
            appendable.append(cArr[i2]);
            appendable.append(cArr[i2 | 256]);
        }
    }

    @Override
    public final BaseEncoder withCharacter(Alphabet base, Character padding) {
        return new HexEncoder(base);
    }
}
