/*
 * Forwards the destroy, pause and resume lifecycle callbacks to the AdContainer given at
 * construction, ignoring the Context. Each callback does nothing when that container is null.
 */
package unnamed;

import android.content.Context;

public final class LifecycleDelegate implements ContextLifecycleListener {
    public final AdContainer lifecycle;

    public LifecycleDelegate(AdContainer lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy(Context context) {
        AdContainer lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.destroy();
        }
    }

    @Override
    public final void onPause(Context context) {
        AdContainer lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.onPause();
        }
    }

    @Override
    public final void onResume(Context context) {
        AdContainer lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.onResume();
        }
    }
}
