package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * onPause sets paused, and nothing here clears it. Start and stop run replaceable actions that
 * have defaults.
 */
public final class LifecycleCallbacks implements LifecycleHooks {
    public boolean active;
    public boolean paused;
    public Function0<Unit> onStartAction = new DefaultStartCallback(0);
    public Function0<Unit> onStopAction = new DefaultStopCallback(0);

    @Override
    public final void onPause(LifecycleHost owner) {
        this.paused = true;
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        this.onStartAction.invoke();
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        this.onStopAction.invoke();
    }
}
