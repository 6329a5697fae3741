/*
 * Builds once, at class load, a GraphQL selection list holding one field,
 * communityFlaggedCommentIDs. The field's type is a list of non-null IDs, and it takes one
 * argument whose value is the string "uri".
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityFlagsHolder {
    public static final List<CompiledSelection> communityFlaggedCommentFields;

    static {
        CompiledNotNullType wrapper = GraphQlTypes.nonNull(IdScalar.type);
        CompiledListType listType = new CompiledListType(wrapper);
        EmptyList empty = EmptyList.INSTANCE;
        ArgumentKey argumentKey = QueryConstants.uriKey;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 stringValue2 = new StringValue2("uri");
        Optional2.Present present = new Optional2.Present<>(stringValue2);
        // The one argument pairs the uri key with a present value.
        List arguments = kotlin.collections.a.b(new ArgumentDefinition(argumentKey, present));
        // Dereferences the list, so a null list fails here with NullPointerException.
        arguments.getClass();
        // Passes null and empty lists for the field's remaining parts.
        communityFlaggedCommentFields = kotlin.collections.a.b(new CompiledField("communityFlaggedCommentIDs", listType, null, empty, arguments, empty));
    }
}
