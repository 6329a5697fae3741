/*
 * Builds the Apollo object type CuratedAssetCommentAuthor once at class load, passing empty lists
 * for its three remaining arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CuratedCommentAuthorHolder {
    public static final ObjectType curatedAssetCommentAuthor;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        curatedAssetCommentAuthor = new ObjectType("CuratedAssetCommentAuthor", emptyList, emptyList, emptyList);
    }
}
