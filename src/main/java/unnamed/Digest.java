/*
 * Base for byte digests. Subclasses supply the bytes, size and comparison, while equality, hashing
 * and hex text are fixed here so that every subclass behaves alike.
 */
package unnamed;

public abstract class Digest {
    public abstract boolean contentEquals(Digest digest);

    public abstract byte[] getBytes();

    public abstract int fastHash();

    public abstract int size();

    public abstract byte[] toByteArray();
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof Digest) {
            Digest other = (Digest) o;
            return size() == other.size() && contentEquals(other);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (size() >= 32) {
            return fastHash();
        }
        // Smaller digests pack their bytes into the hash, lowest byte first
        byte[] bytes = getBytes();
        // For bytes {0x01, 0x02} the result is 0x0201, which is 513.
        int hc = bytes[0] & 255;
        for (int i = 1; i < bytes.length; i++) {
            hc |= (bytes[i] & 255) << (i * 8);
        }
        return hc;
    }

    @Override // java.lang.Object
    public final String toString() {
        byte[] bytes = getBytes();
        int length = bytes.length;
        StringBuilder sb = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            byte byteVal = bytes[i];
            char[] cArr = hexDigits;
            // The mask after the shift drops sign extension, so byte -1 prints as ff and every
            // byte gives exactly two lowercase digits, high nibble first.
            char c = cArr[(byteVal >> 4) & 15];
            char c2 = cArr[byteVal & 15];
            sb.append(c);
            sb.append(c2);
        }
        return sb.toString();
    }
}
