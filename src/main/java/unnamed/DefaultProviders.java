/*
 * Class initialization registers four providers with an empty list via BuilderHelper.setProviders,
 * once; defaultValue is always 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DefaultProviders {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        EmptyList emptyListOf = EmptyList.INSTANCE;
        BuilderHelper.setProviders(new TabProvider[]{ColorProvider.INSTANCE, ShapeProvider.INSTANCE, PublishedStatus.PUBLISHED, TextStyleProvider.INSTANCE}, emptyListOf);
    }

}
