/*
 * Receives telephony display-info changes and reports a network type code to its target; mode
 * decides how the target is treated.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    /**
     * 0 means the target is a NetworkTypeMonitor, updated through the static updateNetworkType;
     * any other value means it is a NetworkTypeReceiver.
     */
    public final int mode;
    public final Object target;

    public NetworkTypeListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    /** Override network types 3 to 5 are 5G variants and are reported as 10, everything else as 5. */
    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        // Both branches compute the same code: override type 4 gives 10 and override type 0 gives
        // 5. A target of the wrong class fails the cast.
        switch (this.mode) {
            case 0: {
                int overrideNetworkType = info.getOverrideNetworkType();
                boolean isFiveG = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
                NetworkTypeMonitor.updateNetworkType((NetworkTypeMonitor) this.target, isFiveG ? 10 : 5);
                return;
            }
            default: {
                int overrideNetworkType = info.getOverrideNetworkType();
                boolean isFiveG = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
                ((NetworkTypeReceiver) this.target).onNetworkTypeChanged(isFiveG ? 10 : 5);
                return;
            }
        }
    }
}
