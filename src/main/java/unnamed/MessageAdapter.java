/*
 * Apollo adapter that reads and writes an object with two required string fields, __typename and
 * message.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

public final class MessageAdapter implements Adapter2<MessageData> {
  public static final MessageAdapter INSTANCE = new MessageAdapter();

  public static final List FIELD_NAMES = ListUtils.listOf(new String[] {"__typename", "message"});

  @Override
  public final MessageData read(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) {
    reader.getClass();
    customScalarAdapters.getClass();
    String typeName = null;
    String message = null;
    while (true) {
      // selectName gives the index in FIELD_NAMES (0 for __typename, 1 for message); any other
      // result ends the loop.
      int index = reader.selectName(FIELD_NAMES);
      // A repeated field name overwrites the earlier value, so the last occurrence wins.
      if (index != 0) {
        if (index != 1) {
          break;
        }
        message = (String) Adapters.STRING.read(reader, customScalarAdapters);
      } else {
        typeName = (String) Adapters.STRING.read(reader, customScalarAdapters);
      }
    }
    // Both fields are required. missingField reports the absent one, and if that call returns,
    // throw null raises a NullPointerException so no partial MessageData is built.
    if (typeName == null) {
      JsonUtils.missingField(reader, "__typename");
      throw null;
    }
    if (message == null) {
      JsonUtils.missingField(reader, "message");
      throw null;
    }
    return (new MessageData(typeName, message));
  }

  @Override
  public final void write(JsonWriterRef writer,
      CustomScalarAdapters customScalarAdapters, MessageData value) {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    // Writes __typename before message, the same order as FIELD_NAMES.
    writer.name("__typename");
    ResponseAdapter2 adapter = Adapters.STRING;
    adapter.write(writer, customScalarAdapters, value.typeName);
    writer.name("message");
    adapter.write(writer, customScalarAdapters, value.message);
  }
}
