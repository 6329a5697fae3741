/*
 * Bitmap pool that keeps nothing. Both getters allocate a new bitmap on every call, put recycles
 * what it is given at once, and trimMemory and clearMemory do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class NoOpBitmapPool implements BitmapPool {
  @Override
  public final void trimMemory(int level) {

  }

  @Override
  public final void clearMemory() {

  }

  @Override
  public final Bitmap get(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void put(Bitmap bitmap) {
    // The bitmap is recycled right away, so a caller must not draw or read it after handing it in.
    bitmap.recycle();
  }

  @Override
  public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }
}
