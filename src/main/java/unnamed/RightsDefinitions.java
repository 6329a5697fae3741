/*
 * Holds the Apollo ObjectType for the GraphQL type Rights, built with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class RightsDefinitions {
    public static final ObjectType RIGHTS = new ObjectType("Rights", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
