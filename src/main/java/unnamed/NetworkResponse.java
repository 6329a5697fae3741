/*
 * Holds a response's status code, body, header map, header list and a cacheable flag. One
 * constructor stores both header forms as given. The other builds a case-insensitive map from the
 * list. headersToList converts a map back into Header objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NetworkResponse {
    public final int statusCode;
    public final byte[] body;
    public final Map headers;
    public final List headerList;
    public final boolean cacheable;

    public NetworkResponse(int statusCode, byte[] body, Map map, List headerList, boolean cacheable) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = map;
        // The list is wrapped read-only rather than copied; null stays null.
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.cacheable = cacheable;
    }

    public NetworkResponse(int statusCode, byte[] body, boolean notModified, List headerList) {
        Map headerMap;
        // A null list gives a null map and an empty list gives the shared empty map, keeping
        // "absent" distinct from "none".
        if (headerList == null) {
            headerMap = null;
        } else if (headerList.isEmpty()) {
            headerMap = Collections.emptyMap();
        } else {
            // Case-insensitive keys mean "Content-Type" then "content-type" leave one entry, with
            // the first spelling and the second value.
            headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            Iterator iterator = headerList.iterator();

            while (iterator.hasNext()) {
                Header header = (Header) iterator.next();
                ((Map) headerMap).put(header.name, header.value);
            }
        }

        this.statusCode = statusCode;
        this.body = body;
        this.headers = (Map) headerMap;
        this.headerList = headerList == null ? null : Collections.unmodifiableList(headerList);
        // The notModified argument is stored in cacheable.
        this.cacheable = notModified;
    }

    public static List headersToList(Map headersMap) {
        // Mirrors the constructor: a null map gives null and an empty one gives the shared empty
        // list.
        if (headersMap == null) {
            return null;
        } else if (headersMap.isEmpty()) {
            return Collections.emptyList();
        } else {
            // The list follows the map's iteration order; non-String keys or values make the casts
            // throw ClassCastException.
            ArrayList headerList = new ArrayList(headersMap.size());
            Iterator iterator = headersMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                headerList.add(new Header((String) entry.getKey(), (String) entry.getValue()));
            }

            return headerList;
        }
    }
}
