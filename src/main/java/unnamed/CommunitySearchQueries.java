package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunitySearchQueries {
    public static final List<Selection2> commentSelections;
    public static final List<Selection2> communitySearchSelections;

    static {
        // commentSelections must be assigned before communitySearchSelections uses it, so the
        // order of these statements matters.
        NonNullType typenameType = GraphQlTypes.nonNull(StringType2.STRING);
        EmptyList empty = EmptyList.a;
        FieldSelection typenameField = new FieldSelection("__typename", typenameType, null, empty, empty, empty);
        List additionalTypeConditions = kotlin.collections.a.b("CommunityComment");
        additionalTypeConditions.getClass();
        List<Selection2> replyFields = CommentFragmentSelections.replyFields;
        // Selects __typename and, on CommunityComment only, the reply fields.
        commentSelections = ListFactory.listOf(new Selection2[]{typenameField, MiscUtils3.inlineFragment(replyFields, "CommunityComment", additionalTypeConditions, empty, replyFields)});
        NonNullType outputType = GraphQlTypes.nonNull(SearchOutput.INSTANCE);
        ListFieldType type2 = new ListFieldType(outputType);
        ArgumentDefinition inputArgument = QueryConstants.inputParam6;
        Optional2.Absent absent = Optional2.Absent.INSTANCE;
        StringValue2 inputVariable = new StringValue2("input");
        List arguments = MiscUtils3.buildListWith(inputArgument, new Optional2.Present<>(inputVariable), commentSelections);
        // communitySearchComments returns a list of non-null SearchOutput. Its input argument is
        // bound to the variable "input".
        communitySearchSelections = kotlin.collections.a.b(new FieldSelection("communitySearchComments", type2, null, empty, arguments, commentSelections));
    }
}
