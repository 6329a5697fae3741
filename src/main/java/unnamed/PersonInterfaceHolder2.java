package unnamed;

import kotlin.collections.EmptyList;

public final class PersonInterfaceHolder2 {
    public static final RelayGraphDefinition personInterface;

    static {
        EmptyList empty = EmptyList.a;
        // One shared definition named "PersonInterface" whose three lists are all empty.
        personInterface = new RelayGraphDefinition("PersonInterface", empty, empty, empty);
    }
}
