/*
 * Builds a text cache key from a scope, a sort and a grid filter merged with the category's
 * defaults, writing the fields in a fixed order separated by the pipe character. escape separately
 * rewrites the key's delimiter characters as two-character backslash codes.
 */
package unnamed;

import com.peltador.cooking.schema.datasource.TopicGridSort;

import kotlin.collections.CollectionsKt;

public final class RecipeFilterKeys {
    /**
     * Each of the comma, equals, pipe, [ and ] becomes a backslash followed by c, e, p, o or x,
     * and a backslash becomes two backslashes, so no escaped value contains a raw delimiter; e.g.
     * a,b[1] becomes a\cb\o1\x.
     */
    public static String escape(String str) {
        StringBuilder sb = new StringBuilder(str.length());
        String this_ = str;
        int length = this_.length();
        int i = 0;
        while (i < length) {
            char cCharAt = this_.charAt(i);
            switch (cCharAt) {
                case ',':
                    sb.append("\\c");
                    break;
                case '=':
                    sb.append("\\e");
                    break;
                case '|':
                    sb.append("\\p");
                    break;
                case '[':
                    sb.append("\\o");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case ']':
                    sb.append("\\x");
                    break;
                default:
                    sb.append(cCharAt);
                    break;
            }
            i++;
        }
        String string = sb.toString();
        return string;
    }

    public static String buildCacheKey(String scope, TopicCategory category, TopicGridSort sort, GridFilter activeFilter) {
        // A null category throws NullPointerException here. A null filter is replaced by new
        // GridFilter(null, null, null, 15) before the category defaults are merged in.
        category.getClass();
        GridFilter mergedFilter = GridFilters.mergeDefaults(activeFilter == null ? new GridFilter(null, null, null, 15) : activeFilter, CodecUtils.resolveName(category));
        // Each tag collection passes through CollectionsKt.i0 and is rendered with a comma between
        // items. All-of tags use KeyFormatter and any-of tags use FunctionDispatch.
        String strQ = CollectionsKt.Q(CollectionsKt.i0(mergedFilter.tagsHasAll), ",", null, null, new KeyFormatter(10), 30);
        String strQ2 = CollectionsKt.Q(CollectionsKt.i0(mergedFilter.tagsHasAny), ",", null, null, new FunctionDispatch(9), 30);
        GridFilter.CookTime cookTime = mergedFilter.cookTime;
        String topRated = "";
        // A present cook time renders as the text null- followed by its limit, so a limit of 30
        // gives null-30; an absent cook time leaves the field empty.
        String cookTimeValue = cookTime != null ? "null-" + cookTime.limit : "";
        StringBuilder sb = StringBuilders.of("scope=", scope, "|sort=");
        String sortName;
        // A null sort, or a null name, leaves the sort field empty.
        if (sort == null || (sortName = sort.name()) == null) {
            sortName = "";
        }
        StringBuilderUtils.appendAll(sb, sortName, "|tagsHasAll=[", strQ, "]|tagsHasAny=[");
        StringBuilderUtils.appendAll(sb, strQ2, "]|cookTime=", cookTimeValue, "|topRatedOnly=");
        Boolean bool = mergedFilter.topRatedOnly;
        if (bool != null) {
            String strValueOf = String.valueOf(bool.booleanValue());
            if (strValueOf != null) {
                topRated = strValueOf;
            }
        }
        // With scope home, no sort, no cook time and no top-rated flag, the key reads
        // scope=home|sort=|tagsHasAll=[A]|tagsHasAny=[B]|cookTime=|topRatedOnly=, where A and B
        // are the rendered tag lists.
        return sb.append(topRated).toString();
    }
}
