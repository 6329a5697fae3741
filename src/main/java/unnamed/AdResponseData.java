/*
 * Parses one JSON object from a JsonReader and keeps it whole, plus its ad_html and ad_base_url
 * strings and ad_json object, each null when that key is absent.
 */
package unnamed;

import android.util.JsonReader;

import org.json.JSONObject;

public final class AdResponseData {
    public final String adBaseUrl;
    public final JSONObject adJson;
    public final String adHtml;
    public final JSONObject json;

    public AdResponseData(JsonReader reader) {
        JSONObject jSONObject = JsonUtils.readJsonObject(reader);
        this.json = jSONObject;
        this.adHtml = jSONObject.optString("ad_html", null);
        this.adBaseUrl = this.json.optString("ad_base_url", null);
        this.adJson = this.json.optJSONObject("ad_json");
    }

}
