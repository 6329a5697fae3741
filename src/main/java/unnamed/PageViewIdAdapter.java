/*
 * Writes the input object's pageViewId to JSON only when it is Present, using the string adapter.
 * An Absent value writes neither the name nor a value. Reading always throws an
 * input-in-output-position error.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class PageViewIdAdapter implements JsonAdapter {

    public static final PageViewIdAdapter INSTANCE = new PageViewIdAdapter();

    @Override
    public final void toJson(GraphQlJsonWriter jsonWriter, ScalarAdapters customScalarAdapters, Object value) throws IOException {
        ShareCodeOptions value2 = (ShareCodeOptions) value;
        GraphQlOptional<String> pageViewId = value2.pageViewId;
        if (pageViewId instanceof GraphQlOptional.Present) {
            jsonWriter.name("pageViewId");
            Adapters.present(Adapters.stringAdapter).toJson(jsonWriter, customScalarAdapters, (GraphQlOptional.Present) pageViewId);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
        throw AdapterErrors.inputInOutputPosition(reader, customScalarAdapters, "Input type used in output position");
    }
}
