/*
 * Reads a drawable's pixel size. When the drawable is a BitmapDrawable with a bitmap, the bitmap's
 * own dimensions are used rather than the reported intrinsic size. Also holds two bitmap configs,
 * ARGB_8888 and RGBA_F16, and separately the HARDWARE config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableSizes {
    public static final Bitmap.Config[] PREFERRED_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;

    public static final int getDrawableHeight(Drawable $this$height) {
        Bitmap bitmap;
        BitmapDrawable it = $this$height instanceof BitmapDrawable ? (BitmapDrawable) $this$height : null;
        // Drawables that are not BitmapDrawables, and BitmapDrawables without a bitmap, fall back
        // to getIntrinsicHeight, which is -1 for drawables with no intrinsic size.
        if (it == null || (bitmap = it.getBitmap()) == null) {
            return $this$height.getIntrinsicHeight();
        }
        return bitmap.getHeight();
    }

    public static final int getDrawableWidth(Drawable $this$width) {
        Bitmap bitmap;
        BitmapDrawable it = $this$width instanceof BitmapDrawable ? (BitmapDrawable) $this$width : null;
        // Uses the same fallback as the height, so a result of -1 is possible here too.
        if (it == null || (bitmap = it.getBitmap()) == null) {
            return $this$width.getIntrinsicWidth();
        }
        return bitmap.getWidth();
    }
}
