/*
 * Loading the class runs RelayConfigFactory.create once with the Storyline name and the leading,
 * middle and trailing node definitions in that order. INDEX is fixed at 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class StorylineTags {
   public static final int INDEX;

   static {
      INDEX = 0;
      EmptyList empty = EmptyList.INSTANCE;
      List nodes = ListUtils.listOf(new RelayNodeDefinition[]{LeadingNodeDefinition.INSTANCE, MiddleNodeDefinition.INSTANCE, TrailingNodeDefinition.INSTANCE});
      RelayConfigFactory.create(nodes, "Storyline", empty, nodes, empty);
   }
}
