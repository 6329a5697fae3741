/*
 * Builds the CommunityComment type descriptor once, at class load, from a list made of
 * CommentInterfaceTypes.node, passed in two positions, and empty lists in the other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityCommentTypes {
    public static final CollectionTypeRef communityCommentType;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List typesList = kotlin.collections.a.b(CommentInterfaceTypes.node);
        communityCommentType = TypeDescriptorFactory.create(typesList, "CommunityComment", emptyList, typesList, emptyList);
    }
}
