/*
 * Defines one GraphQL interface type named Licensable, built at class load with the shared
 * EmptyList for all three list arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

public final class LicensableConstants {
    public static final InterfaceType LICENSABLE;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        LICENSABLE = new InterfaceType("Licensable", emptyList, emptyList, emptyList);
    }
}
