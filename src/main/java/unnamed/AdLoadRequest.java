/*
 * Immutable holder for one ad load request's URL, ad unit id, JSON body, test flag and the
 * afmaVersion copied from a VersionInfoParcel.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public final class AdLoadRequest {
    public final String afmaVersion;

    public final JSONObject json;

    public final String requestUrl;

    public final String adUnitId;

    public final boolean isTest;

    public AdLoadRequest(String requestUrl, VersionInfoParcel parcel, String adUnitId, JSONObject json, boolean isTest) {
        // A null parcel throws NullPointerException here.
        this.afmaVersion = parcel.afmaVersion;
        this.json = json;
        this.requestUrl = requestUrl;
        this.adUnitId = adUnitId;
        this.isTest = isTest;
    }
}
