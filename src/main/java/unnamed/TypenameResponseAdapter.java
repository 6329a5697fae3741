/*
 * Apollo adapter for a node made of __typename and fragment fields at the same level. toJson
 * writes __typename and then lets ReplyParser write the fragment. fromJson reads __typename, calls
 * i() on the reader, parses the fragment from that reader, and only then checks that __typename
 * was present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class TypenameResponseAdapter implements Adapter {
  public static final TypenameResponseAdapter INSTANCE;
  public static final List<String> fieldNames;

  static {
    INSTANCE = new TypenameResponseAdapter();
    fieldNames = kotlin.collections.a.b("__typename");
  }

  @Override
  public final void toJson(final JsonOutput writer, final ScalarAdapters adapters, final Object o) throws IOException {
    final GraphQuery.TypedNode node = (GraphQuery.TypedNode) o;
    writer.getClass();
    adapters.getClass();
    node.getClass();
    writer.name("__typename");
    Adapters.stringAdapter.toJson(writer, adapters, node.typename);
    final List<String> fragmentFields = ReplyParser.FIELD_NAMES;
    ReplyParser.write(writer, adapters, node.fragment);
  }

  @Override
  public final Object fromJson(final JsonReader jsonReader, final ScalarAdapters adapters) {
    try {
      jsonReader.getClass();
      adapters.getClass();
      String typename = null;
      // Reading stops at the first name that is not __typename, which leaves the rest for the
      // fragment parser.
      while (jsonReader.i2(TypenameResponseAdapter.fieldNames) == 0) {
        typename = (String) Adapters.stringAdapter.fromJson(jsonReader, adapters);
      }
      jsonReader.i();
      final ReplyFragment fragment = ReplyParser.parse(jsonReader, adapters);
      // A missing __typename makes missingField throw, even after the fragment has been parsed.
      if (typename == null) {
        JsonUtils.missingField(jsonReader, "__typename");
        throw null;
      }
      return new GraphQuery.TypedNode(typename, fragment);
    } catch (Throwable thrown) {
      // Rethrows any failure unchanged, checked ones included, without declaring them.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
