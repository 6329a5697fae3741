/*
 * Writes and reads a four-field consent data object for Apollo. toJson emits each field under its
 * name in a fixed order using the string or int adapter. fromJson reads fields by their position
 * in NAMES until another index comes back, then requires all four before building
 * ConsentData.Data. The adapter holds no state, so the single INSTANCE serves all calls.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ConsentJsonAdapter implements Adapter {
    public static final ConsentJsonAdapter INSTANCE = new ConsentJsonAdapter();

    /**
     * Order matters, because fromJson maps the index returned by selectName to a field by
     * position: 0 is acceptAllTcString and 3 is vendorCount.
     */
    public static final List<String> NAMES = ListFactory.listOf(new String[]{
        "acceptAllTcString", 
        "rejectAllTcString", 
        "currentNoticeVersion", 
        "vendorCount"
    });

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj2) throws IOException {
        ConsentData.Data data2 = (ConsentData.Data) obj2;
        // Calling getClass on a null argument throws NullPointerException before anything is
        // written.
        writer.getClass(); 
        customScalarAdapters.getClass(); 
        data2.getClass();
        
        writer.name("acceptAllTcString");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, data2.acceptAllTcString);
        
        writer.name("rejectAllTcString");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, data2.rejectAllTcString);
        
        writer.name("currentNoticeVersion");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, data2.currentNoticeVersion);
        
        writer.name("vendorCount");
        JsonAdapters.intAdapter.toJson(writer, customScalarAdapters, data2.vendorCount);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String str = null;
            String str2 = null;
            String str3 = null;
            Integer num = null;

            reader.getClass();
            customScalarAdapters.getClass();

            while (true) {
                // Indexes 0 to 3 each fill one local; any other value ends the loop. A repeated
                // name overwrites the earlier value.
                int index = reader.selectName(NAMES);
                if (index == 0) {
                    str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    str2 = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 2) {
                    str3 = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index != 3) {
                    break;
                } else {
                    num = (Integer) JsonAdapters.intAdapter.fromJson(reader, customScalarAdapters);
                }
            }

            // Every field is required, and the first missing one in this order is reported. For
            // example, input with vendorCount but no currentNoticeVersion reports
            // currentNoticeVersion. The throw null only ends the branch.
            if (str == null) {
                ReaderUtils.missingField(reader, "acceptAllTcString");
                throw null;
            }
            if (str2 == null) {
                ReaderUtils.missingField(reader, "rejectAllTcString");
                throw null;
            }
            if (str3 == null) {
                ReaderUtils.missingField(reader, "currentNoticeVersion");
                throw null;
            }
            if (num != null) {
                return new ConsentData.Data(str, str2, str3, num);
            }

            ReaderUtils.missingField(reader, "vendorCount");
            throw null;
        } catch (Throwable thrown) {
            // The Throwable is passed on as the same object, not wrapped, so callers see the
            // reader's own exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked. The declared RuntimeException return type lets the caller write
        // throw sneakyThrow(..) as a statement.
        throw (T) thrown;
    }
}
