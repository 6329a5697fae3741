/*
 * Measures a string's width and ascent with one TextPaint and tracks when those numbers are stale.
 * The dirty flag starts true and is cleared by measure. It is set again when setTypeface applies a
 * new TextAppearance, or when FontCallback learns that a font fetch has finished or failed. In
 * those cases the TypefaceListener is told through onInvalidated, so it can measure again. The
 * listener is held only through a WeakReference, so this object does not keep it alive, and each
 * notification is skipped once it is gone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public boolean dirty;
    public float textWidth;
    public final FontCallback fontCallback;
    public float ascent;
    public final TextPaint paint;
    public WeakReference listener = new WeakReference(null);
    public TextAppearance typeface = null;

    public interface TypefaceListener {
        int[] getState();

        boolean onStateChange(int[] iArr);

        void onInvalidated();
    }

    public final class FontCallback extends FontRetrievalCallback {
        public FontCallback() {
            super(11);
        }

        @Override // unnamed.FontRetrievalCallback
        public final void onFontRetrieved(Typeface typeface, boolean z) {
            // A true flag returns without marking dirty or notifying anyone.
            if (z) {
                return;
            }
            TextMeasurer.this.dirty = true;
            TypefaceListener typefaceListener = (TypefaceListener) TextMeasurer.this.listener.get();
            if (typefaceListener != null) {
                typefaceListener.onInvalidated();
            }
        }

        @Override // unnamed.FontRetrievalCallback
        public final void onFontRetrievalFailed(int i) {
            TextMeasurer.this.dirty = true;
            TypefaceListener typefaceListener = (TypefaceListener) TextMeasurer.this.listener.get();
            if (typefaceListener != null) {
                typefaceListener.onInvalidated();
            }
        }
    }

    public TextMeasurer(TypefaceListener typefaceListener) {
        TextPaint textPaint = new TextPaint(1);
        this.paint = textPaint;
        this.fontCallback = new FontCallback();
        this.dirty = true;
        this.listener = new WeakReference(typefaceListener);
    }

    public final void measure(String str) {
        TextPaint textPaint = this.paint;
        // A null string gives width 0 and ascent 0. Android reports ascent as a negative distance
        // above the baseline, so abs turns -18.5 into 18.5.
        this.textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        this.ascent = str != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.dirty = false;
    }

    public final void setTypeface(TextAppearance textAppearance, Context context) {
        // Compares by identity: passing the same TextAppearance object again does nothing and
        // sends no notifications.
        if (this.typeface != textAppearance) {
            this.typeface = textAppearance;
            WeakReference weakReference = this.listener;
            if (textAppearance != null) {
                TextPaint textPaint = this.paint;
                FontCallback fontCallback = this.fontCallback;
                // The measure state is applied first. The listener's drawable state is then copied
                // into the paint, so updateDrawState sees the listener's current state.
                textAppearance.updateMeasureState(context, textPaint, fontCallback);
                TypefaceListener typefaceListener = (TypefaceListener) weakReference.get();
                if (typefaceListener != null) {
                    textPaint.drawableState = typefaceListener.getState();
                }
                textAppearance.updateDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            // The listener is told even when the appearance is cleared to null, although dirty is
            // set only when a non-null appearance is applied.
            TypefaceListener typefaceListener2 = (TypefaceListener) weakReference.get();
            if (typefaceListener2 != null) {
                typefaceListener2.onInvalidated();
                typefaceListener2.onStateChange(typefaceListener2.getState());
            }
        }
    }
}
