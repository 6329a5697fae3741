/*
 * Loading this class registers the "RecipeSuperCollection" type from three interface definitions;
 * version is set in the initializer, so its first read runs the registration.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeSuperCollectionHolder {
   public static final int version;

   static {
      version = 0;
      EmptyList empty = EmptyList.INSTANCE;
      List list = ListUtils.listOf(new RelayGraphDefinition[]{CollectionInterfaceType.type, ContentInterfaceType.type, PublishedStatus.published});
      SchemaTypes.define(list, "RecipeSuperCollection", empty, list, empty);
   }
}
