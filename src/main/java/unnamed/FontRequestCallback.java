/*
 * Wraps another font callback. When a font arrives, it first applies it to the stored TextPaint
 * via typefaceLoader.applyPaintStyle with the stored context. It then forwards the same typeface
 * and flag to the delegate, so the paint is already updated when the delegate runs. Failures are
 * forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontRequestCallback extends FontFetchCallback {

    public final TextAppearanceStyle typefaceLoader;

    public final Context context;

    public final TextPaint paint;

    public final FontFetchCallback delegate;

    public FontRequestCallback(TextAppearanceStyle typefaceLoader, Context context, TextPaint textPaint, FontFetchCallback delegate) {
        super(11);
        this.typefaceLoader = typefaceLoader;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRequestFailed(int reason) {
        this.delegate.onFontRequestFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontWasSynchronouslyRetrieved) {
        this.typefaceLoader.applyPaintStyle(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fontWasSynchronouslyRetrieved);
    }
}
