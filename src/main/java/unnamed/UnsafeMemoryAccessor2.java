/*
 * Memory accessor that routes byte and boolean writes and boolean reads through a helper chosen by
 * the BIG_ENDIAN flag, stores floats and doubles as their raw int and long bits through Unsafe,
 * and reads single bytes from absolute addresses through libcore Memory.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {

  public UnsafeMemoryAccessor2(Object impl) {

    super(impl);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    // The flag is read on every call, and each branch calls the matching endian helper.
    if (UnsafeHelper.BIG_ENDIAN) {
      UnsafeHelper.putByteBigEndian(target, offset, value);
    } else {
      UnsafeHelper.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final boolean getBoolean(long offset, Object target) {
    return UnsafeHelper.BIG_ENDIAN ? UnsafeHelper.getBooleanBigEndian(offset, target) : UnsafeHelper.getBooleanLittleEndian(offset, target);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeHelper.BIG_ENDIAN) {
      // A boolean is stored as the byte 1 for true and 0 for false.
      UnsafeHelper.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      UnsafeHelper.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final float getFloat(long offset, Object target) {
    // Reads four bytes as an int and reinterprets them as a float.
    return Float.intBitsToFloat(((Unsafe) unsafe).getInt(target, offset));
  }

  /**
   * floatToIntBits turns every NaN into one canonical bit pattern, so different NaN payloads are
   * stored the same way.
   */
  @Override
  public final void putFloat(Object target, long offset, float value) {
    ((Unsafe) unsafe).putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(long offset, Object target) {
    // Reads eight bytes as a long and reinterprets them as a double; the write side also folds all
    // NaNs into one pattern.
    return Double.longBitsToDouble(((Unsafe) unsafe).getLong(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    ((Unsafe) unsafe).putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final byte getByte(long address) {
    // Reads from an absolute native address, with no object base.
    return Memory.peekByte(address);
  }
}
