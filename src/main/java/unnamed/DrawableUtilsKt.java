/*
 * Two helpers for Android drawables: one draws a drawable into a new bitmap of a given size, and
 * one applies a single-colour tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtilsKt {
    // Renders the drawable into a bitmap of the given size; without a size the drawable is returned as is.
    public static final Drawable toBitmapDrawable(Drawable drawable, Context context, Integer width, Integer height) {
        // Throws NullPointerException when context is null, even if no bitmap is made.
        context.getClass();
        if (width == null || height == null) {
            return drawable;
        }
        // Both sizes must be positive, since Bitmap.createBitmap rejects zero or negative
        // dimensions.
        Bitmap createBitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // This changes the bounds of the caller's drawable, not of a copy, and the change stays
        // after the call.
        drawable.setBounds(0, 0, width.intValue(), height.intValue());
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), createBitmap);
    }

    public static final void applyTint(Drawable drawable, Integer num) {
        // A null colour leaves any existing tint in place.
        if (num != null) {
            drawable.setTintList(ColorStateList.valueOf(num.intValue()));
        }
    }
}
