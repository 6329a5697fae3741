package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Selection sets for the comment-recommendation GraphQL operations. Each list is nested inside the
 * next one, so they must be assigned in this order.
 */
public final class CommentRecommendationFields {
    public static final List<Selection2> commentRefFields;
    public static final List<Selection2> commentFields;
    public static final List<Selection2> recommendationFields;
   public static final List<Selection2> deleteMutationFields;

   static {
      NonNullType typenameType = GraphQlTypes.nonNull(StringType2.STRING);
      FieldSelection[] commentSelections = new FieldSelection[2];
      EmptyList none = EmptyList.a;
      // __typename is selected next to the fragment so that responses name their concrete type.
      FieldSelection typename = new FieldSelection("__typename", typenameType, (String)null, none, none, none);
      List possibleTypes = kotlin.collections.a.b("CommunityComment");
      List<Selection2> fragmentSelections = FragmentDefaults.SELECTIONS;
      // The fragment's selections apply only when the object's type is CommunityComment.
      commentRefFields = ListFactory.listOf(new Selection2[]{typename, MiscUtils3.fragment(fragmentSelections, "CommunityComment", possibleTypes, none, fragmentSelections)});
      NonNullType idType = GraphQlTypes.nonNull(IdType.ID);
      commentSelections[0] = new FieldSelection("id", idType, (String)null, none, none, none);
      NonNullType commentType = GraphQlTypes.nonNull(CommunityCommentTypes.communityCommentType);
      // The comment field reuses the typename-and-fragment selections defined above.
      commentSelections[1] = new FieldSelection("comment", commentType, (String)null, none, none, commentRefFields);
      commentFields = ListFactory.listOf(commentSelections);
      CollectionTypeRef recommendationType = CommunityCommentRecommendationHolder.type;
      recommendationFields = kotlin.collections.a.b(new FieldSelection("commentRecommendation", recommendationType, (String)null, none, none, commentFields));
      NonNullType payloadType = GraphQlTypes.nonNull(DeletePayloadType.TYPE);
      ArgumentDefinition inputDefinition = ArgumentDefinitions.INPUT;
      OptionalValue.Absent absent = OptionalValue.Absent.INSTANCE;
      StringValue2 input = new StringValue2("input");
      // The single argument is always present and carries the "input" string value.
      List arguments = MiscUtils3.argumentList(inputDefinition, new OptionalValue.Present<>(input), recommendationFields);
      // The mutation returns a non-null payload, and its sub-selection is the recommendation
      // fields.
      deleteMutationFields = kotlin.collections.a.b(new FieldSelection("deleteCommentRecommendation", payloadType, (String)null, none, arguments, recommendationFields));
   }
}
