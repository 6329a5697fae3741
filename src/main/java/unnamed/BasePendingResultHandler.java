package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class BasePendingResultHandler extends LooperHandler {

    public BasePendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        // Message 1 carries a callback pair and message 2 a BasePendingResult in obj. Any other
        // code is logged through wtf and dropped.
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                int i2 = message.what;
                StringBuilder sb = new StringBuilder("Don't know how to handle message: ");
                sb.append(i2);
                Log.wtf("BasePendingResult", sb.toString(), new Exception());
                return;
            }
            ((BasePendingResult) message.obj).c(Status.RESULT_TIMEOUT);
            return;
        }
        Pair pair = (Pair) message.obj;
        // A non-null first element is reported and the second is not touched.
        if (pair.first != null) {
            ViewBindingErrors.reportMissingFirst();
            return;
        }
        PendingCallback pendingCallback = (PendingCallback) pair.second;
        try {
            // Without a callback this always fails; the result is released before rethrowing
            throw null;
        } catch (RuntimeException e) {
            BasePendingResult.g(pendingCallback);
            throw e;
        }
    }
}
