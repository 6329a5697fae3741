package unnamed;

import kotlin.collections.EmptyList;

public final class TrustModuleConfig
{
    public static final int $stable;
    
    static {
        $stable = 0;
        final EmptyList emptyList = EmptyList.INSTANCE;
        new CollectionTypeRef("TrustModule", emptyList, emptyList, emptyList);
    }
}
