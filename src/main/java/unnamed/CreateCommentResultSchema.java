/*
 * Declares the Apollo GraphQL object type named CreateCommentResult, passing empty lists for its
 * three remaining constructor arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CreateCommentResultSchema {
    public static final ObjectType CREATE_COMMENT_RESULT;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        CREATE_COMMENT_RESULT = new ObjectType("CreateCommentResult", empty, empty, empty);
    }
}
