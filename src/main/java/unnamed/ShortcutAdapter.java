/*
 * Converts OnTopic.ShortcutCollection to and from GraphQL JSON. write emits the collection's
 * __typename, then the fields of its Data2 shortcut inline in the same object: its __typename,
 * uri, url, headline, two display names and promotionalImage. read takes __typename when it is the
 * current name. It then rewinds the reader and hands the whole object to
 * MediaItemAdapter.fromJson, which reads the shortcut from those same fields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ShortcutAdapter implements JsonAdapter {
    public static final ShortcutAdapter INSTANCE = new ShortcutAdapter();
    /**
     * Only __typename is selected here; any other result ends the loop in read.
     */
    public static final List<String> FIELD_NAMES = kotlin.collections.a.b("__typename");

    @Override
    public final void write(JsonWriter writer, AdapterContext customScalarAdapters, Object o) throws IOException {
        OnTopic.ShortcutCollection value = (OnTopic.ShortcutCollection) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
        List<String> shortcutFieldNames = MediaItemAdapter.RESPONSE_NAMES;
        Data2 onTopicShortcut = value.onTopicShortcut;
        writer.getClass();
        customScalarAdapters.getClass();
        onTopicShortcut.getClass();

        // The shortcut has no object of its own; its fields follow in the current object, starting
        // with its own __typename.
        writer.name("__typename");
        JsonAdapter nullableWrapped = JsonAdapters.stringAdapter;
        nullableWrapped.write(writer, customScalarAdapters, onTopicShortcut.typename);
        writer.name("uri");
        nullableWrapped.write(writer, customScalarAdapters, onTopicShortcut.uri);
        writer.name("url");
        nullableWrapped.write(writer, customScalarAdapters, onTopicShortcut.url);

        writer.name("headline");
        HeadlineAdapter wrapper = HeadlineAdapter.INSTANCE;
        // headline and promotionalImage go through ListAdapter2 wrappers only when they are
        // non-null; otherwise JSON null is written directly.
        ListAdapter2 wrapped = new ListAdapter2<>(wrapper, false);
        Data2.Headline headline = onTopicShortcut.headline;

        if (headline != null) {
            wrapped.write(writer, customScalarAdapters, headline);
        } else {
            writer.nullValue();
        }

        writer.name("shortcutDisplayNameTopicPage");
        // Both display names use stringFieldAdapter, the NullableAdapter, unlike uri and url.
        NullableAdapter<String> nullableStrings = JsonAdapters.stringFieldAdapter;
        nullableStrings.write(writer, customScalarAdapters, onTopicShortcut.shortcutDisplayNameTopicPage);
        writer.name("shortcutDisplayName");
        nullableStrings.write(writer, customScalarAdapters, onTopicShortcut.shortcutDisplayName);
        writer.name("promotionalImage");

        PromotionalImageAdapter wrapper2 = PromotionalImageAdapter.INSTANCE;
        wrapped = new ListAdapter2<>(wrapper2, false);
        Data2.PromotionalImage promo = onTopicShortcut.promotionalImage;

        if (promo != null) {
            wrapped.write(writer, customScalarAdapters, promo);
        } else {
            writer.nullValue();
        }
    }

    @Override
    public final Object read(JsonReader reader, AdapterContext customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            int selection;
            String typename = null;
            do {
                selection = reader.selectName(FIELD_NAMES);

                if (selection != 0) {
                    // rewind moves back to the start of the current object, so MediaItemAdapter
                    // sees every field, __typename included.
                    reader.rewind();
                    Data2 onTopicShortcut = MediaItemAdapter.fromJson(reader, customScalarAdapters);

                    // This check runs after the shortcut is read: if __typename was never matched
                    // before another name appeared, typename is still null and missingField
                    // reports it.
                    if (typename == null) {
                        JsonUtils.missingField(reader, "__typename");
                        throw null;
                    }
                    return new OnTopic.ShortcutCollection(typename, onTopicShortcut);
                }

                // A match stores __typename and loops on to the next name.
                typename = (String) JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
            } while (true);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave read unchanged in type, since read
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
