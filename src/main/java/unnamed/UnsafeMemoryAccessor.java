/*
 * Reads and writes fields through sun.misc.Unsafe. Floats and doubles are handled as their raw int
 * and long bits on the base class's int and long accessors. Booleans and bytes go through byte
 * helpers chosen by UnsafeHelpers.BIG_ENDIAN.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    @Override
    public final double getDouble(long fieldOffset, Object object) {
        // Reading reinterprets the stored bits directly. Writing goes through doubleToLongBits,
        // which stores any NaN as the canonical NaN.
        return Double.longBitsToDouble(getLong(fieldOffset, object));
    }

    @Override
    public final float getFloat(long fieldOffset, Object object) {
        return Float.intBitsToFloat(getInt(fieldOffset, object));
    }

    @Override
    public final void putBoolean(Object object, long fieldOffset, boolean value) {
        // A boolean is stored as one byte, 1 for true and 0 for false.
        if (UnsafeHelpers.BIG_ENDIAN) {
            UnsafeHelpers.putByteBigEndian(object, fieldOffset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeHelpers.putByteLittleEndian(object, fieldOffset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object object, long fieldOffset, byte value) {
        if (UnsafeHelpers.BIG_ENDIAN) {
            UnsafeHelpers.putByteBigEndian(object, fieldOffset, value);
        } else {
            UnsafeHelpers.putByteLittleEndian(object, fieldOffset, value);
        }
    }

    @Override
    public final void putDouble(Object object, long fieldOffset, double value) {
        putLong(object, fieldOffset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object object, long fieldOffset, float value) {
        // putInt takes (value, offset, object), unlike putLong, which takes (object, offset,
        // value).
        putInt(Float.floatToIntBits(value), fieldOffset, object);
    }

    @Override
    public final boolean getBoolean(long fieldOffset, Object object) {
        // The byte-order flag picks the matching helper, mirroring putBoolean.
        return UnsafeHelpers.BIG_ENDIAN ? UnsafeHelpers.getBooleanBigEndian(fieldOffset, object) : UnsafeHelpers.getBooleanLittleEndian(fieldOffset, object);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
