/*
 * Converts GraphqlComment.Author to and from JSON. toJson writes all eight fields in FIELD_NAMES
 * order, with avatarColor and threadLineColor nested as objects written by their own adapters. id
 * goes through the non-null string adapter, isReporter as a raw boolean, and the other strings
 * through the nullable string adapter. fromJson reads names until selectName returns an index
 * outside the list, then checks the required fields and builds the Author. avatarURL, location,
 * name and title may stay null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class UserJsonAdapter implements JsonAdapter {
    public static final UserJsonAdapter INSTANCE = new UserJsonAdapter();
    /**
     * A name's position in this list is its case number in fromJson, so reordering or inserting a
     * name changes which field each case fills.
     */
    public static final List<String> FIELD_NAMES = ListFactory.of(new String[]{"avatarColor", "threadLineColor", "avatarURL", "id", "isReporter", "location", "name", "title"});

    @Override
    public final void toJson(JsonWriter jsonWriter2, AdapterContext adapterContext, Object obj) throws IOException {
        GraphqlComment.Author author = (GraphqlComment.Author) obj;
        // These getClass() calls throw NullPointerException on a null writer, context or author
        // before anything is written.
        jsonWriter2.getClass();
        adapterContext.getClass();
        author.getClass();
        jsonWriter2.name("avatarColor");
        JsonAdapter avatarColorAdapter = AvatarColorJsonAdapter.INSTANCE;
        JsonAdapter jsonAdapter = JsonAdapters.stringAdapter;
        GraphqlComment.AvatarColor avatarColor = author.avatarColor;
        // beginObject and endObject wrap the nested adapter's output, so that adapter writes only
        // the inner fields of the color object.
        jsonWriter2.beginObject();
        avatarColorAdapter.toJson(jsonWriter2, adapterContext, avatarColor);
        jsonWriter2.endObject();
        jsonWriter2.name("threadLineColor");
        JsonAdapter threadLineColorAdapter = ColorSchemeJsonAdapter.INSTANCE;
        GraphqlComment.ThreadLineColor threadLineColor = author.threadLineColor;
        jsonWriter2.beginObject();
        threadLineColorAdapter.toJson(jsonWriter2, adapterContext, threadLineColor);
        jsonWriter2.endObject();
        jsonWriter2.name("avatarURL");
        NullableAdapter<String> nullableStringAdapter = JsonAdapters.stringFieldAdapter;
        // avatarURL, location, name and title go through the nullable adapter, while id uses the
        // plain string adapter.
        nullableStringAdapter.toJson(jsonWriter2, adapterContext, author.avatarURL);
        jsonWriter2.name("id");
        JsonAdapters.stringAdapter.toJson(jsonWriter2, adapterContext, author.id);
        jsonWriter2.name("isReporter");
        jsonWriter2.value(author.isReporter);
        jsonWriter2.name("location");
        nullableStringAdapter.toJson(jsonWriter2, adapterContext, author.location);
        jsonWriter2.name("name");
        nullableStringAdapter.toJson(jsonWriter2, adapterContext, author.name);
        jsonWriter2.name("title");
        nullableStringAdapter.toJson(jsonWriter2, adapterContext, author.title);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, AdapterContext adapterContext) {
        try {
            jsonReader.getClass();
            adapterContext.getClass();
            // Every field starts null so the final checks can tell which required ones never
            // appeared; isReporter is a boxed Boolean for that reason.
            Boolean isReporter = null;
            GraphqlComment.AvatarColor avatarColor = null;
            GraphqlComment.ThreadLineColor threadLineColor = null;
            String avatarUrl = null;
            String id = null;
            String location = null;
            String name = null;
            String title = null;
            while (true) {
                // selectName maps the next name to an index, and cases 0 to 7 follow the order of
                // FIELD_NAMES.
                switch (jsonReader.selectName(FIELD_NAMES)) {
                    case 0: {
                        AvatarColorJsonAdapter avatarColorAdapter = AvatarColorJsonAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        avatarColor = (GraphqlComment.AvatarColor) new ListAdapter2<>(avatarColorAdapter, false).fromJson(jsonReader, adapterContext);
                        break;
                    }
                    case 1: {
                        ColorSchemeJsonAdapter colorSchemeJsonAdapter = ColorSchemeJsonAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        threadLineColor = (GraphqlComment.ThreadLineColor) new ListAdapter2<>(colorSchemeJsonAdapter, false).fromJson(jsonReader, adapterContext);
                        break;
                    }
                    case 2:
                        avatarUrl = JsonAdapters.stringFieldAdapter.fromJson(jsonReader, adapterContext);
                        break;
                    case 3:
                        id = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, adapterContext);
                        break;
                    case 4:
                        // Inside this loop, continue has the same effect as break: both go on to
                        // the next name.
                        isReporter = jsonReader.nextBoolean();
                        continue;
                    case 5:
                        location = JsonAdapters.stringFieldAdapter.fromJson(jsonReader, adapterContext);
                        break;
                    case 6:
                        name = JsonAdapters.stringFieldAdapter.fromJson(jsonReader, adapterContext);
                        break;
                    case 7:
                        title = JsonAdapters.stringFieldAdapter.fromJson(jsonReader, adapterContext);
                        break;
                    default:
                        // Required fields are checked in the order avatarColor, threadLineColor,
                        // id, isReporter, and only the first missing one is reported; input
                        // lacking both id and isReporter reports id. throw null ends parsing even
                        // if missingField returns.
                        if (avatarColor == null) {
                            ReaderUtils.missingField(jsonReader, "avatarColor");
                            throw null;
                        } else if (threadLineColor == null) {
                            ReaderUtils.missingField(jsonReader, "threadLineColor");
                            throw null;
                        } else if (id == null) {
                            ReaderUtils.missingField(jsonReader, "id");
                            throw null;
                        } else if (isReporter != null) {
                            // Reached only when all four required values are set.
                            return new GraphqlComment.Author(avatarColor, threadLineColor, avatarUrl, id, isReporter.booleanValue(), location, name, title);
                        } else {
                            ReaderUtils.missingField(jsonReader, "isReporter");
                            throw null;
                        }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
