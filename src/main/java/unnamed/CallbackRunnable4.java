/*
 * Runnable that stores three untyped arguments and a case number given at construction, and casts
 * the arguments according to that number when run. Case 0 delivers a call's response to its
 * callback, and every other number passes the three arguments to AFj1sSDK.c.
 */
package unnamed;

import com.appsflyer.internal.AFi1aSDK;
import com.appsflyer.internal.AFj1sSDK;

import java.io.IOException;

public final class CallbackRunnable4 implements Runnable {
    public final int switchIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackRunnable4(Object first, Object second, Object third, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int switchIndex = this.switchIndex;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case casts on the assumption that the constructor received matching types, so a
        // mismatch only fails, with ClassCastException, once run executes.
        switch (switchIndex) {
            case 0: {
                ExecutorCallAdapterFactory.ExecutorCallImpl.CallbackWrapperHolder holder =
                        (ExecutorCallAdapterFactory.ExecutorCallImpl.CallbackWrapperHolder) first;
                Callback2 callback = (Callback2) second;
                Response2 response = (Response2) third;
                ExecutorCallAdapterFactory.ExecutorCallImpl call = holder.this$0;
                // Cancellation is checked at delivery time, so a call canceled after its response
                // was produced still reaches the callback as onFailure with an
                // IOException("Canceled") instead of onResponse.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            default:
                AFj1sSDK.c((AFj1sSDK) first, (AFi1aSDK) second, (Runnable) third);
                return;
        }
    }
}
