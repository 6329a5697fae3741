/*
 * Builds four static Apollo selection lists once, at class load, describing nested GraphQL field
 * shapes. Each list is built on the one before it: communityCommentSelections, then
 * commentSelections, then recommendationSelections, then createRecommendationSelections. The order
 * of the assignments follows those dependencies.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentSelections {
    public static final List<CompiledSelection> communityCommentSelections;
    public static final List<CompiledSelection> commentSelections;
    public static final List<CompiledSelection> createRecommendationSelections;
    public static final List<CompiledSelection> recommendationSelections;

    static {
        // __typename is typed as a non-null String.
        CompiledNotNullType typenameType = new CompiledNotNullType(StringScalarType.STRING);
        CompiledField[] commentFields = new CompiledField[2];
        EmptyList empty = EmptyList.INSTANCE;
        CompiledField typenameField = new CompiledField("__typename", typenameType, null, empty, empty, empty);
        List possibleTypes = kotlin.collections.a.b("CommunityComment");
        List<CompiledSelection> replyFields = CommentReplySelections.replyFields;
        // The second entry comes from MiscUtils3.createPlaybackEntry, built from
        // CommentReplySelections.replyFields for the CommunityComment type.
        communityCommentSelections = CollectionsKt.listOf(new CompiledSelection[]{typenameField, MiscUtils3.createPlaybackEntry(replyFields, "CommunityComment", possibleTypes, empty, replyFields)});
        CompiledNotNullType idType = new CompiledNotNullType(IdType.ID);
        commentFields[0] = new CompiledField("id", idType, null, empty, empty, empty);
        CompiledNotNullType commentType = new CompiledNotNullType(CommunityCommentTypes.communityCommentType);
        // comment is non-null and nests communityCommentSelections, so that list has to be
        // assigned first.
        commentFields[1] = new CompiledField("comment", commentType, null, empty, empty, communityCommentSelections);
        commentSelections = CollectionsKt.listOf(commentFields);
        ObjectType recommendationType = CommunityCommentRecommendationHolder.descriptor;
        // Unlike the other fields here, commentRecommendation's type is not wrapped in
        // CompiledNotNullType.
        recommendationSelections = kotlin.collections.a.b(new CompiledField("commentRecommendation", recommendationType, null, empty, empty, commentSelections));
        CompiledNotNullType payloadType = new CompiledNotNullType(CreateRecommendationPayload.type);
        ArgumentKey inputKey = InputArguments.input;
        OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
        VariableReference inputVariable = new VariableReference("input");
        // The input argument is Present and holds a reference to the operation variable named
        // input, so its value comes from the variables supplied with the request.
        List arguments = MiscUtils3.buildArguments(inputKey, new OptionalValue.Present<>(inputVariable), recommendationSelections);
        createRecommendationSelections = kotlin.collections.a.b(new CompiledField("createCommentRecommendation", payloadType, null, empty, arguments, recommendationSelections));
    }
}
