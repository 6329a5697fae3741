/*
 * Declares the InteractiveWork GraphQL interface type once, with empty lists for its three
 * remaining constructor arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

public final class InteractiveWorkConstants {
    public static final InterfaceType INTERACTIVE_WORK;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        INTERACTIVE_WORK = new InterfaceType("InteractiveWork", empty, empty, empty);
    }
}
