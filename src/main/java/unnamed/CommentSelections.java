package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * GraphQL selection sets built bottom-up. Each list must be assigned before any list that nests
 * it.
 */
public final class CommentSelections {
    public static final List<Selection2> communityCommentSelections;
    public static final List<Selection2> commentSelections;
    public static final List<Selection2> createRecommendationSelections;
    public static final List<Selection2> recommendationSelections;

    static {
        NonNullType typenameType = GraphQlTypes.notNull(StringType2.STRING);
        FieldSelection[] commentFields = new FieldSelection[2];
        EmptyList empty = EmptyList.INSTANCE;
        FieldSelection typenameField = new FieldSelection("__typename", typenameType, null, empty, empty, empty);
        List possibleTypes = kotlin.collections.a.b("CommunityComment");
        List<Selection2> replyFields = CommentReplySelections.replyFields;
        // Holds __typename plus the reply fields, applied only for the CommunityComment type.
        communityCommentSelections = ListFactory.listOf(new Selection2[]{typenameField, MiscUtils3.createPlaybackEntry(replyFields, "CommunityComment", possibleTypes, empty, replyFields)});
        NonNullType idType = GraphQlTypes.notNull(IdType.ID);
        commentFields[0] = new FieldSelection("id", idType, null, empty, empty, empty);
        NonNullType commentType = GraphQlTypes.notNull(CommunityCommentTypes.communityCommentType);
        // The subselection reuses communityCommentSelections, so that list must be assigned above
        // this line.
        commentFields[1] = new FieldSelection("comment", commentType, null, empty, empty, communityCommentSelections);
        commentSelections = ListFactory.listOf(commentFields);
        ObjectType recommendationType = CommunityCommentRecommendationHolder.descriptor;
        // Unlike the surrounding fields, commentRecommendation is not wrapped in notNull.
        recommendationSelections = kotlin.collections.a.b(new FieldSelection("commentRecommendation", recommendationType, null, empty, empty, commentSelections));
        NonNullType payloadType = GraphQlTypes.notNull(CreateRecommendationPayload.type);
        ArgumentKey inputKey = InputArguments.input;
        OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
        VariableReference inputVariable = new VariableReference("input");
        List arguments = MiscUtils3.buildArguments(inputKey, new OptionalValue.Present<>(inputVariable), recommendationSelections);
        // The mutation takes one argument, input, bound to the $input variable. Its result is read
        // with recommendationSelections.
        createRecommendationSelections = kotlin.collections.a.b(new FieldSelection("createCommentRecommendation", payloadType, null, empty, arguments, recommendationSelections));
    }
}
