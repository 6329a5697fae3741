/*
 * Builds UserGPPData from a consent string and a JSON object text, reading the JSON into a
 * Map<String, Object> through an adapter built once per instance with serializeNulls.
 */
package unnamed;

import com.peltador.android.subauth.core.purr.model.UserGPPData;
import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;

import java.util.Map;

public final class UserGppParser {
    public final JsonAdapter<Map<String, Object>> mapAdapter = new com.squareup.moshi.q(new com.squareup.moshi.q.a()).b(TypeFactory.newParameterizedType(Map.class, String.class, Object.class), Util.a, null).serializeNulls();

    public final UserGPPData parseGppData(String consentString, String convertToJson) throws PurrResponseParserException {
        Map<String, Object> deepCopy;
        // An empty string in either argument returns null before any parsing.
        if (consentString.length() == 0 || convertToJson.length() == 0) {
            return null;
        }
        try {
            deepCopy = mapAdapter.fromJson(convertToJson);
            if (deepCopy == null) {
                deepCopy = kotlin.collections.b.c();
            }
        } catch (Exception e) {
            throw new PurrResponseParserException("Can't parse unknown value=" + convertToJson);
        }
        // An empty map also yields null, so data is returned only when the JSON holds at least one
        // entry.
        UserGPPData uPPData = !deepCopy.isEmpty() ? new UserGPPData(consentString, deepCopy) : null;
        return uPPData;
    }
}
