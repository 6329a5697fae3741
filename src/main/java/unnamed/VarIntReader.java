/*
 * Works in one of two modes fixed by the constructor. In the first, it is a name holder backed by
 * an AtomicReference, with a fixed index. In the second, it is a reader of length-prefixed
 * integers backed by an 8-byte ScratchBuffer, with position starting at 0. The buffer's type
 * depends on which constructor ran, so the name methods work only in the first mode and readVarint
 * only in the second; a call in the wrong mode fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class VarIntReader implements NameHolder {
    public final Object buffer;
    public int position;

    public VarIntReader(String name, int index) {
        this.position = index;
        this.buffer = new AtomicReference<>(name);
    }

    public VarIntReader() {
        this.buffer = new ScratchBuffer(8);
    }

    @Override
    public void setName(String name) {
        ((AtomicReference) this.buffer).set(name);
    }

    @Override
    public int getIndex() {
        return this.position;
    }

    @Override
    public String getName() {
        Object obj = ((AtomicReference) this.buffer).get();
        // getClass() throws NullPointerException when the name is null, so getName never returns
        // null.
        obj.getClass();
        return (String) obj;
    }

    public long readVarint(ByteInput input) throws IOException {
        input.readFully(((ScratchBuffer) this.buffer).bytes, 0, 1, false);
        int firstByte = ((ScratchBuffer) this.buffer).bytes[0] & 255;
        // A zero first byte returns Long.MIN_VALUE without advancing position.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int index = 0;
        int mask = 128;
        int digitCount = 0;
        // leading zero bits of the first byte give the number of extra bytes
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            digitCount++;
        }
        // The marker bit is cleared, and the remaining bits become the top of the value. For bytes
        // 0x41 0x23, the mask is 0x40 with one extra byte, the value starts at 0x01, and it ends
        // as (0x01 << 8) + 0x23 = 291.
        int value = firstByte & (~mask);
        input.readFully(((ScratchBuffer) this.buffer).bytes, 1, digitCount, false);
        while (index < digitCount) {
            value = (((ScratchBuffer) this.buffer).bytes[index + 1] & 255) + (value << 8);
            index++;
        }
        // Position advances by every byte consumed, including the first, and only after a full
        // read.
        this.position += digitCount + 1;
        return value;
    }
}
