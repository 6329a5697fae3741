/*
 * Writes and reads the media object of the video collection query as JSON with three fields: a
 * required type name string, an optional hero image object and an optional list of videos whose
 * items may each be null. Writing emits the fields in fixed order and writes JSON null for an
 * absent image or list. Reading loops over the reader's field selection against RESPONSE_NAMES,
 * hands nested objects to the hero image and video adapters, and builds the media object once
 * selection ends. One shared INSTANCE serves all calls.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class HeroVideosAdapter implements JsonAdapter {
    public static final HeroVideosAdapter INSTANCE = new HeroVideosAdapter();

    /**
     * The order here fixes the indexes 0, 1 and 2 that fromJson compares the selection result
     * against.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "heroImage", "videos"});

    @Override
    public final void toJson(JsonWriter writer, AdapterContext customScalarAdapters, Object value) throws IOException {
        VideoCollectionQuery.Media media = (VideoCollectionQuery.Media) value;
        // Dereferencing each argument makes a null writer, adapter context or value fail at once
        // with a NullPointerException.
        writer.getClass();
        customScalarAdapters.getClass();
        media.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, media.typename);
        writer.name("heroImage");
        HeroImageAdapter heroImageAdapter = HeroImageAdapter.INSTANCE;
        WrappedObjectAdapter heroImageObjectAdapter = new WrappedObjectAdapter<>(heroImageAdapter, false);
        VideoCollectionQuery.HeroImage heroImage = media.heroImage;
        // A missing hero image is written as JSON null instead of being passed to the object
        // adapter.
        if (heroImage == null) {
            writer.nullValue();
        } else {
            heroImageObjectAdapter.toJson(writer, customScalarAdapters, heroImage);
        }
        writer.name("videos");
        VideoAdapter videoAdapter = VideoAdapter.INSTANCE;
        WrappedObjectAdapter videoObjectAdapter = new WrappedObjectAdapter<>(videoAdapter, false);
        NullableItemAdapter nullableVideoAdapter = new NullableItemAdapter<>(videoObjectAdapter);
        // Items pass through the nullable adapter before the video object adapter, so the list may
        // hold null entries.
        ItemListAdapter videoListAdapter = new ItemListAdapter<>(nullableVideoAdapter);
        List<VideoCollectionQuery.Video> videos = media.videos;
        if (videos == null) {
            writer.nullValue();
            // Returning here skips the list adapter; videos is the last field, so nothing remains
            // to write.
            return;
        }
        videoListAdapter.toJson(writer, customScalarAdapters, videos);
    }

    @Override
    public final Object fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            VideoCollectionQuery.HeroImage heroImage = null;
            List list = null;
            while (true) {
                // Index into RESPONSE_NAMES of the next field; any result other than 0, 1 or 2
                // ends the loop and builds the result.
                int selectedIndex = reader.i2(RESPONSE_NAMES);
                if (selectedIndex != 0) {
                    if (selectedIndex != 1) {
                        if (selectedIndex != 2) {
                            // Only __typename is required; a hero image or video list that never
                            // appeared stays null in the result.
                            if (str == null) {
                                AdapterErrors.missingField(reader, "__typename");
                                // If missingField returns, throw null raises a
                                // NullPointerException, so this path never builds a Media.
                                throw null;
                            }
                            return new VideoCollectionQuery.Media(str, heroImage, list);
                        }
                        VideoAdapter videoAdapter = VideoAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        WrappedObjectAdapter videoObjectAdapter = new WrappedObjectAdapter<>(videoAdapter, false);
                        NullableItemAdapter nullableVideoAdapter = new NullableItemAdapter<>(videoObjectAdapter);
                        ItemListAdapter videoListAdapter = new ItemListAdapter<>(nullableVideoAdapter);
                        Object videos;
                        // A JSON null is consumed with skipValue so the reader moves past it while
                        // the field stays null.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            videos = null;
                        } else {
                            videos = videoListAdapter.fromJson(reader, customScalarAdapters);
                        }
                        list = (List) videos;
                        continue;
                    }
                    HeroImageAdapter heroImageAdapter = HeroImageAdapter.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                    WrappedObjectAdapter heroImageObjectAdapter = new WrappedObjectAdapter<>(heroImageAdapter, false);
                    Object image;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        image = null;
                    } else {
                        image = heroImageObjectAdapter.fromJson(reader, customScalarAdapters);
                    }
                    heroImage = (VideoCollectionQuery.HeroImage) image;
                    continue;
                }
                // Index 0 reads the type name; if the field repeats, the later value overwrites
                // the earlier one.
                str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including a checked IOException from the
            // reader.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
