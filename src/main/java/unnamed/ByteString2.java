/*
 * Wraps a byte array in a value type whose equality and hash follow the array contents. It offers
 * copy-in through copyOf, copy-out through toByteArray, bounds-checked single-byte reads,
 * concatenation and decoding to a String. The public constructor keeps the given array itself,
 * while copyOf and toByteArray copy, so callers who must stay isolated from later writes to an
 * array go through those two.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ByteString2 {

    /**
     * Shared zero-length instance; its array has no elements, so nothing can alter its contents.
     */
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);
    /**
     * Public and final, but the array elements stay writable, so equals and hashCode follow any
     * later write made through this reference.
     */
    public final byte[] data;

    /**
     * Stores bArr by reference without copying, so later writes to bArr show through this
     * instance.
     */
    public ByteString2(byte[] bArr) {
        this.data = bArr;
    }

    /**
     * Copies bArr so the new instance owns its bytes. A zero-length input gets a fresh empty array
     * rather than EMPTY.
     */
    public static ByteString2 copyOf(byte[] bArr) {
        byte[] bArr2;
        int length = bArr.length;
        if (length == 0) {
            bArr2 = new byte[0];
        } else {
            bArr2 = new byte[length];
            System.arraycopy(bArr, 0, bArr2, 0, length);
        }
        return new ByteString2(bArr2);
    }

    public static int maskByte(byte byteVal) {
        // Reads from an empty array, so this throws ArrayIndexOutOfBoundsException.
        int[] mask = {};
        int m0 = mask[0];
        int m1 = mask[1];
        int m2 = mask[2];
        int m3 = mask[3];
        int m4 = mask[4];
        int m5 = mask[5];
        int m6 = mask[6];
        int m7 = mask[7];
        int combined = ActionHandler.combineOffsets(m1 & ~m0 | m2, m0 & m3 | m4, m5, m6);
        return byteVal & (m7 % 837626799 ^ combined);
    }

    /**
     * Returns a fresh copy, so writes to the result never reach data.
     */
    public final byte[] toByteArray() {
        int length = this.data.length;
        if (length == 0) {
            return new byte[0];
        }
        byte[] bArr = new byte[length];
        if (length != 0) {
            System.arraycopy(this.data, 0, bArr, 0, length);
        }
        return bArr;
    }

    public final byte getByte(int i) {
        byte[] bArr = this.data;
        int length = bArr.length;
        // (i | (length - (i + 1))) is negative exactly when i < 0 or i >= length. For length 4 and
        // i 4 it gives 4 | -1 = -1, so the read is rejected; for i 2 it gives 2 | 1 = 3, so the
        // read goes ahead.
        if ((i | (length - (i + 1))) < 0) {
            // A negative index builds a message with only the index; an index past the end builds
            // one with both the index and the length.
            if (i < 0) {
                int capacity = CompositeCallbacks.lengthPlusOffset(i, 11);
                String prefix = EncodedStrings.decode("");
                StringBuilder stringBuilder1 = new StringBuilder(capacity);
                stringBuilder1.append(prefix);
                stringBuilder1.append(i);
                String string1 = stringBuilder1.toString();
                throw new ArrayIndexOutOfBoundsException(string1);
            }
            int capacity2 = CompositeCallbacks.lengthPlusOffset(length, CompositeCallbacks.lengthPlusOffset(i, 18));
            StringBuilder stringBuilder2 = new StringBuilder(capacity2);
            String prefix2 = EncodedStrings.decode("");
            StringBuilder append = stringBuilder2.append(prefix2);
            StringBuilder stringBuilder3 = append;
            stringBuilder3.append(i);
            String separator = EncodedStrings.decode("");
            StringBuilder append1 = stringBuilder3.append(separator);
            StringBuilder stringBuilder4 = append1;
            stringBuilder4.append(length);
            String string2 = stringBuilder4.toString();
            throw new ArrayIndexOutOfBoundsException(string2);
        }
        return bArr[i];
    }

    public final String toText() {
        // Decodes every byte with the charset whose name comes from the decoded string;
        // Charset.forName throws if that name is unknown or unsupported.
        return new String(this.data, 0, this.data.length, Charset.forName(EncodedStrings.decode("")));
    }

    public final ByteString2 concat(ByteString2 byteString2) {
        int length = byteString2.data.length;
        int length2 = this.data.length;
        // Sizes the result to hold both arrays: 2 bytes here plus 3 in the argument give 5, with
        // the argument's bytes starting at index 2.
        byte[] bArr = new byte[length + length2];
        System.arraycopy(this.data, 0, bArr, 0, length2);
        System.arraycopy(byteString2.data, 0, bArr, length2, length);
        // copyOf copies the merged array once more, so the result owns its own bytes.
        return copyOf(bArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteString2)) {
            return false;
        }
        ByteString2 byteString2 = (ByteString2) obj;
        // Compares contents, not identity, so two instances over different arrays with the same
        // bytes are equal.
        return Arrays.equals(this.data, byteString2.data);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument unchanged, so this is the content hash from
        // Arrays.hashCode and agrees with equals.
        return Integer.hashCode(Arrays.hashCode(this.data));
    }

    @Override
    public final String toString() {
        // Reads from an empty array, so this throws ArrayIndexOutOfBoundsException.
        int[] mask = {};
        int m0 = mask[0];
        int m1 = mask[1];
        int m2 = mask[2];
        int m3 = mask[3];
        int m4 = mask[4];
        int m5 = mask[5];
        int m6 = mask[6];
        int m7 = mask[7];
        int combined = ActionHandler.combineOffsets(m1 & ~m0 | m2, m0 & m3 | m4, m5, m6);
        int scaled = m7 % 981766422;
        String bytes = Arrays.toString(this.data);
        int capacity = String.valueOf(bytes).length() + (scaled ^ combined);
        return new StringBuilder(capacity).append(EncodedStrings.decode("")).append(bytes).append(EncodedStrings.decode(""))
                .toString();
    }
}
