/*
 * Holds a constant of zero. During class initialization it calls CompiledTypes.objectType for
 * CommunityTreeCommentNode, passing a list built from CommentNodeInterfaceType.TYPE in two
 * positions and empty lists in the others.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityTreeComments {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        EmptyList emptyList = EmptyList.a;
        List list = kotlin.collections.a.b(CommentNodeInterfaceType.TYPE);
        CompiledTypes.objectType(list, "CommunityTreeCommentNode", emptyList, list, emptyList);
    }
}
