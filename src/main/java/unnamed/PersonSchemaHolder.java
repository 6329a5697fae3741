/*
 * Builds personDescriptor once, at class load, from six interface definitions, passing the same
 * list as both the first and fourth arguments and empty lists for the other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PersonSchemaHolder {
   public static final CollectionTypeRef personDescriptor;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      List list = ListUtils.listOf(new RelayGraphDefinition[]{AuthorInterfaceType.type, ContributorInterfaceType.type, NodeHolder.node, PersonInterfaceHolder.personInterface, PublishedStatus.published, ProfileInterfaceType.type});
      personDescriptor = TypeDescriptorFactory.create(list, "Person", empty, list, empty);
   }
}
