/*
 * Converts a Drawable to a Bitmap of the requested size and config. A BitmapDrawable whose bitmap
 * already has the target config is returned as is when inexact sizes are allowed or when its
 * scaling multiplier is exactly 1. Every other case draws the drawable into a new bitmap of the
 * scaled size. A null or HARDWARE config is treated as ARGB_8888 both in the match and when
 * creating the bitmap, since a software Canvas cannot draw into a hardware bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil3.size.Scale;

public final class DrawableToBitmap {
    public static Bitmap decodeScaledBitmap(
            Drawable drawable,
            Bitmap.Config bitmapConfig,
            Size size,
            Scale scale,
            boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap sourceBitmap = ((BitmapDrawable) drawable).getBitmap();
            // Example: requesting HARDWARE matches a source bitmap in ARGB_8888, so that bitmap
            // can be reused without a copy.
            if (sourceBitmap.getConfig()
                    == ((bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE)
                    ? Bitmap.Config.ARGB_8888
                    : bitmapConfig)) {
                if (allowInexactSize) {
                    return sourceBitmap;
                }
                // The destination size comes back packed in one long, with the width in the high
                // 32 bits and the height in the low 32 bits, and is split by the shifts below.
                long dstSize =
                        SizeResolver.computeDstSize(
                                sourceBitmap.getWidth(),
                                sourceBitmap.getHeight(),
                                size,
                                scale,
                                Size.UNSPECIFIED);

                if (SizeResolver.computeSizeMultiplier(
                        sourceBitmap.getWidth(),
                        sourceBitmap.getHeight(),
                        (int) (dstSize >> 32),
                        (int) (dstSize & 0xFFFFFFFFL),
                        scale)
                        == 1.0) {
                    return sourceBitmap;
                }
            }
        }
        // mutate keeps the temporary bounds change below from affecting other drawables that share
        // the same constant state.
        Drawable mutableDrawable = drawable.mutate();
        int widthFromDrawable = DrawableSizes.width(mutableDrawable);
        // A non-positive width falls back to 512, and the height below does the same, so the new
        // bitmap never has a zero or negative dimension.
        if (widthFromDrawable <= 0) {
            widthFromDrawable = 512;
        }
        int heightFromDrawable = DrawableSizes.height(mutableDrawable);
        if (heightFromDrawable <= 0) {
            heightFromDrawable = 512;
        }
        long dstSize =
                SizeResolver.computeDstSize(
                        widthFromDrawable,
                        heightFromDrawable,
                        size,
                        scale,
                        Size.UNSPECIFIED);

        double multiplier =
                SizeResolver.computeSizeMultiplier(
                        widthFromDrawable,
                        heightFromDrawable,
                        (int) (dstSize >> 32),
                        (int) (dstSize & 0xFFFFFFFFL),
                        scale);
        // Example: a 100 by 50 drawable with multiplier 2.0 yields a 200 by 100 bitmap after
        // rounding.
        int dstWidth = DensityRounder.roundToInt(((double) widthFromDrawable) * multiplier);
        int dstHeight = DensityRounder.roundToInt(((double) heightFromDrawable) * multiplier);
        Bitmap bitmap = Bitmap.createBitmap(dstWidth, dstHeight,
                (bitmapConfig == null || bitmapConfig == Bitmap.Config.HARDWARE)
                        ? Bitmap.Config.ARGB_8888
                        : bitmapConfig);
        // The original bounds are saved and restored after drawing so the drawable keeps its
        // layout; only the draw itself uses the bitmap's full size.
        Rect bounds = mutableDrawable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutableDrawable.setBounds(0, 0, dstWidth, dstHeight);
        mutableDrawable.draw(new Canvas(bitmap));
        mutableDrawable.setBounds(left, top, right, bottom);
        return bitmap;
    }
}
