package unnamed;

import kotlin.collections.EmptyList;

public final class CreateCommentResultSchema {
    public static final CollectionTypeRef CREATE_COMMENT_RESULT;

    static {
        EmptyList empty = EmptyList.a;
        // The type reference is named "CreateCommentResult", and the one shared empty list is
        // passed for all three list arguments.
        CREATE_COMMENT_RESULT = new CollectionTypeRef("CreateCommentResult", empty, empty, empty);
    }
}
