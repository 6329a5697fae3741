/*
 * At class load, registers the search, promotional properties and feed tab providers with an empty
 * list, omitting the profile provider, and STABLE stays 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ServiceModuleRegistry {
    public static final int STABLE;

    static {
        STABLE = 0;
        EmptyList list = EmptyList.INSTANCE;
        BuilderHelper.register(new TabProvider[]{SearchTabProvider.INSTANCE, PromotionalPropertiesConstants.promotionalProperties, FeedTabProvider.INSTANCE}, list);
    }
}
