/*
 * Callback that stores a new network-type value in the shared holder and, for most values,
 * restarts the holder's measurement interval. All of the work runs inside the holder's monitor, so
 * it cannot interleave with other code that synchronizes on the same holder.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class NetworkStateUpdater implements IntCallback {
    public final com.google.android.gms.internal.ads.c signalsHolder;

    public NetworkStateUpdater(com.google.android.gms.internal.ads.c holder) {
        this.signalsHolder = holder;
    }

    @Override
    public final void onValue(int i) {
        com.google.android.gms.internal.ads.c holder = this.signalsHolder;
        synchronized (holder) {
            // Nothing happens when the value equals holder.U and holder.V is already set.
            if (holder.U != i || holder.V == null) {
                holder.U = i;
                // The values 1, 0 and 8 only update holder.U and skip the country lookup and the
                // reset below.
                if (!(i == 1 || i == 0 || i == 8)) {
                    if (holder.V == null) {
                        Context context = holder.a;
                        String str = ArrayUtils2.value;
                        String countryCode;
                        TelephonyManager telephonyManager;
                        String networkCountryIso;
                        // The country comes from TelephonyManager's network country ISO. If the
                        // context is null, the phone service is missing, or the ISO is empty, the
                        // default Locale's country is used instead. Either value is normalized,
                        // and once V is set it is not looked up again.
                        if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                            countryCode = CursorUtil.normalizeCountryCode(networkCountryIso);
                        } else {
                            countryCode = CursorUtil.normalizeCountryCode(Locale.getDefault().getCountry());
                        }
                        holder.V = countryCode;
                    }
                    holder.x = holder.e(i);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The first argument is the number of milliseconds since holder.i, cast to
                    // int, but only when holder.g > 0; otherwise it is 0. Afterwards holder.i
                    // moves to now and r, w and v are zeroed, so the next interval starts fresh.
                    holder.d(holder.g > 0 ? (int) (elapsedRealtime - holder.i) : 0, holder.r, holder.x);
                    holder.i = elapsedRealtime;
                    holder.r = 0;
                    holder.w = 0;
                    holder.v = 0;
                    // Empties the sample window and restores its starting state: sortOrder -1,
                    // with index and weight at 0.
                    SampleWindow window = holder.e;
                    window.samples.clear();
                    window.sortOrder = -1;
                    window.nextSampleIndex = 0;
                    window.totalWeight = 0;
                }
            }
        }
    }
}
