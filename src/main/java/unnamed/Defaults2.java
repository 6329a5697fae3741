/*
 * Sets INITIAL to zero and, during class initialization, passes five provider instances and an
 * empty list to BuilderHelper.concat, discarding the result.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class Defaults2 {
    public static final int INITIAL;

    static {
        INITIAL = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        BuilderHelper.concat(new TabProvider[]{TabIndicatorProvider.INSTANCE, TabTextProvider.INSTANCE, ColorProvider.INSTANCE, ShapeProvider.INSTANCE, PublishedStatus.PUBLISHED}, emptyList);
    }
}
