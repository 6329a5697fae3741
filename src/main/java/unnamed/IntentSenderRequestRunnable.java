/*
 * Reports a failed intent-sender launch to the result registry: on run it builds an Intent with
 * the intent-sender request action, attaches the captured SendIntentException as an extra, and
 * dispatches it for the stored request code with result code 0, the value of
 * Activity.RESULT_CANCELED.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderRequestRunnable implements Runnable {
    public final HostActivity.ResultRegistry flag;
    public final int requestCode;
    public final IntentSender.SendIntentException sendIntentException;

    public IntentSenderRequestRunnable(HostActivity.ResultRegistry flag, int requestCode, IntentSender.SendIntentException sendIntentException) {
        this.flag = flag;
        this.requestCode = requestCode;
        this.sendIntentException = sendIntentException;
    }

    @Override
    public final void run() {
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.sendIntentException);
        this.flag.dispatchResult(this.requestCode, 0, intent);
    }
}
