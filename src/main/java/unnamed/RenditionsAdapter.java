/*
 * Writes and reads a Renditions object made of a __typename string and a list of renditions. Each
 * element goes through RenditionAdapter wrapped in us6, and null elements are kept. Reading
 * collects the named fields in any order. When reading reaches the default branch, both fields
 * must have been seen before the object is built. An element that fails to read ends the list and
 * rethrows.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.ArrayList;
import java.util.List;

public final class RenditionsAdapter implements tb {
    public static final RenditionsAdapter INSTANCE = new RenditionsAdapter();

    /**
     * The position of each name gives the index the read switch handles: 0 for __typename and 1
     * for renditions.
     */
    public static final List RESPONSE_FIELDS = p11.h(new String[]{
            "__typename",
            "renditions"
    });

    @Override
    public final void a(
            c45 writer,
            ew1 customScalarAdapters,
            Object _value
    ) {
        Renditions value = (Renditions) _value;
        writer.getClass();
        customScalarAdapters.getClass();
        Renditions data = value;
        data.getClass();
        writer.E0("__typename");
        cc.a.a(writer, customScalarAdapters, data.typename);
        writer.E0("renditions");
        RenditionAdapter renditionAdapter = RenditionAdapter.INSTANCE;
        us6 renditionAdapter2 = new us6(renditionAdapter, false);
        Iterable renditions = data.renditions;
        writer.l();
        for (Object rendition : renditions) {
            // A null element is written as an explicit null and skips the element adapter, so list
            // positions stay the same.
            if (rendition == null) {
                writer.C0();
                continue;
            }
            renditionAdapter2.a(writer, customScalarAdapters, rendition);
        }
        writer.k();
    }

    @Override
    public final Object b(
            m35 reader,
            ew1 customScalarAdapters
    ) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        ArrayList renditions = null;

        while (true) {
            int index = reader.u0(RESPONSE_FIELDS);
            switch (index) {
                case 0: {
                    typename = (String) cc.a.b(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    Object rendition;

                    RenditionAdapter renditionAdapter = RenditionAdapter.INSTANCE;
                    w2 stringAdapter = cc.a;
                    us6 renditionAdapter2 = new us6(renditionAdapter, false);
                    // This is the list that gets filled and later passed to Renditions.
                    renditions = a87.u(reader);
                    ArrayList it = renditions;

                    try {
                        while (reader.hasNext()) {
                            // A null token is consumed and stored as a null entry, so the list
                            // keeps the same length as the JSON array.
                            if (JsonReader.Token.NULL == reader.peek()) {
                                reader.skipValue();
                                rendition = null;
                            } else {
                                rendition = renditionAdapter2.b(reader, customScalarAdapters);
                            }
                            it.add(rendition);
                        }
                        reader.k();
                        // This leaves the switch, not the outer loop, so reading goes on with the
                        // next field.
                        break;
                    } catch (ApolloGraphQLException throwable) {
                        // Skip the rest of the list before rethrowing.
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }

                        reader.k();
                        throw throwable;
                    }
                }
                default: {
                    // A missing __typename is reported before a missing renditions list. An object
                    // with neither field reports __typename.
                    if (typename == null) {
                        ht6.s0(reader, "__typename");
                        throw null;
                    } else if (renditions == null) {
                        ht6.s0(reader, "renditions");
                        throw null;
                    } else {
                        // The list is passed on as built, with any null elements in it.
                        return new Renditions(typename, renditions);
                    }
                }
            }
        }
    }
}
