/*
 * Holds one backing object chosen by the constructor: a weak reference to a view, a deque, or any
 * object passed in. release only works with the deque backing; with any other backing the cast
 * fails. It adds the item only while the deque holds fewer than 20 items and otherwise drops it.
 * Subclasses supply raw reads and writes of bytes, booleans, floats and doubles.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public abstract class MemoryAccessor {
   public final Object backing;

   public MemoryAccessor(View view) {
      super();
      this.backing = new WeakReference(view);
   }

   public MemoryAccessor() {
      super();
      this.backing = new ArrayDeque(20);
   }

   public MemoryAccessor(Object backing) {
      super();
      this.backing = backing;
   }

   public void release(PooledObject item) {
      boolean hasRoom;
      ArrayDeque pool = (ArrayDeque)this.backing;
      if (pool.size() < 20) {
         hasRoom = true;
      } else {
         hasRoom = false;
      }

      if (hasRoom) {
         pool.offer(item);
      }
   }

   public abstract byte getByte(long address);

   public abstract void putBoolean(Object target, long offset, boolean value);

   public abstract void putByte(Object target, long offset, byte value);

   public abstract void putDouble(Object target, long offset, double value);

   public abstract double getDouble(long offset, Object target);

   public abstract void putFloat(Object target, long offset, float value);

   public abstract float getFloat(long offset, Object target);

   public abstract boolean getBoolean(long offset, Object target);
}
