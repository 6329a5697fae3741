/*
 * Loading the class runs BuilderHelper.build once over three TabProvider instances and Kotlin's
 * empty list, and getIndex is fixed at 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DefaultRegistry {
  public static final int getIndex;

  static {
    getIndex = 0;
    EmptyList emptyList = EmptyList.INSTANCE;
    BuilderHelper.build(
            new TabProvider[]{PrimaryTabProvider.INSTANCE, SecondaryTabProvider.INSTANCE, PublishedStatus.PUBLISHED}, emptyList
    );
  }
}
