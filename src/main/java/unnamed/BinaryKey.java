/*
 * ID3 frame whose identity is its id plus a raw byte payload; two frames are equal when both the
 * id and the array contents match.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryKey extends Id3Frame {

    public final byte[] bytes;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The exact class check rejects subclasses, so equality stays symmetric.
            if (obj != null && BinaryKey.class == obj.getClass()) {
                BinaryKey frame = (BinaryKey) obj;
                // Arrays.equals compares contents, so two distinct arrays holding the same bytes
                // count as equal.
                return id.equals(frame.id) && Arrays.equals(bytes, frame.bytes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the id into the hash and adds the content hash of the bytes, so equal frames get
        // equal hashes.
        return Arrays.hashCode(bytes) + (id.hashCode() + 527) * 31;
    }

    public BinaryKey(String str, byte[] bArr) {
        super(str);
        // The array is stored as given, so changing it later changes this frame's equality and
        // hash.
        bytes = bArr;
    }
}
