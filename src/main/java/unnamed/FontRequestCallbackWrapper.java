/*
 * Wraps a BundleArgs2 callback so a delivered typeface is first applied to a TextPaint through the
 * stored TypefaceApplier and Context. The wrapped callback then receives it; display-mode changes
 * pass straight through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontRequestCallbackWrapper extends BundleArgs2 {
    public final BundleArgs2 $callback;
    public final Context $context;
    public final TypefaceApplier $originalCallback;
    public final TextPaint $paint;

    public FontRequestCallbackWrapper(TypefaceApplier $originalCallback, Context $context, TextPaint $paint, BundleArgs2 $callback) {
        super();
        this.$originalCallback = $originalCallback;
        this.$context = $context;
        this.$paint = $paint;
        this.$callback = $callback;
    }

    @Override // unnamed.BundleArgs2
    public void setDisplayMode(int mode) {
        this.$callback.setDisplayMode(mode);
    }

    @Override // unnamed.BundleArgs2
    public void setTypeface(Typeface typeface, boolean immediate) {
        // Applying first means the paint already holds the new typeface when the wrapped
        // callback's setTypeface runs.
        this.$originalCallback.apply(this.$context, this.$paint, typeface);
        this.$callback.setTypeface(typeface, immediate);
    }
}
