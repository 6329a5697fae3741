/*
 * Serializes and deserializes a feed item that carries a type name plus up to four optional typed
 * bodies. Writing emits __typename and then hands each non-null body to its own adapter, which
 * writes into the same object. Reading first scans for __typename. For each of four type tags, it
 * then tests whether the name matches under the adapters' keys and scopes and, if so, parses that
 * body. Bodies whose tag does not match stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import com.apollographql.apollo.api.json.JsonWriter;

public final class FeedItemAdapter implements JsonAdapter {
   public static final FeedItemAdapter INSTANCE;
   public static final List<String> TYPENAME_FIELDS;

   @Override
   public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      CommentsByArticleQuery.AnyWork anyFeedItem = (CommentsByArticleQuery.AnyWork)value;
      writer.getClass();
      customScalarAdapters.getClass();
      anyFeedItem.getClass();
      // No object start or end is written here, so the caller frames the object and each body
      // adapter adds its fields inside it.
      writer.name("__typename");
      JsonAdapters.stringAdapter.write(writer, customScalarAdapters, anyFeedItem.typename);
      ArticleAssetWithCommentsBody article = anyFeedItem.articleAssetWithCommentsBody;
      if (article != null) {
         ArticleCommentsAdapter.toJson(writer, customScalarAdapters, article);
      }

      InteractiveAssetWithComments interactive = anyFeedItem.interactiveAssetWithCommentsBody;
      if (interactive != null) {
         InteractiveCommentsAdapter.toJson(writer, customScalarAdapters, interactive);
      }

      LegacyCollectionAssetWithCommentsBody legacyCollection = anyFeedItem.legacyCollectionAssetWithCommentsBody;
      if (legacyCollection != null) {
         CuratedCommentsAdapter.toJson(writer, customScalarAdapters, legacyCollection);
      }

      VideoAssetWithCommentsBody video = anyFeedItem.videoAssetWithCommentsBody;
      if (video != null) {
         CommentJsonAdapter.toJson(writer, customScalarAdapters, video);
      }

   }

   @Override
   public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      reader.getClass();
      customScalarAdapters.getClass();
      String typename = null;

      // The loop ends at the first name other than __typename. If another key comes first,
      // typename stays null; if the key repeats, the last value wins.
      while (reader.selectName(TYPENAME_FIELDS) == 0) {
         typename = (String)JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
      }

      // A missing type name is reported through the coroutine error helper; null is returned only
      // if that helper returns.
      if (typename == null) {
         CoroutineErrors.fail("__typename was not found");
         return null;
      } else {
         // Keys and scopes are read once and reused for all four tag checks.
         Set<String> customScalarsKeys = customScalarAdapters.keys;
         Set<ScopeKey> customScalarsScopes = customScalarAdapters.scopes;
         ArticleAssetWithCommentsBody articleAssetWithCommentsBody = null;
         Condition.Tags conditions = RecipeFilters.tagsOf("Article");
         // Each check is independent, so several bodies can be filled if more than one tag matches
         // the same type name.
         if (RecipeFilters.matchesAll(conditions, customScalarsKeys, typename, customScalarsScopes)) {
            reader.i();
            articleAssetWithCommentsBody = ArticleCommentsAdapter.fromJson(reader, customScalarAdapters);
         }

         InteractiveAssetWithComments interactiveAssetWithCommentsBody = null;
         conditions = RecipeFilters.tagsOf("Interactive");
         if (RecipeFilters.matchesAll(conditions, customScalarsKeys, typename, customScalarsScopes)) {
            reader.i();
            interactiveAssetWithCommentsBody = InteractiveCommentsAdapter.fromJson(reader, customScalarAdapters);
         }

         LegacyCollectionAssetWithCommentsBody legacyCollectionAssetWithCommentsBody = null;
         conditions = RecipeFilters.tagsOf("LegacyCollection");
         if (RecipeFilters.matchesAll(conditions, customScalarsKeys, typename, customScalarsScopes)) {
            reader.i();
            legacyCollectionAssetWithCommentsBody = CuratedCommentsAdapter.fromJson(reader, customScalarAdapters);
         }

         VideoAssetWithCommentsBody videoAssetWithCommentsBody = null;
         conditions = RecipeFilters.tagsOf("Video");
         if (RecipeFilters.matchesAll(conditions, customScalarsKeys, typename, customScalarsScopes)) {
            reader.i();
            videoAssetWithCommentsBody = CommentJsonAdapter.fromJson(reader, customScalarAdapters);
         }

         // Bodies whose tag did not match are passed as null.
         return new CommentsByArticleQuery.AnyWork(
            typename, articleAssetWithCommentsBody, interactiveAssetWithCommentsBody, legacyCollectionAssetWithCommentsBody, videoAssetWithCommentsBody
         );
      }
   }

   static {
      INSTANCE = new FeedItemAdapter();
      TYPENAME_FIELDS = kotlin.collections.a.b("__typename");
   }
}
