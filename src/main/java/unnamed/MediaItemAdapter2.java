/*
 * Converts ShareCodeData.Contents to and from JSON with six fields: a required __typename string,
 * four nullable strings and a nullable int named regiId. toJson writes the fields in the same
 * order as RESPONSE_NAMES. fromJson maps each position the reader reports against that list to one
 * local variable before building the object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.OptionalAdapter;

public final class MediaItemAdapter2 implements ModelAdapter {
    public static final MediaItemAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new MediaItemAdapter2();
        // Each name's position is the index tested in fromJson, so reordering this list breaks the
        // mapping.
        RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "uri", "url", "creationDate", "expirationDate", "regiId"});
    }

    @Override
    public final void toJson(final JsonOutput writer, final ScalarAdapters scalarAdapters, final Object o) throws IOException {
        final ShareCodeData.Contents value = (ShareCodeData.Contents) o;
        writer.name("__typename");
        BuiltInAdapters.string.toJson(writer, scalarAdapters, value.typename);
        writer.name("uri");
        // A single nullable string adapter handles uri, url and both dates.
        final OptionalAdapter<String> e = BuiltInAdapters.nullableString;
        e.toJson(writer, scalarAdapters, value.uri);
        writer.name("url");
        e.toJson(writer, scalarAdapters, value.url);
        writer.name("creationDate");
        e.toJson(writer, scalarAdapters, value.creationDate);
        writer.name("expirationDate");
        e.toJson(writer, scalarAdapters, value.expirationDate);
        writer.name("regiId");
        BuiltInAdapters.nullableInt.toJson(writer, scalarAdapters, value.regiId);
    }

    @Override
    public final Object fromJson(final JsonReader reader, final ScalarAdapters scalarAdapters) {
        try {
            // Every field starts as null, so a key that is absent from the input leaves its value
            // null, and a repeated key keeps the last value read.
            Integer regiId = null;
            String typename = null;
            String uri = null;
            String url = null;
            String creationDate = null;
            String expirationDate = null;
            while (true) {
                final int index = reader.i2(MediaItemAdapter2.RESPONSE_NAMES);
                if (index == 0) {
                    typename = (String) BuiltInAdapters.string.fromJson(reader, scalarAdapters);
                }
                else if (index == 1) {
                    uri = BuiltInAdapters.nullableString.fromJson(reader, scalarAdapters);
                }
                else if (index == 2) {
                    url = BuiltInAdapters.nullableString.fromJson(reader, scalarAdapters);
                }
                else if (index == 3) {
                    creationDate = BuiltInAdapters.nullableString.fromJson(reader, scalarAdapters);
                }
                else if (index == 4) {
                    expirationDate = BuiltInAdapters.nullableString.fromJson(reader, scalarAdapters);
                }
                else {
                    // Any index outside 0 to 5 ends the loop.
                    if (index != 5) {
                        break;
                    }
                    regiId = BuiltInAdapters.nullableInt.fromJson(reader, scalarAdapters);
                }
            }
            // Only __typename is required; the other five fields may remain null.
            if (typename != null) {
                // The constructor takes regiId first, unlike the JSON order.
                return new ShareCodeData.Contents(regiId, typename, uri, url, creationDate, expirationDate);
            }
            JsonUtils.missingField(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
