/*
 * Turns a raw record holding a name, an id and JSON text into UserTCFData. The JSON is parsed into
 * a String-to-Object map by an adapter that is built once in the constructor and serializes nulls.
 * A null record, any empty field, or an empty map all yield null.
 */
package unnamed;

import com.peltador.android.subauth.core.purr.model.UserTCFData;
import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParserException;

import java.util.Map;

public final class GsonUserTcfParser {
    public final JsonValueAdapter gson;

    public GsonUserTcfParser() {
        gson = (new JsonAdapterRegistry(new JsonAdapterRegistryBuilder()))
                .adapter(JsonTypes.newParameterizedType(Map.class, String.class, Object.class), JsonAnnotations.NONE, null)
                .serializeNulls();
    }

    public final UserTCFData toUserTcfData(UserTcfRecord raw) throws PurrResponseParserException {
        if (raw != null) {
            String id;
            String name = raw.name;
            id = raw.id;
            String json = raw.json;
            // name, id and json must be non-null; a null in any of them throws
            // NullPointerException here rather than returning null.
            if (name.length() != 0 && id.length() != 0 && json.length() != 0) {
                Map cookies;
                try {
                    cookies = (Map) gson.fromJson(json);
                    // A JSON null literal parses to null; it is replaced with another map before
                    // the emptiness check.
                    if (cookies == null) {
                        cookies = kotlin.collections.b.c();
                    }
                } catch (Exception e) {
                    // Any parse failure, including a result that cannot be cast to Map, becomes
                    // the checked parser exception, and its message carries the input text.
                    throw new PurrResponseParserException("Can't parse unknown value=" + json);
                }
                // An empty object such as "{}" yields null instead of data with no cookies.
                return cookies.isEmpty() ? null : new UserTCFData(name, id, cookies);
            }
        }
        return null;
    }
}
