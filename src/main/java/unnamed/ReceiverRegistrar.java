/*
 * Registers a broadcast receiver, choosing the registration call by platform level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverRegistrar {
    public static final Intent registerReceiverCompat(Context context, NetworkStatus2 broadcaster, IntentFilter filter, boolean exported) {
        // getClass throws NullPointerException for a null context or broadcaster before anything
        // is registered.
        context.getClass();
        broadcaster.getClass();
        if (Build.VERSION.SDK_INT >= 33) {
            // Maps exported to the platform's exported flag (2) and otherwise to the not-exported
            // flag (4).
            return context.registerReceiver(broadcaster, filter, exported ? 2 : 4);
        }
        return context.registerReceiver(broadcaster, filter);
    }
}
