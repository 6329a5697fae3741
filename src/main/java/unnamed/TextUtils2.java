/*
 * Small static helpers for nullable booleans, nested map lookup, transition labels and
 * capitalising text.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

public final class TextUtils2 {

    public static final boolean isTrue(Boolean bool) {
        // Null counts as false.
        return bool != null ? bool.booleanValue() : false;
    }

    public static final Object getNested(Map<String, ? extends Object> map, String... strArr) {
        Object nestedValue = map;
        // With no keys the result is null, not the map itself.
        if (strArr.length == 0) {
            return null;
        }
        for (String str : strArr) {
            Map nestedMap;
            // A non-map value partway down makes every later step null: for {a:{b:1}}, keys a,b
            // give 1 and keys a,b,c give null.
            if (nestedValue instanceof Map) {
                nestedMap = (Map) nestedValue;
            } else {
                nestedMap = null;
            }
            if (nestedMap != null) {
                nestedValue = nestedMap.get(str);
            } else {
                nestedValue = null;
            }
        }
        return nestedValue;
    }

    public static final String transitionLabel(String label, boolean previous, boolean current) {
        // Going from true to false prefixes "un", so "save" becomes "unsave"; false to true
        // returns the label; no change returns null.
        if (!current & previous) {
            return "un".concat(label);
        }
        if (!previous & current) {
            return label;
        }
        return null;
    }

    public static final String capitalize(String str) {
        if (str.length() == 0 || StringsKt.H(str)) {
            return str;
        }
        Locale locale = Locale.ROOT;
        // Lower-cases the whole text under the root locale, then upper-cases the first character,
        // so "hELLO" becomes "Hello".
        String lowerCase = str.toLowerCase(locale);
        if (lowerCase.length() == 0) {
            StringUtils.throwNoSuchElement("Char sequence is empty.");
            return null;
        }
        String upperCase = (String.valueOf(lowerCase.charAt(0))).toUpperCase(locale);
        return upperCase.concat(lowerCase.substring(1));
    }
}
