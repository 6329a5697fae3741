/*
 * A Runnable that sends StartSignal for kind 0, or StopSignal for any other kind, to an
 * ActivityController held through a WeakReference. If the controller has been garbage collected,
 * run does nothing. Holding it weakly lets the controller be collected while this runnable is
 * still referenced.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunnable implements Runnable {
    public final int kind;
    public final WeakReference targetRef;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ControllerListener listener = (ActivityController) targetRef.get();
                if (listener != null) {
                    listener.dispatch(StartSignal.INSTANCE);
                }
                return;
            }
            default: {
                ControllerListener listener = (ActivityController) targetRef.get();
                if (listener != null) {
                    listener.dispatch(StopSignal.INSTANCE);
                }
                return;
            }
        }
    }

    public WeakCallbackRunnable(ActivityController controllerActivityController, int i) {
        this.kind = i;
        this.targetRef = new WeakReference(controllerActivityController);
    }
}
