/*
 * Reads and writes ImageFragment as a JSON object with a __typename string and an image value.
 * parse loops over field names matched against RESPONSE_NAMES and decodes each known field until
 * the reader reports another index, then builds the fragment. write emits the same two fields in
 * the same order. The image field goes through a ListAdapter2 that wraps
 * ImageFragmentImageAdapter, and JSON null is kept as a null image.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ImageAdapter2 implements JsonAdapter<ImageFragment> {

    /**
     * Order matters: in parse, index 0 selects __typename and index 1 selects image.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "image"});

    public static ImageFragment parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            ImageFragment.Image image = null;
            while (true) {
                // Any index other than 0 or 1 ends the loop. __typename must have been read by
                // then, while image may stay null.
                int index = reader.i2(ImageAdapter2.RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (typename == null) {
                            ReaderUtils.missingField(reader, "__typename");
                            throw null;
                        }
                        return new ImageFragment(typename, image);
                    }
                    ImageFragmentImageAdapter imageAdapter = ImageFragmentImageAdapter.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                    ListAdapter2 listAdapter2 = new ListAdapter2<>(imageAdapter, false);
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = listAdapter2.fromJson(reader, customScalarAdapters);
                    }
                    image = (ImageFragment.Image) value;
                    continue;
                }
                // A repeated field overwrites the value read earlier.
                typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes both names every time; a null image becomes JSON null, which parse reads back as
     * null.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageFragment value) throws IOException {
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("image");
        ImageFragmentImageAdapter imageAdapter = ImageFragmentImageAdapter.INSTANCE;
        ListAdapter2 listAdapter2 = new ListAdapter2<>(imageAdapter, false);
        ImageFragment.Image image = value.image;
        if (image == null) {
            writer.nullValue();
            return;
        }
        listAdapter2.toJson(writer, customScalarAdapters, image);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
