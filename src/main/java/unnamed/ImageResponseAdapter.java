/*
 * Converts an image object with typename, name, width, height and url to and from JSON. Writing
 * emits each field name, then its value, in a fixed order, using the string adapter cc.a or the
 * integer adapter cc.b. Reading loops over the incoming names, matches each by position in
 * FIELD_NAMES, and stores the parsed value. When a name matches none of the five, it requires all
 * five fields and builds an xv6.
 */
package unnamed;

import java.util.List;

public final class ImageResponseAdapter implements tb {
    /**
     * One shared instance; the adapter keeps no per-call state.
     */
    public static final ImageResponseAdapter INSTANCE = new ImageResponseAdapter();
    /**
     * Order matters: the reader reports a match as a position in this list, so in b indexes 0 to 4
     * mean __typename, name, width, height and url.
     */
    public static final List<String> FIELD_NAMES = p11.h(new String[]{"__typename", "name", "width", "height", "url"});

    @Override
    public final void a(c45 jsonWriter, ew1 customScalarAdapters, Object obj) {
        xv6 value = (xv6) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.E0("__typename");
        w2 stringAdapter = cc.a;
        // value.a to value.e are written in the same order as FIELD_NAMES.
        stringAdapter.a(jsonWriter, customScalarAdapters, value.a);
        jsonWriter.E0("name");
        stringAdapter.a(jsonWriter, customScalarAdapters, value.b);
        jsonWriter.E0("width");
        w2 intAdapter = cc.b;
        intAdapter.a(jsonWriter, customScalarAdapters, value.c);
        jsonWriter.E0("height");
        intAdapter.a(jsonWriter, customScalarAdapters, value.d);
        jsonWriter.E0("url");
        stringAdapter.a(jsonWriter, customScalarAdapters, value.e);
    }

    @Override
    public final Object b(
            m35 jsonReader,
            ew1 customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null so the final checks can tell which fields never appeared.
        Integer width = null;
        Integer height = null;
        String typename = null;
        String name = null;
        String url = null;
        while (true) {
            // Any index other than 0 to 4 stops the collection and moves on to validation.
            int fieldIndex = jsonReader.u0(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            if (fieldIndex != 4) {
                                String typename2 = typename;
                                if (typename2 == null) {
                                    // If s0 returns instead of throwing, the following throw null
                                    // raises a NullPointerException, so a missing field never
                                    // yields an object.
                                    ht6.s0(jsonReader, "__typename");
                                    throw null;
                                }
                                if (name == null) {
                                    ht6.s0(jsonReader, "name");
                                    throw null;
                                }
                                Integer width2 = width;
                                if (width2 == null) {
                                    ht6.s0(jsonReader, "width");
                                    throw null;
                                }
                                // Unboxing happens only after the null check, so it cannot throw
                                // here.
                                int widthValue = width2;
                                Integer height2 = height;
                                if (height2 == null) {
                                    ht6.s0(jsonReader, "height");
                                    throw null;
                                }
                                int heightValue = height2;
                                String url2 = url;
                                if (url2 != null) {
                                    // The constructor takes width and height first, unlike the
                                    // order used by FIELD_NAMES and the writer.
                                    return new xv6(widthValue, heightValue, typename2, name, url2);
                                }
                                ht6.s0(jsonReader, "url");
                                throw null;
                            }
                            url = (String) cc.a.b(jsonReader, customScalarAdapters);
                        } else {
                            height = (Integer) cc.b.b(jsonReader, customScalarAdapters);
                        }
                    } else {
                        width = (Integer) cc.b.b(jsonReader, customScalarAdapters);
                    }
                } else {
                    name = (String) cc.a.b(jsonReader, customScalarAdapters);
                }
            } else {
                // A repeated field overwrites its earlier value, so the last occurrence wins.
                typename = (String) cc.a.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
