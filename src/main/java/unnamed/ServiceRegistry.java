/*
 * Holds the constant 0, and when the class loads it passes five tab providers with an empty list
 * to BuilderHelper.plus.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ServiceRegistry {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        BuilderHelper.plus(new TabProvider[]{BaseTabProvider.INSTANCE, PromotionalPropertiesConstants.promotionalProperties, ExtraTabProvider.INSTANCE, ModuleTabProvider.INSTANCE, PluginTabProvider.INSTANCE}, emptyList);
    }
}
