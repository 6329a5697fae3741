/*
 * Serializes a ConsentString as its tcString and noticeVersion string fields. Reading is refused
 * with an exception because the type is only used as input.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ConsentStringAdapter implements GraphqlAdapter {
  public static final ConsentStringAdapter INSTANCE = new ConsentStringAdapter();

  @Override // GraphqlAdapter
  public void write(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object obj) throws IOException {
    ConsentString value = (ConsentString) obj;
    // The getClass calls act as null checks: a null writer, registry or value throws
    // NullPointerException before anything is written.
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("tcString");
    JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.tcString);
    writer.name("noticeVersion");
    JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.noticeVersion);
  }

  @Override // GraphqlAdapter
  public Object read(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
    throw AndroidCompatUtils.newIllegalStateException(reader, customScalarAdapters, "Input type used in output position");
  }
}
