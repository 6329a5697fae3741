/*
 * Reads and writes a headline object as JSON with two string fields, __typename and default.
 * fromJson fills each field as its name comes up. When selectName returns any other index, it
 * stops and builds the headline, which needs both fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameDefaultAdapter implements GraphQlAdapter {
  public static final TypenameDefaultAdapter INSTANCE = new TypenameDefaultAdapter();

  public static final List<String> NAMES = CollectionUtils.listOf(new String[]{"__typename", "default"});

  @Override
  public final void toJson(JsonWriter writer, AdapterContext customScalarAdapters, Object value) throws IOException {
    OnTopic.Headline headline = (OnTopic.Headline) value;
    writer.name("__typename");
    GraphQlAdapter stringAdapter = DefaultAdapters.stringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters, headline.typename);
    writer.name("default");
    stringAdapter.toJson(writer, customScalarAdapters, headline.defaultValue);
  }

  @Override
  public final Object fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
    try {
      String typename = null;
      String defaultValue = null;
      while (true) {
        // Index 0 is __typename and index 1 is default, following their order in NAMES; a repeated
        // name overwrites the earlier value.
        int index = reader.selectName(NAMES);
        if (index != 0) {
          if (index != 1) {
            // Any field that is still null at the end is passed by name to
            // JsonUtils.missingProperty.
            if (typename == null) {
              JsonUtils.missingProperty(reader, "__typename");
              throw null;
            }
            if (defaultValue == null) {
              JsonUtils.missingProperty(reader, "default");
              throw null;
            }
            return new OnTopic.Headline(typename, defaultValue);
          }
          defaultValue = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
          continue;
        }
        typename = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
      }
    } catch (Throwable thrown) {
      // Any exception, including a checked IOException from the reader, is rethrown unchanged even
      // though fromJson declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable itself is thrown.
    throw (T) thrown;
  }
}
