package unnamed;

import kotlin.collections.EmptyList;

public final class InteractiveWorkConstants {
    public static final RelayGraphDefinition INTERACTIVE_WORK;

    static {
        EmptyList empty = EmptyList.a;
        // The InteractiveWork graph definition, with all three lists set to the shared empty list.
        INTERACTIVE_WORK = new RelayGraphDefinition("InteractiveWork", empty, empty, empty);
    }
}
