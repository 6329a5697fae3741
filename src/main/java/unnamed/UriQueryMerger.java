/*
 * Merges query overrides given as a string into a URL's query. The override string is split on '&'
 * into key and value parts around '=', and parts with an empty key are dropped. When no overrides
 * remain or the URI is opaque, the URL is returned unchanged. Otherwise the query is rebuilt:
 * existing names keep their original order, each overridden name is cut to its single override
 * value, and new names are appended after them.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class UriQueryMerger {
    public static String mergeQueryParameters(String url, String query) {
        url.getClass();
        Map overrides;
        if (StringsKt.H(query)) {
            overrides = kotlin.collections.b.c();
        } else {
            Iterable parts = StringsKt.P(StringsKt.M(StringsKt.b0(query).toString(), "?"), new char[]{'&'});
            ArrayList pairs = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String key = StringsKt.b0(StringsKt.V(part, '=')).toString();
                Pair pair;
                if (key.length() == 0) {
                    pair = null;
                } else {
                    String value = StringsKt.b0(StringsKt.R('=', part, "")).toString();
                    pair = new Pair<>(key, value);
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            overrides = kotlin.collections.b.k(pairs);
        }
        Uri uri = Uri.parse(url);
        uri.getClass();
        // Android's Uri query accessors throw UnsupportedOperationException on opaque URIs, so
        // opaque URIs skip the rebuild.
        if (!overrides.isEmpty() && !uri.isOpaque()) {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            Uri.Builder builderClearQuery = uri.buildUpon().clearQuery();
            queryParameterNames.getClass();
            for (String name : queryParameterNames) {
                // For example, an existing query a=1, a=2, b=3 with overrides a=9 and c=4 becomes
                // a=9, b=3, c=4.
                String override = (String) overrides.get(name);
                if (override == null) {
                    Iterable queryParameters = uri.getQueryParameters(name);
                    queryParameters.getClass();
                    for (String existing : (Iterable<String>) queryParameters) {
                        builderClearQuery.appendQueryParameter(name, existing);
                    }
                    continue;
                }
                builderClearQuery.appendQueryParameter(name, override);
            }
            for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Names already present were handled in the loop above, so only new keys are
                // appended here.
                if (!queryParameterNames.contains(key)) {
                    builderClearQuery.appendQueryParameter(key, value);
                }
            }
            Uri uriBuild = builderClearQuery.build();
            uriBuild.getClass();
            url = uriBuild.toString();
            url.getClass();
        }
        return url;
    }
}
