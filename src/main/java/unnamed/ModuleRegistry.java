/*
 * At class load, registers the search, promotional properties, profile and feed tab providers with
 * an empty list, and STABLE stays 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ModuleRegistry {
    public static final int STABLE;

    static {
        STABLE = 0;
        EmptyList list = EmptyList.INSTANCE;
        BuilderHelper.register(new TabProvider[]{SearchTabProvider.INSTANCE, PromotionalPropertiesConstants.promotionalProperties, ProfileTabProvider.INSTANCE, FeedTabProvider.INSTANCE}, list);
    }
}
