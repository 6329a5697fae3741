package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static GraphQL selection lists. Order matters: assetFields refers to the two comment lists, so
 * they must be assigned first.
 */
public final class CommentFieldDefinitions2 {
   public static final List<Selection2> creativeWorkCommentFields;
   public static final List<Selection2> curatedAssetCommentsFields;
   public static final List<Selection2> assetFields;

   static {
      FieldSelection[] fields = new FieldSelection[4];
      StringType2 stringType = ScalarTypes.STRING;
      ForwardingWrapper notNullString = GraphQlTypes.notNull(stringType);
      EmptyList empty = EmptyList.INSTANCE;
      // Here __typename is wrapped non-null; the curated selection below leaves it nullable.
      FieldSelection typename = new FieldSelection("__typename", notNullString, null, empty, empty, empty);
      List possibleTypes = kotlin.collections.a.b("CreativeWorkCommentProperties");
      List<Selection2> commentSelections = CommentFieldDefinitions.FIELDS;
      // The fragment's commentSelections apply only when the runtime type is
      // CreativeWorkCommentProperties.
      creativeWorkCommentFields = ListFactory.of(new Selection2[]{typename, FragmentSelections.inlineFragment(commentSelections, "CreativeWorkCommentProperties", possibleTypes, empty, commentSelections)});
      FieldSelection curatedTypename = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
      List curatedPossibleTypes = kotlin.collections.a.b("CuratedAssetComments");
      List<Selection2> curatedSelections = CuratedAssetSelections.SELECTIONS;
      curatedAssetCommentsFields = ListFactory.of(new Selection2[]{curatedTypename, FragmentSelections.inlineFragment(curatedSelections, "CuratedAssetComments", curatedPossibleTypes, empty, curatedSelections)});
      fields[0] = new FieldSelection("url", new ForwardingWrapper(stringType), null, empty, empty, empty);
      fields[1] = new FieldSelection("uri", new ForwardingWrapper(stringType), null, empty, empty, empty);
      ForwardingWrapper commentPropertiesType = GraphQlTypes.notNull(UrlScalarType.TYPE);
      // commentProperties is non-null, and its sub-selection is creativeWorkCommentFields, so that
      // list must already exist.
      fields[2] = new FieldSelection("commentProperties", commentPropertiesType, null, empty, empty, creativeWorkCommentFields);
      CollectionTypeRef curatedType = CuratedAssetCommentsType.TYPE;
      fields[3] = new FieldSelection("curatedAssetComments", curatedType, null, empty, empty, curatedAssetCommentsFields);
      assetFields = ListFactory.of(fields);
   }
}
