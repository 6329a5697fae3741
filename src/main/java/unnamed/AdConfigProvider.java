/*
 * Builds an ad JSON config once at construction and hands out a signal source that, depending on a
 * runtime flag, is either empty or reads from this provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class AdConfigProvider implements Sourced {
    public final JSONObject config;

    public AdConfigProvider(Context context) {
        this.config = AdJsonUtils.createConfig(context, VersionInfoParcel.i());
    }

    @Override
    public final BinderSubscription getSource() {
        FlagKey flag = ExperimentFlags.configSignalFlag;
        // The flag is read on every call, so a change takes effect on the next getSource without
        // rebuilding the config.
        if((Boolean)Settings2.instance.flags.get(flag)) {
            return com.google.android.gms.internal.ads.ab.C(EmptyConfigSignal.INSTANCE);
        }
        return com.google.android.gms.internal.ads.ab.C(new ConfigSignal(this));
    }

    @Override
    public final int getSize() {
        return 46;
    }
}
