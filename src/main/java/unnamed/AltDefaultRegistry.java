/*
 * Loading the class runs BuilderHelper.build once over four TabProvider instances and Kotlin's
 * empty list, and getIndex is fixed at 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class AltDefaultRegistry {
  public static final int getIndex;

  static {
    getIndex = 0;
    EmptyList emptyList = EmptyList.INSTANCE;
    BuilderHelper.build(
            new TabProvider[]{
                    ColorProvider.INSTANCE,
                    ShapeProvider.INSTANCE,
                    PublishedStatus.PUBLISHED,
                    TextStyleProvider.INSTANCE
            }, emptyList
    );
  }
}
