/*
 * Converts TopicPageQuery.Data to and from a JSON object with the single field anyWork, whose
 * value goes through a list adapter wrapping RecipeSuperCollectionAdapter. toJson writes the field
 * name and then either null or the delegated value. fromJson reads names until the reader reports
 * something other than index 0, then wraps the last anyWork it read in a new Data.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class AnyWorkJsonAdapter implements Adapter {
    public static final AnyWorkJsonAdapter instance = new AnyWorkJsonAdapter();
    /**
     * fromJson's loop treats index 0 of this list as anyWork, so that entry must stay first.
     */
    public static final List<String> names = kotlin.collections.a.b("anyWork");


    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TopicPageQuery.Data value2 = (TopicPageQuery.Data) value;
        // Each getClass call throws NullPointerException on a null argument, so writer, adapters
        // and value must all be non-null.
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("anyWork");
        RecipeSuperCollectionAdapter itemAdapter = RecipeSuperCollectionAdapter.INSTANCE;
        Adapter defaultAdapter = DefaultJsonAdapter.INSTANCE;
        ListAdapter2 adapter = new ListAdapter2<>(itemAdapter, true);
        TopicPageQuery.AnyWork anyWork = value2.anyWork;
        // A null anyWork is written as JSON null and never reaches the list adapter.
        if (anyWork == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, anyWork);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        TopicPageQuery.AnyWork anyWork = null;
        // Each pass where the next name matches index 0 reads one anyWork value. A repeated key
        // overwrites the earlier value, and a missing key leaves anyWork null.
        while (reader.i2(names) == 0) {
            RecipeSuperCollectionAdapter itemAdapter = RecipeSuperCollectionAdapter.INSTANCE;
            Adapter defaultAdapter = DefaultJsonAdapter.INSTANCE;
            ListAdapter2 adapter = new ListAdapter2<>(itemAdapter, true);
            Object parsed;
            // An explicit JSON null is consumed with skipValue so the reader moves past it before
            // the next name lookup.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                parsed = null;
            } else {
                parsed = adapter.fromJson(reader, customScalarAdapters);
            }
            anyWork = (TopicPageQuery.AnyWork) parsed;
        }
        return new TopicPageQuery.Data(anyWork);
    }

}
