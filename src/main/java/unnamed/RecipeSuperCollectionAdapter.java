/*
 * JSON adapter for a query item that always has __typename and may have a RecipeSuperCollection
 * fragment holding topic data. Writing emits the typename and, when the fragment is present,
 * writes the topic's fields at the same object level. Reading collects the typename and reads the
 * topic fragment only when the RecipeSuperCollection condition matches. The shared INSTANCE and
 * the field-name list are set up once in the static block.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class RecipeSuperCollectionAdapter implements JsonAdapter {
    public static final RecipeSuperCollectionAdapter INSTANCE;
    public static final List<String> typenameField;

    @Override
    public final void write(JsonWriter writer, ScalarAdapterContext adapters, Object value) throws IOException {
        // The value must be an AnyWork. No begin-object or end-object call is made here, so the
        // caller must already have opened the enclosing object.
        TopicPageQuery.AnyWork work = (TopicPageQuery.AnyWork) value;
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, adapters, work.typename);
        TopicPageQuery.OnRecipeSuperCollection onRecipeSuperCollection = work.onRecipeSuperCollection;
        if (onRecipeSuperCollection != null) {
            List<String> responseNames = TypenameDefaultAdapter.RESPONSE_NAMES;
            OnTopic topic = onRecipeSuperCollection.topic;
            writer.name("__typename");
            JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
            stringAdapter.write(writer, adapters, topic.typename);
            writer.name("uri");
            stringAdapter.write(writer, adapters, topic.uri);
            writer.name("url");
            stringAdapter.write(writer, adapters, topic.url);
            writer.name("shortcutDisplayName");
            // Only shortcutDisplayName uses the nullable string adapter. A null value in any of
            // the other topic strings goes through the non-null adapter.
            JsonAdapters.nullableStringAdapter.write(writer, adapters, topic.shortcutDisplayName);
            writer.name("promotionalHeadline");
            stringAdapter.write(writer, adapters, topic.promotionalHeadline);
            writer.name("headline");
            HeadlineAdapter headlineAdapter = HeadlineAdapter.INSTANCE;
            NestedObjectAdapter headlineWriter = new NestedObjectAdapter<>(headlineAdapter, false);
            OnTopic.Headline headline = topic.headline;
            // A missing headline or tag is still written, as an explicit JSON null under its key.
            if (headline == null) {
                writer.nullValue();
            } else {
                headlineWriter.write(writer, adapters, headline);
            }
            writer.name("tag");
            TagAdapter tagAdapter = TagAdapter.INSTANCE;
            NestedObjectAdapter tagWriter = new NestedObjectAdapter<>(tagAdapter, false);
            OnTopic.Tag tag = topic.tag;
            if (tag == null) {
                writer.nullValue();
            } else {
                tagWriter.write(writer, adapters, tag);
            }
            writer.name("shortcutCollections");
            ShortcutCollectionAdapter collectionAdapter = ShortcutCollectionAdapter.INSTANCE;
            NestedObjectAdapter collectionWriter = new NestedObjectAdapter<>(collectionAdapter, true);
            // The shortcutCollections list itself must be non-null, or the loop throws a
            // NullPointerException.
            Iterable shortcutCollections = topic.shortcutCollections;
            writer.beginArray();
            for (Object item : shortcutCollections) {
                // Null entries are written as JSON nulls, so array positions match the list.
                if (item == null) {
                    writer.nullValue();
                    continue;
                }
                collectionWriter.write(writer, adapters, item);
            }
            writer.endArray();
        }
    }

    @Override
    public final Object read(JsonReader reader, ScalarAdapterContext adapters) throws IOException {
        TopicPageQuery.OnRecipeSuperCollection onRecipeSuperCollection = null;
        String typename = null;
        // Repeats while the call on typenameField returns 0, which is the index of its only name,
        // and keeps the last __typename value read.
        while (reader.i2(typenameField) == 0) {
            typename = (String) JsonAdapters.stringAdapter.read(reader, adapters);
        }
        if (typename != null) {
            // Only a matching typename, with the request variables and deferred ids, leads to
            // reading the topic fragment. Otherwise AnyWork gets a null fragment.
            if (RecipeFilters.matchesAll(RecipeFilters.tagsOf("RecipeSuperCollection"), adapters.variables, typename, adapters.deferredIds)) {
                reader.i();
                reader.i();
                OnTopic onTopic = TypenameDefaultAdapter.readFragment(reader, adapters);
                onRecipeSuperCollection = new TopicPageQuery.OnRecipeSuperCollection(onTopic);
            }
            return new TopicPageQuery.AnyWork(typename, onRecipeSuperCollection);
        }
        // With no __typename, the missing-field error is raised, and null is returned only if that
        // call returns.
        JsonErrors.missingField("__typename was not found");
        return null;
    }

    static {
        INSTANCE = new RecipeSuperCollectionAdapter();
        // typenameField holds the single name __typename, which is why read compares against index
        // 0.
        typenameField = kotlin.collections.a.b("__typename");
    }
}
