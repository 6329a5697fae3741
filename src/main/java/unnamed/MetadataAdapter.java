/*
 * Converts a promotional image between JSON and PromotionalImageData.PromotionalImage for Apollo,
 * with the __typename string sitting in the same object as the image fragment's fields. fromJson
 * reads the typename, then hands the same reader to ImageFragmentAdapter. toJson writes the
 * typename and then the fragment's fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class MetadataAdapter implements Adapter {
    public static final MetadataAdapter INSTANCE;

    public static final List<String> TYPENAME_KEYS;

    static {
        INSTANCE = new MetadataAdapter();
        TYPENAME_KEYS = kotlin.collections.a.b("__typename");
    }

    @Override
    public Object fromJson(final JsonReader jsonReader, final ScalarAdapters customScalarAdapters) {
        try {
            String s = null;
            while (true) {
                // The typename string is read each time jsonReader.i2 returns 0 for TYPENAME_KEYS;
                // the last value read wins.
                while (jsonReader.i2(MetadataAdapter.TYPENAME_KEYS) == 0) {
                    s = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                // The fragment is read only after i() is called on the reader; the outer loop
                // never repeats, since every path returns or throws.
                jsonReader.i();
                final Image fromJson = ImageFragmentAdapter.fromJson(jsonReader, customScalarAdapters);
                if (s != null) {
                    return new PromotionalImageData.PromotionalImage(s, fromJson);
                }
                // A missing __typename is an error: missingField is called, and the throw null
                // after it raises NullPointerException if that call returns.
                ReaderUtils.missingField(jsonReader, "__typename");
                throw null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void toJson(final JsonOutput jsonWriter, final ScalarAdapters customScalarAdapters, final Object value) throws IOException {
        final PromotionalImageData.PromotionalImage promotionalImage = (PromotionalImageData.PromotionalImage) value;
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, promotionalImage.typename);
        final List<String> responseNames = ImageFragmentAdapter.RESPONSE_NAMES;
        ImageFragmentAdapter.toJson(jsonWriter, customScalarAdapters, promotionalImage.onPromotionalImage);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
