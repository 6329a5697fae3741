/*
 * Builds, at class load, the static GraphQL selections for a curated asset: its url, a non-null
 * commentProperties object and a curatedAssetComments collection. Each of the two nested objects
 * selects __typename plus one entry made by MiscUtils3.createPlaybackEntry from a shared field
 * list and a one-item list of type names. Both nested lists must be assigned before assetFields,
 * which reads them as subselections.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CuratedAssetSelections2 {
    public static final List<GraphQlField> assetFields;
    public static final List<GraphQlField> commentPropertiesFields;
    public static final List<GraphQlField> curatedAssetCommentsFields;

    static {
        ObjectTypeRef stringType = StringScalarType.STRING;
        GraphQlTypeRef nonNullString = GraphQlTypeFactory.notNull(stringType);
        EmptyList emptyList = EmptyList.a;
        // This __typename is non-null, while the __typename under curatedAssetComments below uses
        // the plain string type.
        GraphQlScalarField typenameField = new GraphQlScalarField("__typename", nonNullString, null, emptyList, emptyList, emptyList);
        List propertiesTypeNames = kotlin.collections.a.b("CreativeWorkCommentProperties");
        propertiesTypeNames.getClass();
        List<GraphQlField> propertiesSelections = CommentFieldDefinitions.FIELDS;
        // The entry receives CommentFieldDefinitions.FIELDS in two argument positions, together
        // with the CreativeWorkCommentProperties name and its one-item type-name list; emptyList
        // fills the remaining position.
        commentPropertiesFields = ListFactory.listOf(new GraphQlField[]{typenameField, MiscUtils3.createPlaybackEntry(propertiesSelections, "CreativeWorkCommentProperties", propertiesTypeNames, emptyList, propertiesSelections)});
        GraphQlTypeRef commentsTypenameType = new GraphQlTypeRef(stringType);
        GraphQlScalarField commentsTypenameField = new GraphQlScalarField("__typename", commentsTypenameType, null, emptyList, emptyList, emptyList);
        List commentsTypeNames = kotlin.collections.a.b("CuratedAssetComments");
        commentsTypeNames.getClass();
        List<GraphQlField> commentsSelections = CuratedAssetSelections.FIELDS;
        // Same shape as commentPropertiesFields, but keyed to CuratedAssetComments and fed
        // CuratedAssetSelections.FIELDS.
        curatedAssetCommentsFields = ListFactory.listOf(new GraphQlField[]{commentsTypenameField, MiscUtils3.createPlaybackEntry(commentsSelections, "CuratedAssetComments", commentsTypeNames, emptyList, commentsSelections)});
        GraphQlTypeRef urlType = new GraphQlTypeRef(stringType);
        GraphQlScalarField urlField = new GraphQlScalarField("url", urlType, null, emptyList, emptyList, emptyList);
        // commentProperties is wrapped non-null, while curatedAssetComments keeps
        // CuratedAssetCommentsType.TYPE exactly as given.
        GraphQlTypeRef propertiesType = GraphQlTypeFactory.notNull(CommentPropertiesType.TYPE);
        List<GraphQlField> propertiesFieldList = commentPropertiesFields;
        propertiesFieldList.getClass();
        GraphQlScalarField commentPropertiesField = new GraphQlScalarField("commentProperties", propertiesType, null, emptyList, emptyList, propertiesFieldList);
        CollectionTypeRef commentsType = CuratedAssetCommentsType.TYPE;
        List<GraphQlField> commentsFieldList = curatedAssetCommentsFields;
        commentsFieldList.getClass();
        assetFields = ListFactory.listOf(new GraphQlScalarField[]{urlField, commentPropertiesField, new GraphQlScalarField("curatedAssetComments", commentsType, null, emptyList, emptyList, commentsFieldList)});
    }
}
