package unnamed;

import kotlin.collections.EmptyList;

public final class CreativeWorkHeadlineProvider {

    /**
     * One shared instance named "CreativeWorkHeadline", built with three empty lists.
     */
    public static final CollectionTypeRef creativeWorkHeadline = new CollectionTypeRef("CreativeWorkHeadline", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
