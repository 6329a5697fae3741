/*
 * Declares the compiled GraphQL selection set for a creative work. It has four fields: url and uri
 * as non-null strings, a non-null commentProperties object and a nullable curatedAssetComments
 * object. Each object field selects __typename followed by a fragment built from its own selection
 * list, with the fragment's type condition naming that same type.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Scalar fields pass EmptyList for every list argument. Object fields put their __typename and
 * fragment selections in the last argument.
 */
public abstract class CreativeWorkQueryFields {
    /**
     * CompiledSelection set: nullable url and uri strings, non-null commentProperties and nullable
     * curatedAssetComments. Each object field selects __typename plus a fragment spread on its
     * named type.
     */
    public static final List fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField("url", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("uri", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("commentProperties", TypeFactory.nonNull(CommentPropertiesType.TYPE), null, EmptyList.INSTANCE, EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), BuilderHelper.buildFragment(CommentPropertiesSelections.SELECTIONS, "CreativeWorkCommentProperties", kotlin.collections.a.b("CreativeWorkCommentProperties"), EmptyList.INSTANCE, CommentPropertiesSelections.SELECTIONS)})), new CompiledField("curatedAssetComments", CuratedAssetCommentsType.TYPE, null, EmptyList.INSTANCE, EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(ScalarTypes.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), BuilderHelper.buildFragment(CuratedAssetCommentsSelections.SELECTIONS, "CuratedAssetComments", kotlin.collections.a.b("CuratedAssetComments"), EmptyList.INSTANCE, CuratedAssetCommentsSelections.SELECTIONS)}))});
}
