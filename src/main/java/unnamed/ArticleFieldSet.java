/*
 * Builds, once at class load, a tree of CacheRecord2 field descriptors for an article. Each nested
 * selection list is built first and then passed as the last constructor argument of the parent
 * field that selects it, ending in the top-level fields list. Every level repeats a non-null
 * __typename entry. Only the crops field carries arguments; all other records pass the shared
 * empty list in the argument slot.
 */
package unnamed;

import com.peltador.cooking.schema.type.RightsCategory;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ArticleFieldSet {
   /**
    * Top-level selection, assigned once in the static block below; readers see the fully built
    * tree because class initialization finishes before any access.
    */
   public static final List fields;

   static {
      // Shared scalar type for the text-like fields here: __typename, names, URLs, uri, title,
      // credit, caption text and displayTime.
      ScalarFieldType textType = BooleanTypeInfo.type;
      // One empty list is reused for every unused list slot, so no record allocates its own.
      EmptyList empty = EmptyList.a;
      List bylineFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("displayName", new NonNullCacheFieldType(textType), null, empty, empty, empty)});
      // Scalar type used for count, roundedAverage, rendition width and height, and externalId.
      ScalarFieldType numberType = IntTypeInfo.type;
      List ratingFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("count", new NonNullCacheFieldType(numberType), null, empty, empty, empty),
            new CacheRecord2("roundedAverage", new NonNullCacheFieldType(numberType), null, empty, empty, empty)});
      List timeFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("displayTime", textType, null, empty, empty, empty)});
      List captionFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("text", new NonNullCacheFieldType(textType), null, empty, empty, empty)});
      List renditionFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("name", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("width", new NonNullCacheFieldType(numberType), null, empty, empty, empty),
            new CacheRecord2("height", new NonNullCacheFieldType(numberType), null, empty, empty, empty),
            new CacheRecord2("url", new NonNullCacheFieldType(textType), null, empty, empty, empty)});
      // renditions wraps a list of RenditionType in a non-null type via FieldTypeUtils.nonNullOf,
      // with renditionFields also given as its subselection.
      List cropFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("renditions", FieldTypeUtils.nonNullOf(TypeFactory.list(RenditionType.type), renditionFields), null, empty, empty, renditionFields)});
      // crops is the one field with arguments: ImageType.cropNameArgument bound to a PresentValue
      // holding four fixed crop names, built by argumentsOf with cropFields, which is also the
      // field's subselection.
      List heroImageFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("credit", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("caption", CaptionType.type, null, empty, empty, captionFields),
            new CacheRecord2("crops", new NonNullCacheFieldType(TypeFactory.list(CropType.type)), null, empty,
                  FieldTypeUtils.argumentsOf(ImageType.cropNameArgument, new PresentValue(ListUtils.listOf(new String[]{"articleLarge", "recipeDetail", "mediumThreeByTwo440", "mediumThreeByTwo252"})), cropFields),
                  cropFields)});
      // videos selects only __typename, so a single-element list is enough.
      List videoFields = kotlin.collections.a.b(new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty));
      List mediaFields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("heroImage", ImageType.type, null, empty, empty, heroImageFields),
            new CacheRecord2("videos", TypeFactory.list(VideoType.type), null, empty, empty, videoFields)});
      // Unlike the other scalars, title is not wrapped in NonNullCacheFieldType, and bylines is a
      // list whose elements, not the list itself, are marked non-null through TypeFactory.nonNull.
      fields = ListUtils.listOf(new CacheRecord2[]{
            new CacheRecord2("__typename", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("uri", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("url", new NonNullCacheFieldType(textType), null, empty, empty, empty),
            new CacheRecord2("externalId", new NonNullCacheFieldType(numberType), null, empty, empty, empty),
            new CacheRecord2("title", textType, null, empty, empty, empty),
            new CacheRecord2("bylines", new ListCacheFieldType(TypeFactory.nonNull(BylineType.type)), null, empty, empty, bylineFields),
            new CacheRecord2("rating", RatingType.type, null, empty, empty, ratingFields),
            new CacheRecord2("time", ScoopRecipeTimeConfig.scoopRecipeTimeSpec, null, empty, empty, timeFields),
            new CacheRecord2("rightsCategory", RightsCategory.type, null, empty, empty, empty),
            new CacheRecord2("media", MediaType.type, null, empty, empty, mediaFields)});
   }
}
