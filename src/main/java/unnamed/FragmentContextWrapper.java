/*
 * Context wrapper that serves its own LayoutInflater, cloned onto this wrapper and cached. Both
 * constructors register a ContextWrapperObserver built with this wrapper through the fragment's A0
 * field.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class FragmentContextWrapper extends ContextWrapper {
    /**
     * Clone of baseInflater tied to this wrapper, built on the first layout_inflater request and
     * returned on every later one.
     */
    public LayoutInflater cachedInflater;
    /**
     * Source for the clone: the first constructor supplies it, and the second leaves it null until
     * getSystemService looks it up from the base context.
     */
    public LayoutInflater baseInflater;

    public FragmentContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        layoutInflater.getClass();
        getBaseContext().getClass();
        ContextWrapperObserver observer = new ContextWrapperObserver(5, this);
        this.baseInflater = layoutInflater;
        fragment.getClass();
        fragment.A0.a(observer);
    }

    @Override // android.content.ContextWrapper
    public final Object getSystemService(String str) {
        // Every service except layout_inflater comes straight from the base context.
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // Cloning into this wrapper makes views inflated through the returned inflater see
            // this context instead of the base one.
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }

    public FragmentContextWrapper(Context context, Fragment fragment) {
        super(context);
        context.getClass();
        ContextWrapperObserver observer = new ContextWrapperObserver(5, this);
        this.baseInflater = null;
        fragment.getClass();
        fragment.A0.a(observer);
    }
}
