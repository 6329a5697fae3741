/*
 * Fans one broadcast out to each registry receiver whose IntentFilter has the intent's action,
 * holding the registry's lock both while matching and while calling the receivers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ReceiverDispatcher extends BroadcastReceiver {
    public final ReceiverRegistry registry;

    public ReceiverDispatcher(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (this.registry) {
            // Matches are collected first and the receivers run only after iteration ends, so a
            // receiver that changes receiverFilters inside onReceive does not modify the map
            // mid-iteration.
            List<BroadcastReceiver> receivers = new ArrayList<>();
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : this.registry.receiverFilters.entrySet()) {
                if (entry.getValue().hasAction(intent.getAction())) {
                    receivers.add(entry.getKey());
                }
            }
            for (BroadcastReceiver receiver : receivers) {
                receiver.onReceive(context, intent);
            }
        }
    }
}
