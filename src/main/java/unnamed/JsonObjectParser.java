/*
 * Contract for building an object from a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonObjectParser {
    Object parseJson(JSONObject json);
}
