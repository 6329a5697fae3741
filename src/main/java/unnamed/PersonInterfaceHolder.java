/*
 * Holds one shared Apollo InterfaceType named PersonInterface, created once in the static
 * initializer with all three list arguments empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

public final class PersonInterfaceHolder {

    public static final InterfaceType personInterface;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        personInterface = new InterfaceType(
                "PersonInterface",
                emptyList,
                emptyList,
                emptyList
        );
    }
}
