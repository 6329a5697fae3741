/*
 * Clears stored paid state for a GmsgTarget's context. The v1 flag is set false under the
 * PaidV1Lifecycle class lock, then the v2 and success stores are reset. The map argument is not
 * read.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ResetPaidHandler implements EventListener {
    @Override
    public final void handle(Object obj, Map map) {
        GmsgTarget target = (GmsgTarget) obj;
        try {
            PaidV1Store instance = PaidV1Lifecycle.getInstance(target.getContext());
            instance.getClass();
            synchronized (PaidV1Lifecycle.class) {
                instance.setPaid(false);
            }
            PaidV2Lifecycle.getInstance(target.getContext()).reset();
            SuccessCallback.getInstance(target.getContext()).reset();
        } catch (IOException e) {
            AdsServices.instance.exceptionReporter.report("DefaultGmsgHandlers.ResetPaid", e);
        }
    }
}
