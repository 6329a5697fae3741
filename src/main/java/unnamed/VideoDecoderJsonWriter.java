/*
 * Writes the stored decoder properties map, turned into JSON by the registry's jsonUtils, into a
 * JSONObject under the key video_decoders. A JSONException is logged verbosely, not thrown.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderJsonWriter implements BundleWriter {
    public final HashMap decoderProperties;

    public VideoDecoderJsonWriter(HashMap map) {
        this.decoderProperties = map;
    }

    @Override // unnamed.BundleWriter
    public final void apply(Object obj) {
        // obj must be a JSONObject; any other type fails the cast with a ClassCastException, which
        // is not caught here.
        try {
            ((JSONObject) obj).put("video_decoders", AdsRegistry.instance.jsonUtils.toJson(this.decoderProperties));
        } catch (JSONException e) {
            AdsLogger.logVerbose("Could not encode video decoder properties: " + e.getMessage());
        }
    }
}
