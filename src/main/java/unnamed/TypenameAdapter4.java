/*
 * JSON adapter for Comment.Data. write puts __typename and then the reply's fields into the same
 * object. read collects __typename, calls the reader's i, lets ReplyParser.parse read the reply,
 * and fails if __typename never appeared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter4 implements JsonAdapter {
    public static final TypenameAdapter4 instance = new TypenameAdapter4();
    /**
     * Single-name list for selectName; index 0 means the next name is __typename.
     */
    public static final List<String> typenameOnly = kotlin.collections.a.b("__typename");

    @Override
    public final void write(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Comment.Data data = (Comment.Data) obj;
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter3.name("__typename");
        StringAdapter.INSTANCE.write(jsonWriter3, customScalarAdapters, data.typename);
        ReplyParser.write(jsonWriter3, customScalarAdapters, data.reply);
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String str = null;
            // Keeps reading while the next name is __typename, so with duplicates the last value
            // wins.
            while (jsonReader.selectName(typenameOnly) == 0) {
                str = (String) StringAdapter.INSTANCE.read(jsonReader, customScalarAdapters);
            }
            jsonReader.i();
            GraphqlComment reply = ReplyParser.parse(jsonReader, customScalarAdapters);
            // Missing __typename is reported through ReaderUtils.missingField; if that call
            // returns, throw null raises a NullPointerException.
            if (str == null) {
                ReaderUtils.missingField(jsonReader, "__typename");
                throw null;
            }
            return new Comment.Data(str, reply);
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including a checked IOException, even though read
            // declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast lets the compiler accept throwing a checked Throwable without declaring
     * it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
