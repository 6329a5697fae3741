package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reports the device's network type unless a flag turns it off.
 */
public final class NetworkTypeProvider extends NetworkInfoSource {
    public final int networkType(Context context) {
        if ((Boolean) Settings2.current.flags.get(ExperimentFlags.DISABLE_NETWORK_TYPE)) {
            // Returns 0 while the flag is set, without touching the telephony service.
            return 0;
        } else {
            // If no telephony service is returned, the call below throws.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            return telephonyManager.getNetworkType();
        }
    }
}
