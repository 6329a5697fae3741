package unnamed;

import kotlin.collections.EmptyList;

public final class LicensableConstants {
    public static final RelayGraphDefinition LICENSABLE;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Definition named "Licensable" built with three empty lists.
        LICENSABLE = new RelayGraphDefinition("Licensable", emptyList, emptyList, emptyList);
    }
}
