package unnamed;

import kotlin.collections.EmptyList;

public final class PersonInterfaceHolder {

    public static final RelayGraphDefinition personInterface;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Built once when the class loads, with the name "PersonInterface" and three empty lists.
        personInterface = new RelayGraphDefinition(
                "PersonInterface",
                emptyList,
                emptyList,
                emptyList
        );
    }
}
