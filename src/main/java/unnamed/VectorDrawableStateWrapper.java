/*
 * Wraps a platform drawable constant state. Theme and configuration queries pass straight to the
 * delegate, and each newDrawable variant wraps the drawable that the delegate creates from the
 * same arguments in a new CompatVectorDrawable. The delegate must return VectorDrawable instances,
 * or the casts throw ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorDrawableStateWrapper(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase drawable = new CompatVectorDrawable();
        // The wrapped platform drawable is assigned after construction, so the wrapper holds no
        // vector until this line runs.
        drawable.vectorDrawable = (VectorDrawable) delegate.newDrawable();
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableBase drawable = new CompatVectorDrawable();
        drawable.vectorDrawable = (VectorDrawable) delegate.newDrawable(res);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableBase drawable = new CompatVectorDrawable();
        drawable.vectorDrawable = (VectorDrawable) delegate.newDrawable(res, theme);
        return drawable;
    }

}
