/*
 * Memory accessor over a backing Unsafe instance that reads and writes primitives at offsets
 * within objects. Doubles and floats travel as their raw long or int bits. Booleans and bytes go
 * through helpers chosen by the shared big-endian flag. Single-byte reads at an address use the
 * platform peek call.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class MemoryAccessorImpl extends MemoryAccessor {
    @Override
    public final boolean getBoolean(long j, Object obj) {
        return UnsafeAccess.bigEndian ? UnsafeAccess.getBooleanBigEndian(j, obj) : UnsafeAccess.getBooleanLittleEndian(j, obj);
    }

    @Override
    public final byte getByte(long j) {
        // The long address is narrowed to int before the peek.
        return Memory.peekByte((int) j);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        // The eight bytes are read as a long and reinterpreted as a double, mirroring putDouble,
        // which stores doubleToLongBits.
        return Double.longBitsToDouble(((Unsafe) this.backing).getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(((Unsafe) this.backing).getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeAccess.bigEndian) {
            // Booleans are stored as a single byte: 1 for true, 0 for false.
            UnsafeAccess.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteBigEndian(obj, j, b);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        ((Unsafe) this.backing).putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        ((Unsafe) this.backing).putInt(obj, j, Float.floatToIntBits(f));
    }

    public MemoryAccessorImpl(Object backing) {
        super(backing);
    }
}
