/*
 * Holds a static Apollo field list selecting communityRecommendedCommentIDs, a non-null list of ID
 * values. The field takes one argument, keyed by QueryConstants.uriParam4, whose value is a
 * present StringValue2 built from uri. The static block builds the list once, at class
 * initialization.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledField;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityRecommendedCommentFields {
    public static final List<GraphQlField> communityRecommendedCommentIds;

    static {
        CompiledNotNullType listType = GraphQlTypes.listOf(IdScalar.type);
        // Wrapping listType in CompiledNotNullType makes the field itself non-null, on top of the
        // list of IDs.
        CompiledNotNullType nonNullType = new CompiledNotNullType(listType);
        EmptyList emptyList = EmptyList.INSTANCE;
        ArgumentKey argumentKey = QueryConstants.uriParam4;
        Optional2.Absent absent = Optional2.Absent.instance;
        List arguments = kotlin.collections.a.b(new ArgumentDefinition(argumentKey, new Optional2.Present(new StringValue2("uri"))));
        arguments.getClass();
        communityRecommendedCommentIds = kotlin.collections.a.b(new CompiledField("communityRecommendedCommentIDs", nonNullType, null, emptyList, arguments, emptyList));
    }
}
