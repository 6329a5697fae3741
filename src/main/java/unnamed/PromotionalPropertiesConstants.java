package unnamed;

import kotlin.collections.EmptyList;

public abstract class PromotionalPropertiesConstants {
    public static final TabProvider promotionalProperties;

    static {
        // Built once at class load; all three lists share one empty instance.
        EmptyList empty = EmptyList.INSTANCE;
        promotionalProperties = new TabProvider("HasPromotionalProperties", empty, empty, empty);
    }
}
