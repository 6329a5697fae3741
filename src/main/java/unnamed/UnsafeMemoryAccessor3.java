/*
 * Reads and writes fields through a sun.misc.Unsafe instance. Doubles and floats travel as their
 * raw long and int bit patterns, and booleans go to UnsafeAccess helpers chosen by the platform's
 * byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends MemoryAccessor2 {
    public UnsafeMemoryAccessor3(final Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * Getters take the offset first and the target second, while setters and the Unsafe calls take
     * the target first.
     */
    @Override
    public final double getDouble(long offset, Object target) {
        // Reinterprets the stored long's bits, returning the double whose bits putDouble stored.
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(target, offset));
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // BIG_ENDIAN selects the byte-order-specific helper, and putBoolean makes the same choice.
        if (UnsafeAccess.BIG_ENDIAN) {
            return UnsafeAccess.getBooleanBigEndian(offset, target);
        }
        return UnsafeAccess.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeAccess.BIG_ENDIAN) {
            UnsafeAccess.putBooleanBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(target, offset, value);
        }
    }

    /**
     * doubleToLongBits collapses every NaN to one canonical pattern before the store.
     */
    @Override
    public final void putDouble(Object target, long offset, double value) {
        ((Unsafe) unsafe).putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        ((Unsafe) unsafe).putInt(target, offset, Float.floatToIntBits(value));
    }
}
