/*
 * Builds compiled Apollo GraphQL selection trees once, during class initialization.
 * commentSelections asks for __typename plus an inline fragment on CommunityComment that reuses
 * the reply field selections. communitySearchSelections wraps those in a communitySearchComments
 * field typed as a list of non-null search outputs. Its single argument is the input parameter
 * definition bound to the operation variable named input.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunitySearchQueries {
    public static final List<CompiledSelection> commentSelections;
    public static final List<CompiledSelection> communitySearchSelections;

    static {
        CompiledNotNullType typenameType = GraphQlTypes.nonNull(StringScalarType.STRING);
        EmptyList empty = EmptyList.a;
        // Non-null string field so each result element reports its concrete GraphQL type name.
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, empty, empty, empty);
        List additionalTypeConditions = kotlin.collections.a.b("CommunityComment");
        additionalTypeConditions.getClass();
        List<CompiledSelection> replyFields = CommentFragmentSelections.replyFields;
        // commentSelections must be assigned before the search field is built below, because that
        // field uses it both for its argument list and as its subselection.
        commentSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, MiscUtils3.inlineFragment(replyFields, "CommunityComment", additionalTypeConditions, empty, replyFields)});
        CompiledNotNullType outputType = GraphQlTypes.nonNull(SearchOutput.INSTANCE);
        CompiledListType type2 = new CompiledListType(outputType);
        ArgumentDefinition inputArgument = QueryConstants.inputParam6;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 inputVariable = new StringValue2("input");
        // The argument is given as a present value that refers to the variable named input, not a
        // literal, so the caller's variables supply it.
        List arguments = MiscUtils3.buildListWith(inputArgument, new Optional2.Present<>(inputVariable), commentSelections);
        communitySearchSelections = kotlin.collections.a.b(new CompiledField("communitySearchComments", type2, null, empty, arguments, commentSelections));
    }
}
