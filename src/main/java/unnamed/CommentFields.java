/*
 * Builds, once at class load, the GraphQL field selections for a comment object: a url string,
 * commentProperties and curatedAssetComments. Each of the two nested fields carries its own
 * sub-selection of __typename plus one entry from MiscUtils3.createPlaybackEntry, tied by type
 * name to CreativeWorkCommentProperties or CuratedAssetComments.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentFields {
    public static final List<GraphQlField> commentPropertiesFields;
    public static final List<GraphQlField> curatedAssetCommentsFields;
    public static final List<GraphQlField> fields;

    static {
        GraphQlScalarField typename = new GraphQlScalarField("__typename", GraphQlTypeFactory.create(StringScalarType.STRING),
                null, EmptyList.a, EmptyList.a, EmptyList.a);
        // The type-name string appears twice to tie this entry to that concrete type, and the same
        // field-definition list is passed as both its first and last argument.
        commentPropertiesFields = Collections2.listOf(new GraphQlField[]{typename,
                MiscUtils3.createPlaybackEntry(CommentFieldDefinitions.FIELDS, "CreativeWorkCommentProperties",
                        kotlin.collections.a.b("CreativeWorkCommentProperties"), EmptyList.a,
                        CommentFieldDefinitions.FIELDS)});

        GraphQlScalarField typename2 = new GraphQlScalarField("__typename", new GraphQlTypeRef(StringScalarType.STRING),
                null, EmptyList.a, EmptyList.a, EmptyList.a);
        curatedAssetCommentsFields = Collections2.listOf(new GraphQlField[]{typename2, MiscUtils3.createPlaybackEntry(
                CuratedAssetSelections.fields, "CuratedAssetComments",
                kotlin.collections.a.b("CuratedAssetComments"), EmptyList.a,
                CuratedAssetSelections.fields)});

        // Assigned last because the commentProperties and curatedAssetComments entries take the
        // two lists above as their sub-selections; assigning this first would pass null for them.
        fields = Collections2.listOf(new GraphQlField[]{
                new GraphQlScalarField("url", new GraphQlTypeRef(StringScalarType.STRING), null, EmptyList.a,
                        EmptyList.a, EmptyList.a),
                new GraphQlScalarField("commentProperties",
                        GraphQlTypeFactory.create(UrlScalar.INSTANCE), null, EmptyList.a, EmptyList.a,
                        commentPropertiesFields),
                new GraphQlScalarField("curatedAssetComments", CuratedAssetCommentsType.TYPE, null,
                        EmptyList.a, EmptyList.a, curatedAssetCommentsFields)
        });
    }
}
