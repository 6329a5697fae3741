/*
 * Builds the selection trees once, at class load, starting with a comment reference made of
 * __typename plus a CommunityComment fragment. A comment object adds an id beside that reference,
 * and a commentRecommendation field wraps the comment. Finally, deleteCommentRecommendation takes
 * an input argument and returns the recommendation selection.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection sets for the comment-recommendation GraphQL operations. Each list is nested inside the
 * next one, so they must be assigned in this order.
 */
public final class CommentRecommendationFields {
    public static final List<CompiledSelection> commentRefFields;
    public static final List<CompiledSelection> commentFields;
    public static final List<CompiledSelection> recommendationFields;
   public static final List<CompiledSelection> deleteMutationFields;

   static {
      // A non-null String type, used here only for the __typename field.
      CompiledNotNullType typenameType = GraphQlTypes.nonNull(StringScalarType.STRING);
      // Two slots, filled with the id field and the comment field further down, before
      // commentFields is built from the array.
      CompiledField[] commentSelections = new CompiledField[2];
      // One shared empty list fills every list slot that these fields leave unused.
      EmptyList none = EmptyList.a;
      CompiledField typename = new CompiledField("__typename", typenameType, (String)null, none, none, none);
      // A single-entry possible-types list that restricts the fragment to CommunityComment.
      List possibleTypes = kotlin.collections.a.b("CommunityComment");
      List<CompiledSelection> fragmentSelections = FragmentDefaults.SELECTIONS;
      commentRefFields = CollectionsKt.listOf(new CompiledSelection[]{typename, MiscUtils3.fragment(fragmentSelections, "CommunityComment", possibleTypes, none, fragmentSelections)});
      CompiledNotNullType idType = GraphQlTypes.nonNull(IdType.ID);
      commentSelections[0] = new CompiledField("id", idType, (String)null, none, none, none);
      CompiledNotNullType commentType = GraphQlTypes.nonNull(CommunityCommentTypes.communityCommentType);
      commentSelections[1] = new CompiledField("comment", commentType, (String)null, none, none, commentRefFields);
      commentFields = CollectionsKt.listOf(commentSelections);
      ObjectType recommendationType = CommunityCommentRecommendationHolder.type;
      recommendationFields = kotlin.collections.a.b(new CompiledField("commentRecommendation", recommendationType, (String)null, none, none, commentFields));
      CompiledNotNullType payloadType = GraphQlTypes.nonNull(DeletePayloadType.TYPE);
      ArgumentDefinition inputDefinition = ArgumentDefinitions.INPUT;
      OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
      StringValue2 input = new StringValue2("input");
      // The input argument carries a StringValue2 named input inside a Present optional, so it has
      // a value rather than being absent.
      List arguments = MiscUtils3.argumentList(inputDefinition, new OptionalValue.Present<>(input), recommendationFields);
      deleteMutationFields = kotlin.collections.a.b(new CompiledField("deleteCommentRecommendation", payloadType, (String)null, none, arguments, recommendationFields));
   }
}
