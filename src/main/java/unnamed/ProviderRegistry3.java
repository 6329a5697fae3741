/*
 * The static initializer sets STABLE_FLAGS to 0 and uses ListUtils.plus to join three tab
 * providers with an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ProviderRegistry3 {
    public static final int STABLE_FLAGS;

    static {
        STABLE_FLAGS = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        ListUtils.plus(new TabProvider[]{HomeTabProvider.INSTANCE, PromotionalPropertiesConstants.promotionalProperties, SearchTabProvider.INSTANCE}, emptyList);
    }
}
