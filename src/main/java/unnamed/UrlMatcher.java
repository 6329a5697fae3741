/*
 * Matches URL strings against prefix patterns grouped by type, and extracts the decimal number
 * that follows a matching prefix. The constructor buckets the given patterns by type once, and
 * findMatch scans only the bucket for the requested type. DEFAULT_MATCHER holds the path, query,
 * fragment and host patterns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UrlMatcher {
    public static final UrlMatcher DEFAULT_MATCHER=new UrlMatcher(ListUtils.listOf(new UrlPattern[]{PathPattern.INSTANCE, QueryPattern.INSTANCE, FragmentPattern.INSTANCE, HostPattern.INSTANCE}));
    public final LinkedHashMap matchersByType;

    public UrlMatcher(List list2) {
        list2.getClass();
        // A LinkedHashMap keeps types in first-seen order and each bucket keeps the input order,
        // so earlier patterns are tried first.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FilterContext type = ((UrlPattern) next).type;
            Object matchers = linkedHashMap.get(type);
            if (matchers == null) {
                matchers = new ArrayList();
                linkedHashMap.put(type, matchers);
            }
            ((List) matchers).add(next);
        }
        this.matchersByType = linkedHashMap;
    }

    public final UrlMatch findMatch(FilterContext filterType, String str) {
        filterType.getClass();
        str.getClass();
        List list = (List) this.matchersByType.get(filterType);
        if (list != null) {
            for (UrlPattern matcher : (List<UrlPattern>) list) {
                // The prefix test is case-sensitive; the first pattern whose prefix fits and whose
                // rest parses wins.
                if (kotlin.text.StringsKt.startsWith(str, matcher.prefix, false)) {
                    String substring = str.substring(matcher.prefix.length());
                    // The rest must be a non-empty run of decimal digits
                    Integer number = null;
                    if (substring.length() != 0) {
                        int value = 0;
                        boolean digitsOnly = true;
                        for (int i = 0; i < substring.length(); i++) {
                            // Subtracting 48, the code of '0', maps the characters '0' to '9' onto
                            // 0 to 9; any other character falls outside that range.
                            int digit = substring.charAt(i) - 48;
                            if (digit < 0 || digit >= 10) {
                                digitsOnly = false;
                                break;
                            }
                            // Long digit runs wrap around in int arithmetic, e.g. 2147483648
                            // becomes -2147483648.
                            value = value * 10 + digit;
                        }
                        if (digitsOnly) {
                            number = value;
                        }
                    }
                    if (number != null) {
                        int intValue = number;
                        return new UrlMatch(matcher, intValue);
                    }
                }
            }
            // A type that has patterns but no fitting prefix, or whose rest is empty or not all
            // digits, yields null, e.g. prefix ab against ab or ab4x.
            return null;
        }
        return null;
    }

}
