package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

public final class PersonInterfaceHolder2 {
    public static final InterfaceType personInterface;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // One shared definition named "PersonInterface" whose three lists are all empty.
        personInterface = new InterfaceType("PersonInterface", empty, empty, empty);
    }
}
