/*
 * Apollo JSON adapter for a thread node made of a __typename string plus fields that
 * CommunityThreadNodeFragmentAdapter reads and writes in the same JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter7 implements JsonAdapter {
  @Override
  public final Object readFromJson(JsonReader reader, za2 customScalarAdapters) {
    try {
      String _typename = null;
      // Loops while the check against TYPENAME_KEYS returns 0; a repeated __typename keeps the
      // last value read.
      while (reader.i2(TYPENAME_KEYS) == 0) {
        _typename = (String) JsonAdapters.stringAdapter.readFromJson(reader, customScalarAdapters);
      }
      reader.i();
      final CommunityThreadNodeFragment communityThreadNodeFragment =
          CommunityThreadNodeFragmentAdapter.read(reader, customScalarAdapters);
      // A missing __typename is reported through ReaderUtils.missingField, and throw null ends the
      // method if that call returns.
      if (_typename == null) {
        ReaderUtils.missingField(reader, "__typename");
        throw null;
      }
      return new CommunityThreadModels.ThreadNode(_typename, communityThreadNodeFragment);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final void writeToJson(JsonWriter writer, za2 customScalarAdapters,
      Object value) throws IOException {
    CommunityThreadModels.ThreadNode node = (CommunityThreadModels.ThreadNode) value;
    writer.name("__typename");
    JsonAdapters.stringAdapter.writeToJson(writer, customScalarAdapters, node.typename);
    // The fragment's fields follow __typename in the current object with no nested name, in the
    // same order they are read.
    CommunityThreadNodeFragmentAdapter.write(writer, customScalarAdapters, node.fragment);
  }

  // Rethrows checked exceptions from the reader without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final TypenameAdapter7 INSTANCE = new TypenameAdapter7();

  /**
   * Its one entry sits at index 0, the value the read loop tests for.
   */
  public static final List<String> TYPENAME_KEYS = kotlin.collections.a.b("__typename");
}
