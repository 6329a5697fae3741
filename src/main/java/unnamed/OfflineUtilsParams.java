/*
 * Immutable value holder for an activity, an ad overlay, a URL and a URI, exposed through the
 * OfflineParams accessors. Equality, hashing and toString cover all four fields. The overlay, URL
 * and URI are handled with null-aware comparisons, but the activity is dereferenced directly.
 */
package unnamed;

import android.app.Activity;

public final class OfflineUtilsParams extends OfflineParams {
    public final Activity activity;
    public final com.google.android.gms.ads.internal.overlay.b adOverlay;
    public final String url;
    public final String uri;

    public OfflineUtilsParams(Activity activity, com.google.android.gms.ads.internal.overlay.b adOverlay, String url, String uri) {
        this.activity = activity;
        this.adOverlay = adOverlay;
        this.url = url;
        this.uri = uri;
    }


    @Override
    public final Activity activity() {
        return this.activity;
    }

    @Override
    public final com.google.android.gms.ads.internal.overlay.b adOverlay() {
        return this.adOverlay;
    }

    @Override
    public final String url() {
        return this.url;
    }

    @Override
    public final String uri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object object2) {
        if (object2 == this) {
            return true;
        }
        // Compares against any OfflineParams through its accessors, so another implementation
        // holding equal values also compares equal.
        if (object2 instanceof OfflineParams) {
            OfflineParams offlineParams;
            offlineParams = (OfflineParams) object2;
            // A null activity on this side throws NullPointerException here, and the same holds in
            // hashCode and toString.
            if (this.activity.equals(offlineParams.activity())) {
                if (this.adOverlay == null ? offlineParams.adOverlay() == null : this.adOverlay.equals(offlineParams.adOverlay())) {
                    if (this.url == null ? offlineParams.url() == null : this.url.equals(offlineParams.url())) {
                        if (this.uri == null ? offlineParams.uri() == null : this.uri.equals(offlineParams.uri())) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003; a null overlay, URL
        // or URI contributes 0.
        int n = this.activity.hashCode();
        com.google.android.gms.ads.internal.overlay.b overlay = this.adOverlay;
        int n2 = overlay == null ? 0 : overlay.hashCode();
        String string = this.url;
        int n3 = string == null ? 0 : string.hashCode();
        string = this.uri;
        int n4 = string == null ? 0 : string.hashCode();
        return (((n ^ 1000003) * 1000003 ^ n2) * 1000003 ^ n3) * 1000003 ^ n4;
    }

    @Override
    public final String toString() {
        String string = this.activity.toString();
        String string2 = String.valueOf(this.adOverlay);
        String string3 = this.url;
        String string4 = this.uri;
        // String.valueOf turns a null url or uri into the four-character text null, so each length
        // is defined.
        int n = string.length();
        int n2 = string2.length();
        int n3 = String.valueOf(string3).length();
        int n4 = String.valueOf(string4).length();
        // The capacity is the four value lengths plus the fixed amounts 40, 13, 6 and 1, reserved
        // in advance so appends fit.
        StringBuilder builder = new StringBuilder(n + 40 + n2 + 13 + n3 + 6 + n4 + 1);
        StringHelper.append(builder, "OfflineUtilsParams{activity=", string, ", adOverlay=", string2);
        StringHelper.append(builder, "", string3, ", uri=", string4);
        return builder.append("}").toString();
    }
}
