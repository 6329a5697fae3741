/*
 * Writes an app set ID and its scope as pvid and pvid_s into the pii child object of a JSON
 * bundle. It does nothing when the ID is null or empty or the scope is -1.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PiiAppSetIdWriter implements BundleWriter {
    public final String appSetId;
    public final int scope;

    public PiiAppSetIdWriter(String str, int i) {
        this.appSetId = str;
        this.scope = i;
    }

    @Override // unnamed.BundleWriter
    public final void writeTo(Object obj) {
        JSONObject json = (JSONObject) obj;
        if (TextUtils.isEmpty(this.appSetId) || this.scope == -1) {
            return;
        }
        try {
            // A JSONException from either step is only logged and never rethrown, so writeTo
            // always returns normally.
            JSONObject piiObject = JsonHelper.childObject("pii", json);
            piiObject.put("pvid", this.appSetId);
            piiObject.put("pvid_s", this.scope);
        } catch (JSONException e) {
            AdsLogger.logVerboseWithError("Failed putting gms core app set ID info.", e);
        }
    }
}
