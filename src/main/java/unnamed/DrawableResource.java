/*
 * Wraps a non-null drawable for resource use. get hands out a fresh copy when the drawable
 * supports one, and prepareToDraw2 warms up the underlying bitmap before drawing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableResource<T extends Drawable> implements DataResource, Preparable {
    public final T value;

    public DrawableResource(T t) {
        // A null drawable fails here in the constructor, so value is never null later.
        SharedHelpers.checkNotNullMessage(t, "Argument must not be null");
        this.value = t;
    }

    @Override
    public final Object get() {
        T t = this.value;
        Drawable.ConstantState constantState = t.getConstantState();
        // Without a constant state the same instance is returned, so every caller shares its
        // mutable state; with one, each call builds a new drawable backed by the shared state.
        if (constantState == null) {
            return t;
        }
        return constantState.newDrawable();
    }

    @Override
    public void prepareToDraw2() {
        T t = this.value;
        // Only BitmapDrawable and DrawableWrapper reach a bitmap; any other drawable type is left
        // alone.
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof DrawableWrapper) {
            ((DrawableWrapper) t).state.source.bitmap.prepareToDraw();
        }
    }
}
