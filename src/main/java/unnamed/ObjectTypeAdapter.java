/*
 * Reads and writes a ReporterRepliesItem, which is a __typename string plus a ReporterReplies
 * fragment stored in the same JSON object. read scans for __typename first, then rewinds so the
 * fragment adapter parses that object again from its start. write emits __typename and then hands
 * the remaining fields to ReporterRepliesAdapter.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class ObjectTypeAdapter implements Adapter2 {
    public static final ObjectTypeAdapter INSTANCE = new ObjectTypeAdapter();
    public static final List typenameKeys = kotlin.collections.a.b("__typename");

    @Override // unnamed.Adapter2
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        String __typename = null;
        reader.getClass();
        customScalarAdapters.getClass();
        // The loop continues while the next name matches index 0 of typenameKeys; a repeated key
        // overwrites the earlier value.
        while (reader.selectName(typenameKeys) == 0) {
            __typename = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
        }
        // Rewinding is needed because the scan has already consumed names that the fragment
        // adapter must see.
        reader.rewind();
        ReporterReplies fragment = ReporterRepliesAdapter.read(reader, customScalarAdapters);
        // The fragment is parsed before this check, so a missing __typename is reported only after
        // that.
        if (__typename != null) {
            return new ReporterRepliesItem(fragment, __typename);
        }
        JsonUtils.missingField(reader, "__typename");
        throw null;
    }

    @Override // unnamed.Adapter2
    public final void write(JsonWriterRef writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ReporterRepliesItem value = (ReporterRepliesItem) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
        List responseNames = ReporterRepliesAdapter.responseNames;
        ReporterRepliesAdapter.write(writer, customScalarAdapters, value.reporterReplies);
    }
}
