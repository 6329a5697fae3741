/*
 * Handles looper messages for pending results by their what code. Code 1 delivers a result to its
 * callback, and code 2 times out a pending result. Any other code is logged with Log.wtf and
 * dropped.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class BasePendingResultHandler extends LooperHandler {

    public BasePendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            // Code 2 means obj is the BasePendingResult itself, and it is handed
            // Status.RESULT_TIMEOUT.
            if (i != 2) {
                int i2 = message.what;
                StringBuilder sb = new StringBuilder("Don't know how to handle message: ");
                sb.append(i2);
                // The new Exception only gives the log entry a stack trace; nothing is thrown.
                Log.wtf("BasePendingResult", sb.toString(), new Exception());
                return;
            }
            ((BasePendingResult) message.obj).c(Status.RESULT_TIMEOUT);
            return;
        }
        // For code 1, obj is a pair whose first element is the callback and whose second is the
        // pending result.
        Pair pair = (Pair) message.obj;
        // A missing callback is reported and the result is released.
        if (pair.first == null) {
            BasePendingResult.g((PendingCallback) pair.second);
            ViewBindingErrors.reportMissingFirst();
            return;
        }
        ResultCallback resultCallback = (ResultCallback) pair.first;
        PendingCallback pendingCallback = (PendingCallback) pair.second;
        try {
            // If the callback fails, the result is released before rethrowing
            resultCallback.onResult((Result) pair.second);
        } catch (RuntimeException e) {
            BasePendingResult.g(pendingCallback);
            // Rethrowing after the cleanup keeps the failure visible on the looper thread.
            throw e;
        }
    }
}
