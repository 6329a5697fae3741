/*
 * Registers this receiver with a Context, picking between the registerReceiver overload that takes
 * a flags argument and the one without it according to the shared DeviceInfo defaults. It then
 * records in an AtomicBoolean that registration happened, and subclasses provide onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConnectivityReceiver extends BroadcastReceiver {
    public final DeviceInfo deviceInfo;
    /**
     * Set to true only after registerReceiver returns; if that call throws, it stays false.
     */
    public final AtomicBoolean registered;

    public ConnectivityReceiver() {
        DeviceInfo.Companion.getClass();
        this.deviceInfo = DeviceInfo.Defaults.instance;
        this.registered = new AtomicBoolean(false);
    }

    public final Intent register(Context context, IntentFilter filter, Handler handler) {
        context.getClass();
        handler.getClass();
        boolean satisfied = true;
        DeviceInfo deviceInfo = this.deviceInfo;
        Intent intent;
        // Both checks lead to the same call with flag value 4; the overload without flags is used
        // only when neither check holds.
        if (deviceInfo.requiresReceiverFlag()) {
            intent = context.registerReceiver(this, filter, null, handler, 4);
        } else {
            if (deviceInfo.supportsReceiverFlag()) {
                intent = context.registerReceiver(this, filter, null, handler, 4);
            } else {
                intent = context.registerReceiver(this, filter, null, handler);
            }
        }
        this.registered.set(satisfied);
        // Returns whatever registerReceiver returned, which Android makes a matching sticky intent
        // or null.
        return intent;
    }
}
