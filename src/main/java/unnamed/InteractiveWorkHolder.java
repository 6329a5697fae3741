/*
 * Holds the GraphQL interface type named InteractiveWork, built with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

public final class InteractiveWorkHolder {
    public static final InterfaceType INTERACTIVE_WORK = new InterfaceType("InteractiveWork", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
