/*
 * Reads bytes from a ByteString2 XOR-ed with an 8-byte key that a KeyStream fills block by block,
 * and copies ranges through that mask. The mode field has two roles. It is a mode code for
 * sizeForMode and call. In the key-stream form it is also the index of the block held in keyBytes,
 * with -1 meaning none is loaded. The constructor used decides what keySource and keyBytes hold,
 * and every cast below depends on that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ByteMaskReader implements ByteMask, KeyTypeGroup {
    public int mode;

    public final Object keySource;

    public final Object keyBytes;

    public ByteMaskReader(KeyStream keyStream) {
        // No index gives block -1 through index >>> 3, so the first byteAt call always fills the
        // buffer.
        this.mode = -1;
        this.keyBytes = new byte[8];
        this.keySource = keyStream;
    }

    public ByteMaskReader(int mode, KeyPart firstPart, KeyPart secondPart) {
        this.mode = mode;
        this.keySource = firstPart;
        this.keyBytes = secondPart;
    }

    public ByteMaskReader(int version, String name, int mode, ArrayList list, byte[] data) {
        this.mode = mode;
        this.keySource = (list == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.keyBytes = data;
    }

    public int sizeForMode() {
        int mode = this.mode;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    @Override
    public ByteMask duplicate() {
        // The copy gets a fresh buffer and block -1, and shares only the KeyStream.
        return new ByteMaskReader((KeyStream) this.keySource);
    }

    @Override
    public void call(Object object) {
        KeyWriter writer = (KeyWriter) object;
        int staticValue = com.google.android.gms.internal.ads.zf.e0;
        Object object1 = this.keySource;
        Object object2 = this.keyBytes;
        writer.writeKey(this.mode, (KeyPart) object1, (KeyPart) object2);
    }

    @Override
    public byte byteAt(ByteString2 data, int index) {
        byte[] staticKey = (byte[]) this.keyBytes;
        // Refill the 8-byte key when the index moves into another block
        int block = index >>> 3;
        if (block != this.mode) {
            KeyStream keyStream = (KeyStream) this.keySource;
            keyStream.fillBlock(staticKey, block);
            mode = block;
        }
        byte raw = data.getByte(index);
        // Example: index 19 is in block 2 (19 >>> 3) and uses key byte 3 (19 % 8).
        byte key = staticKey[index % 8];
        return (byte) ((raw ^ key) << 24 >> 24);
    }

    @Override
    public ByteString2 copyRange(ByteString2 parent, int start, int end) {
        if (start < 0 || start > end || end > parent.data.length) {
            throw new IndexOutOfBoundsException();
        }
        byte[] output = new byte[end - start];
        int index = 0;
        while (start < end) {
            output[index] = byteAt(parent, start);
            start++;
            index++;
        }
        return ByteString2.copyOf(output);
    }
}
