/*
 * Reads values out of a Gson JsonObject: one primitive field as a string, or the primitive entries
 * of a nested "tags" object as a map. Both return null when the field is absent or holds another
 * JSON kind.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class JsonHelper {
    public static String getStringOrNull(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement != null && jsonElement.isJsonPrimitive()) {
            // Numbers and booleans come back in string form, e.g. 3 becomes "3"; JSON null is not
            // a primitive, so it returns null.
            return jsonElement.getAsJsonPrimitive().getAsString();
        }
        return null;
    }

    public static HashMap getTagsMap(JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject.get("tags");
        if (jsonElement != null && jsonElement.isJsonObject()) {
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            HashMap hashMap = new HashMap();
            for (Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
                JsonElement value = entry.getValue();
                // Entries holding objects, arrays or JSON null are dropped, so a tags object with
                // no primitive values gives an empty map rather than null.
                if (value.isJsonPrimitive()) {
                    hashMap.put(entry.getKey(), value.getAsJsonPrimitive().getAsString());
                }
            }
            return hashMap;
        }
        return null;
    }
}
