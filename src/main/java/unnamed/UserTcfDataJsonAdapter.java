/*
 * Reads and writes the single userTcfData field of a UserTcfDataHolder through Apollo's JsonReader
 * and JsonWriter. The value itself is handled by UserTcfDataObjectAdapter inside a ListAdapter2,
 * and JSON null is handled directly on both paths.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class UserTcfDataJsonAdapter implements JsonAdapter<UserTcfDataHolder> {
    public static final List<String> FIELD_NAMES = kotlin.collections.a.b("userTcfData");

    public static UserTcfDataHolder fromJson(final JsonReader jsonReader, final AdapterContext adapterContext) throws IOException {
        // getClass throws NullPointerException for a null argument.
        jsonReader.getClass();
        adapterContext.getClass();
        UserTcfDataHolder.UserTcfData tcfData = null;
        // The loop runs while selectName returns 0, the index of userTcfData. A repeated key
        // overwrites the earlier value, and a missing key leaves null.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            final UserTcfDataObjectAdapter dataAdapter = UserTcfDataObjectAdapter.INSTANCE;
            final JsonAdapter stringAdapter = JsonAdapters.stringAdapter;

            final ListAdapter2 jsonAdapter = new ListAdapter2<>(dataAdapter, false);
            Object value;
            // A JSON null is skipped and stored as null without calling the adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = jsonAdapter.decode(jsonReader, adapterContext);
            }
            tcfData = (UserTcfDataHolder.UserTcfData) value;
        }

        return new UserTcfDataHolder(tcfData);
    }

    public static void toJson(final JsonWriter jsonWriter, final AdapterContext adapterContext, final UserTcfDataHolder userTcfDataHolder) throws IOException {
        jsonWriter.getClass();
        adapterContext.getClass();
        userTcfDataHolder.getClass();
        // The name is written before its value, inside whatever object the caller has opened.
        jsonWriter.name("userTcfData");
        final UserTcfDataObjectAdapter dataAdapter = UserTcfDataObjectAdapter.INSTANCE;
        final JsonAdapter stringAdapter = JsonAdapters.stringAdapter;

        final ListAdapter2 jsonAdapter = new ListAdapter2<>(dataAdapter, false);
        final UserTcfDataHolder.UserTcfData value = userTcfDataHolder.userTcfData;
        // A null field is written as JSON null instead of going through the adapter.
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            jsonAdapter.encode(jsonWriter, adapterContext, value);
        }
    }
}
