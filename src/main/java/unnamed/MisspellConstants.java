/*
 * Registers a type named "Misspell" once, when the class loads. Four member types are passed both
 * as its possible types and as the first argument.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class MisspellConstants {
   public static final int kind;

   static {
      kind = 0;
      EmptyList emptyList = EmptyList.INSTANCE;
      List possibleTypes = ListFactory.listOf(new RelayGraphDefinition[] { PrimaryMemberType.type, SecondaryMemberType.type, TertiaryMemberType.type, QuaternaryMemberType.type });
      TypeBuilders.register(possibleTypes, "Misspell", emptyList, possibleTypes, emptyList);
   }
}
