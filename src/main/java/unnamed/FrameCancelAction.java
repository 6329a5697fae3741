/*
 * A Function1 that ignores its Throwable argument and cancels the CallbackHandle it was built
 * with; FrameClock attaches one to each frame request so that request's registration can be
 * withdrawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameCancelAction implements Function1 {
    public final CallbackHandle handle;

    public FrameCancelAction(CallbackHandle handle) {
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        this.handle.cancel();
        return Unit.INSTANCE;
    }
}
