/*
 * Context wrapper that hands out a LayoutInflater cloned into itself, so views inflated through it
 * get this wrapper as their context. The clone is built lazily on the first layout_inflater
 * request and then cached. Every other service request goes to the base context. An observer
 * registered on the fragment drops both inflaters when the fragment reaches ON_DESTROY.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentLayoutInflaterContext extends ContextWrapper {
    /**
     * Source for the clone: either the inflater passed in, or the base context's inflater fetched
     * on demand.
     */
    public LayoutInflater baseInflater;
    /**
     * Clone handed to callers; null until first requested and again after destroy.
     */
    public LayoutInflater cachedInflater;

    public FragmentLayoutInflaterContext(Context context, Fragment fragment) {
        super(context);
        // After ON_DESTROY, a later inflater request rebuilds both from the base context.
        androidx.lifecycle.m observer = new androidx.lifecycle.m() {
            @Override
            public final void U(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    FragmentLayoutInflaterContext fragmentLayoutInflaterContext = FragmentLayoutInflaterContext.this;
                    fragmentLayoutInflaterContext.baseInflater = null;
                    fragmentLayoutInflaterContext.cachedInflater = null;
                }
            }
        };
        // getClass only forces a NullPointerException for a null context or fragment before
        // anything is registered.
        context.getClass();
        this.baseInflater = null;
        fragment.getClass();
        fragment.z0.a(observer);
    }

    public FragmentLayoutInflaterContext(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        androidx.lifecycle.m observer = new androidx.lifecycle.m() {
            @Override
            public final void U(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    FragmentLayoutInflaterContext fragmentLayoutInflaterContext = FragmentLayoutInflaterContext.this;
                    fragmentLayoutInflaterContext.baseInflater = null;
                    fragmentLayoutInflaterContext.cachedInflater = null;
                }
            }
        };
        this.baseInflater = layoutInflater;
        fragment.getClass();
        fragment.z0.a(observer);
    }

    @Override
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}
