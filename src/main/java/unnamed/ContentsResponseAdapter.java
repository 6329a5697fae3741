/*
 * Reads and writes ShareCodeData as JSON with the field names __typename, url, code, remaining and
 * contents. fromJson loops, dispatching on a field position in fieldNames, until it gets a
 * position outside 0 to 4, then builds the object. toJson writes the same five fields in the same
 * order. Only __typename is required; the other fields may be null, and contents uses a list
 * adapter over MediaItemAdapter2 with explicit null handling. Any throwable raised while reading
 * is rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ContentsResponseAdapter implements ValueAdapter<ShareCodeData> {

    /**
     * The position of each name here is the branch number that fromJson dispatches on, so
     * reordering this list changes which field each value is read into.
     */
    public static final List<String> fieldNames = ListUtils.listOf(new String[]{"__typename", "url", "code", "remaining", "contents"});

    public static ShareCodeData fromJson(JsonReader reader, CustomScalarAdapters custom) {
        try {
            int index;
            String typename = null;
            String url = null;
            String code = null;
            Integer remaining = null;
            ShareCodeData.Contents contents = null;
            while (true) {
                // Each value from 0 to 4 selects one field branch; any other value ends the loop
                // and moves on to building the object.
                index = reader.i2(ContentsResponseAdapter.fieldNames);
                if (index == 0) {
                    typename = (String) JsonAdapters.stringAdapter.read(reader, custom);
                } else if (index == 1) {
                    url = JsonAdapters.stringFieldAdapter.read(reader, custom);
                } else if (index == 2) {
                    code = JsonAdapters.stringFieldAdapter.read(reader, custom);
                } else if (index == 3) {
                    remaining = JsonAdapters.intFieldAdapter.read(reader, custom);
                } else {
                    if (index != 4) break;
                    MediaItemAdapter2 itemAdapter = MediaItemAdapter2.INSTANCE;
                    ValueAdapter typenameAdapter = JsonAdapters.stringAdapter;
                    ListAdapter2 contentsAdapter = new ListAdapter2<>(itemAdapter, false);
                    Object read;
                    // A JSON null for contents is consumed with skipValue so the reader moves past
                    // it, and contents stays null. Otherwise the list adapter reads the array.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        read = null;
                    } else {
                        read = contentsAdapter.read(reader, custom);
                    }
                    contents = (ShareCodeData.Contents) read;
                }
            }

            // When __typename is missing, ReaderUtils.missingField is called. If that call returns
            // normally, throw null raises a NullPointerException, so no ShareCodeData is built
            // without a typename.
            if (typename != null) {
                return new ShareCodeData(typename, url, code, remaining, contents);
            } else {
                ReaderUtils.missingField(reader, "__typename");
                throw null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the reader escape as they are, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters custom, ShareCodeData value) throws IOException {
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, custom, value.typename);
        writer.name("url");
        // The same nullable string adapter writes both url and code.
        NullableAdapter<String> stringFieldAdapter = JsonAdapters.stringFieldAdapter;
        stringFieldAdapter.write(writer, custom, value.url);
        writer.name("code");
        stringFieldAdapter.write(writer, custom, value.code);
        writer.name("remaining");
        JsonAdapters.intFieldAdapter.write(writer, custom, value.remaining);
        writer.name("contents");
        MediaItemAdapter2 itemAdapter = MediaItemAdapter2.INSTANCE;
        ListAdapter2 contentsAdapter = new ListAdapter2<>(itemAdapter, false);
        ShareCodeData.Contents contents = value.contents;
        // A null contents is written as a JSON null instead of being passed to the list adapter,
        // which mirrors how fromJson handles null.
        if (contents == null) {
            writer.nullValue();
        } else {
            contentsAdapter.write(writer, custom, contents);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable object is thrown unchanged, and
        // the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
