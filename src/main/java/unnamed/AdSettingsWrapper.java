/*
 * Exposes read-only getters over a wrapped settings object. Three flags and the metadata are read
 * straight from its fields, while the opt-out flag and the label are fixed constants.
 */
package unnamed;

public class AdSettingsWrapper {

    public final com.google.android.gms.internal.ads.w6 settings;

    public AdSettingsWrapper(com.google.android.gms.internal.ads.w6 settings) {
        this.settings = settings;
    }

    public boolean isOptedOut() {
        return false;
    }

    public boolean isMuted() {
        return this.settings.K;
    }

    public boolean isClickable() {
        return this.settings.T;
    }

    public boolean isVisible() {
        return this.settings.J;
    }

    public String getLabel() {
        return "";
    }

    public AdMetadata getMetadata() {
        return this.settings.V;
    }
}
