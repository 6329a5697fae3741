/*
 * Holds one shared Apollo ObjectType named User, built with three empty Kotlin lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class DefaultUsers {
    public static final ObjectType defaultUser = new ObjectType("User", EmptyList.INSTANCE,
            EmptyList.INSTANCE, EmptyList.INSTANCE);
}
