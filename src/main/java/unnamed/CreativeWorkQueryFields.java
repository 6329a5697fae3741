package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CreativeWorkQueryFields {
    /**
     * Selection set: nullable url and uri strings, non-null commentProperties and nullable
     * curatedAssetComments. Each object field selects __typename plus a fragment spread on its
     * named type.
     */
    public static final List fields = ListUtils.listOf(new ResponseField[]{new ResponseField("url", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new ResponseField("uri", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new ResponseField("commentProperties", TypeFactory.nonNull(CommentPropertiesType.TYPE), null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.listOf(new ResponseNode[]{new ResponseField("__typename", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), BuilderHelper.buildFragment(CommentPropertiesSelections.SELECTIONS, "CreativeWorkCommentProperties", kotlin.collections.a.b("CreativeWorkCommentProperties"), EmptyList.INSTANCE, CommentPropertiesSelections.SELECTIONS)})), new ResponseField("curatedAssetComments", CuratedAssetCommentsType.TYPE, null, EmptyList.INSTANCE, EmptyList.INSTANCE, ListUtils.listOf(new ResponseNode[]{new ResponseField("__typename", new FieldTypeRef(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), BuilderHelper.buildFragment(CuratedAssetCommentsSelections.SELECTIONS, "CuratedAssetComments", kotlin.collections.a.b("CuratedAssetComments"), EmptyList.INSTANCE, CuratedAssetCommentsSelections.SELECTIONS)}))});
}
