/*
 * Converts one image record between JSON and Data2.ImageFields. Reading matches each key against
 * RESPONSE_NAMES and parses it with the shared string or int adapter. After the loop ends, all
 * five fields are required and the first missing one is reported by name. Writing emits the same
 * five keys in a fixed order. The shared INSTANCE holds no per-call state, since read values live
 * in locals.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class ImageAdapter implements v9 {
    public static final ImageAdapter INSTANCE = new ImageAdapter();
    /**
     * The index that reader.i2 returns is a key's position in this list, and the read loop relies
     * on 0 to 4 meaning __typename, name, width, height and url.
     */
    public static final List<String> RESPONSE_NAMES = d61.h(new String[]{"__typename", "name", "width", "height", "url"});

    @Override
    public final Object b(JsonReader reader, za2 customScalarAdapters) {
        try {
            Integer num = null;
            Integer height = null;
            String typename = null;
            String name = null;
            String url = null;
            while (true) {
                // Any index outside 0 to 4 ends the loop, and a key seen twice keeps its last
                // value.
                int i2 = reader.i2(RESPONSE_NAMES);
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 != 4) {
                                    break;
                                }
                                url = (String) x9.a_4.b(reader, customScalarAdapters);
                            } else {
                                height = (Integer) x9.b_3.b(reader, customScalarAdapters);
                            }
                        } else {
                            // Index 2 is the width, held in num.
                            num = (Integer) x9.b_3.b(reader, customScalarAdapters);
                        }
                    } else {
                        name = (String) x9.a_4.b(reader, customScalarAdapters);
                    }
                } else {
                    typename = (String) x9.a_4.b(reader, customScalarAdapters);
                }
            }
            // Fields are checked in a fixed order, so when several are missing, only the earliest
            // of __typename, name, width, height and url reaches w0e.p.
            if (typename != null) {
                if (name != null) {
                    if (num != null) {
                        int intValue = num;
                        if (height != null) {
                            int intValue2 = height;
                            if (url != null) {
                                // The constructor order is width, height, typename, name, url,
                                // which differs from the JSON order.
                                return new Data2.ImageFields(intValue, intValue2, typename, name, url);
                            }
                            w0e.p(reader, "url");
                            throw null;
                        }
                        w0e.p(reader, "height");
                        throw null;
                    }
                    w0e.p(reader, "width");
                    throw null;
                }
                w0e.p(reader, "name");
                throw null;
            }
            w0e.p(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // Any Throwable, including checked reader exceptions, is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a(df5 writer, za2 customScalarAdapters, Object obj) throws IOException {
        Data2.ImageFields value = (Data2.ImageFields) obj;
        writer.P0("__typename");
        v9 stringAdapter = x9.a_4;
        stringAdapter.a(writer, customScalarAdapters, value.typename);
        writer.P0("name");
        stringAdapter.a(writer, customScalarAdapters, value.name);
        writer.P0("width");
        v9 intAdapter = x9.b_3;
        intAdapter.a(writer, customScalarAdapters, Integer.valueOf(value.width));
        writer.P0("height");
        intAdapter.a(writer, customScalarAdapters, Integer.valueOf(value.height));
        writer.P0("url");
        stringAdapter.a(writer, customScalarAdapters, value.url);
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
