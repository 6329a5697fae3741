/*
 * Holds a constant index of 0, and on class load calls BuilderHelper.addAll once with five
 * provider instances and an empty Kotlin list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SharedDefaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        BuilderHelper.addAll(new TabProvider[]{DefaultTabProvider.INSTANCE, AlternateTabProvider.INSTANCE, ExtraTabProvider.INSTANCE, ShapeProvider.INSTANCE, PublishedStatus.PUBLISHED}, emptyList);
    }
}
