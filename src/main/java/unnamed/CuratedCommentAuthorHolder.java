package unnamed;

import kotlin.collections.EmptyList;

/**
 * Type reference built once at class load, with all three lists empty.
 */
public final class CuratedCommentAuthorHolder {
    public static final CollectionTypeRef curatedAssetCommentAuthor;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        curatedAssetCommentAuthor = new CollectionTypeRef("CuratedAssetCommentAuthor", emptyList, emptyList, emptyList);
    }
}
