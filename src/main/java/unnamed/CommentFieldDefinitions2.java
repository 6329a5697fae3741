/*
 * Builds the Apollo compiled selection sets for an asset once, at class load: url and uri as
 * non-null strings, commentProperties selecting a CreativeWorkCommentProperties fragment, and
 * curatedAssetComments selecting a CuratedAssetComments fragment. The two fragment lists are built
 * first because the asset fields use them as their sub-selections.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentFieldDefinitions2 {
   public static final List<CompiledSelection> creativeWorkCommentFields;
   public static final List<CompiledSelection> curatedAssetCommentsFields;
   public static final List<CompiledSelection> assetFields;

   static {
      CompiledField[] fields = new CompiledField[4];
      StringScalarType stringType = ScalarTypes.STRING;
      CompiledNotNullType notNullString = new CompiledNotNullType(stringType);
      EmptyList empty = EmptyList.INSTANCE;
      // Each fragment list starts with a non-null __typename field so a response object can be
      // matched to the inline fragment's type.
      CompiledField typename = new CompiledField("__typename", notNullString, null, empty, empty, empty);
      List possibleTypes = kotlin.collections.a.b("CreativeWorkCommentProperties");
      List<CompiledSelection> commentSelections = CommentFieldDefinitions.FIELDS;
      // The fragment's selections come from CommentFieldDefinitions.FIELDS and apply only when the
      // object's type is CreativeWorkCommentProperties.
      creativeWorkCommentFields = ListFactory.of(new CompiledSelection[]{typename, FragmentSelections.inlineFragment(commentSelections, "CreativeWorkCommentProperties", possibleTypes, empty, commentSelections)});
      CompiledField curatedTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
      List curatedPossibleTypes = kotlin.collections.a.b("CuratedAssetComments");
      List<CompiledSelection> curatedSelections = CuratedAssetSelections.SELECTIONS;
      curatedAssetCommentsFields = ListFactory.of(new CompiledSelection[]{curatedTypename, FragmentSelections.inlineFragment(curatedSelections, "CuratedAssetComments", curatedPossibleTypes, empty, curatedSelections)});
      fields[0] = new CompiledField("url", new CompiledNotNullType(stringType), null, empty, empty, empty);
      fields[1] = new CompiledField("uri", new CompiledNotNullType(stringType), null, empty, empty, empty);
      CompiledNotNullType commentPropertiesType = new CompiledNotNullType(UrlScalarType.TYPE);
      // Sub-selections of commentProperties are the creative-work fragment list built above.
      fields[2] = new CompiledField("commentProperties", commentPropertiesType, null, empty, empty, creativeWorkCommentFields);
      ObjectType curatedType = CuratedAssetCommentsType.TYPE;
      // curatedAssetComments has no non-null wrapper, so a response may leave it absent.
      fields[3] = new CompiledField("curatedAssetComments", curatedType, null, empty, empty, curatedAssetCommentsFields);
      assetFields = ListFactory.of(fields);
   }
}
