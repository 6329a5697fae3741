/*
 * A lifecycle observer whose start and stop hooks run replaceable actions, each a no-op until it
 * is reassigned. It also sets the paused flag on pause; nothing in this class clears that flag
 * again.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LifecycleCallbacks implements DefaultLifecycleObserver {
    public boolean active;
    public boolean paused;
    public Function0<Unit> onStartAction = () -> Unit.INSTANCE;
    public Function0<Unit> onStopAction = () -> Unit.INSTANCE;

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.paused = true;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.onStartAction.invoke();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.onStopAction.invoke();
    }
}
