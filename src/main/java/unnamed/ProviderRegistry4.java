/*
 * At class load, passes five provider keys together with the shared empty list to
 * BuilderHelper.collectInto; count is always 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ProviderRegistry4 {
    public static final int count;

    static {
        count = 0;
        EmptyList emptyList = EmptyList.a;
        BuilderHelper.collectInto(new ProviderKey[]{DefaultProviderKey.INSTANCE, PromotionalPropertiesConstants.promotionalProperties, ListProviderKey.INSTANCE, MapProviderKey.INSTANCE, SetProviderKey.INSTANCE}, emptyList);
    }
}
