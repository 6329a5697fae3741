/*
 * At class load, gathers seven graph definitions into one list and passes that list twice to
 * Mp3Math.register under the name EmbeddedInteractive, along with two empty lists.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmbeddedInteractiveRegistry {
   public static final int VERSION;

   static {
      VERSION = 0;
      EmptyList empty = EmptyList.INSTANCE;
      List definitions = ListFactory.of(new RelayGraphDefinition[]{CoreGraph.GRAPH, FormGraph.GRAPH, FeedGraph.GRAPH, InteractiveWorkHolder.INTERACTIVE_WORK, MediaGraph.GRAPH, NavigationGraph.GRAPH, PlayerGraph.GRAPH});
      Mp3Math.register(definitions, "EmbeddedInteractive", empty, definitions, empty);
   }
}
