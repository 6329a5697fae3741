package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityRecommendedCommentFields {
    public static final List<GraphQlField> communityRecommendedCommentIds;

    static {
        // The field is a non-null list of IDs, taking one argument whose present value is the
        // string "uri".
        ForwardingWrapper listType = GraphQlTypes.listOf(IdScalar.type);
        NonNullWrapper nonNullType = new NonNullWrapper(listType);
        EmptyList emptyList = EmptyList.INSTANCE;
        ArgumentKey argumentKey = QueryConstants.uriParam4;
        Optional2.Absent absent = Optional2.Absent.instance;
        List arguments = kotlin.collections.a.b(new ArgumentDefinition(argumentKey, new Optional2.Present(new StringValue2("uri"))));
        // Throws NullPointerException if the argument list is null.
        arguments.getClass();
        communityRecommendedCommentIds = kotlin.collections.a.b(new FieldSelection("communityRecommendedCommentIDs", nonNullType, null, emptyList, arguments, emptyList));
    }
}
