/*
 * Joins a map's entries into key=value pairs separated by semicolons, in the map's iteration order
 * and without escaping; an empty map gives an empty string.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class FormEncoder {

    static final FormEncoder INSTANCE = new FormEncoder();

    private FormEncoder() {}

    public static String toQueryString(Map data) {
        StringBuilder sb = new StringBuilder(64);
        int i = 0;
        for (final Object item : data.entrySet()) {
            // i goes negative only after int overflow, which is reported as an index overflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            final Map.Entry entry = (Map.Entry) item;
            
            if (i > 0) {
                sb.append(';');
            }
            
            // A non-String key or value throws ClassCastException, and a null value is appended as
            // the text null.
            final String value = (String) entry.getValue();
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append(value);
            i = i + 1;
        }
        return sb.toString();
    }
}
