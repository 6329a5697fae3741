/*
 * Encodes bytes as two characters each, drawn from a 16-character alphabet, and decodes such text
 * back. Encoding uses a precomputed 512-entry lookup table; decoding uses the alphabet's decode
 * method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwy;

import java.io.IOException;

public final class HexBaseEncoding extends Base64Provider {

    // First 256 entries hold the high-nibble digit, the next 256 the low-nibble digit.
    public final char[] encoding;

    public HexBaseEncoding(Alphabet alphabet) {
        super(alphabet, null);
        this.encoding = new char[512];
        Assertions.checkArgument(alphabet.chars.length == 16);
        // For byte value 171 (binary 1010 1011), entry 171 holds chars[10] and entry 427 holds
        // chars[11].
        for (int i = 0; i < 256; i++) {
            char[] cArr = alphabet.chars;
            this.encoding[i] = cArr[i >>> 4];
            this.encoding[i | 256] = cArr[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        Assertions.checkPositionIndexes(0, i, bArr.length);
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 255 turns a negative byte into an index in the range 0..255.
            int i3 = bArr[i2] & 255;
            sb.append(this.encoding[i3]);
            sb.append(this.encoding[i3 | 256]);
        }
    }

    @Override
    public final int decodeTo(byte[] bArr, CharSequence charSequence) throws zzgwy {
        if (charSequence.length() % 2 == 1) {
            int length = charSequence.length();
            // 21 is the length of the "Invalid input length " prefix, so the builder is sized for
            // that prefix plus the digits of the length.
            int capacity = String.valueOf(length).length() + 21;
            throw new zzgwy(StringUtils2.buildMessage(length, "Invalid input length ", new StringBuilder(capacity)));
        }
        int i = 0;
        int i2 = 0;
        // Each pair of characters fills one byte, high nibble first, so a 6-character input writes
        // 3 bytes and returns 3; bArr must hold at least half the input length.
        while (i < charSequence.length()) {
            char cCharAt = charSequence.charAt(i);
            Alphabet currentAlphabet = this.alphabet;
            bArr[i2] = (byte) ((currentAlphabet.decode(cCharAt) << 4) | currentAlphabet.decode(charSequence.charAt(i + 1)));
            i += 2;
            i2++;
        }
        return i2;
    }

    @Override
    public final EncodingBase newInstance(Alphabet alphabet, Character ch) {
        return new HexBaseEncoding(alphabet);
    }
}
