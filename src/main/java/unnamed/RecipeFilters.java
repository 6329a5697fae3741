/*
 * Tag filter helpers. matches short-circuits the All filter to true and the Empty filter to false,
 * and otherwise asks the matcher about the filter's values. matchesAll builds that matcher from
 * the tags, the excluded tags and the query.
 */
package unnamed;

import java.util.Set;

public final class RecipeFilters {
    public static final boolean matchesAll(TagFilter.Values filter, Set tags, String query, Set excludedTags) {
        return matches(filter, new TagMatcher(tags, excludedTags, null, query));
    }

    @InternalApi
    public static final boolean matches(TagFilter.Values filter, TagMatcher matcher) {
        filter.getClass();
        if (filter.equals(TagFilter.All.INSTANCE)) {
            return true;
        }
        if (filter.equals(TagFilter.Empty.INSTANCE)) {
            return false;
        }
        return (Boolean) matcher.invoke(filter.values);
    }

    public static final TagFilter.Values tagsOf(String... strArr) {
        // The given strings become a TagSet through LongArrayOps.toSet.
        return new TagFilter.Values<>(new TagSet(LongArrayOps.toSet(strArr)));
    }
}
