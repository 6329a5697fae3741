/*
 * Loading this class registers the "WatchingRecommendation" type from four interface definitions;
 * version is set in the initializer, so its first read runs the registration.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class WatchingRecommendationHolder {
   public static final int version;

   static {
      version = 0;
      EmptyList empty = EmptyList.INSTANCE;
      List list = ListUtils.listOf(new RelayGraphDefinition[]{RecommendationInterfaceType.type, EntityInterfaceType.type, MediaInterfaceType.type, PublishableInterfaceType.type});
      SchemaTypes.define(list, "WatchingRecommendation", empty, list, empty);
   }
}
