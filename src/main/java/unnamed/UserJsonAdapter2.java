/*
 * Apollo adapter for the user query's data object, whose one field, user, may be null. toJson
 * writes the user name, then either a JSON null or the user through an object adapter. fromJson
 * reads fields, keeps the last user value seen and wraps it in UserQuery.Data.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class UserJsonAdapter2 implements Adapter {
    public static final UserJsonAdapter2 INSTANCE = new UserJsonAdapter2();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.a.b("user");

    @Override
    public final void toJson(JsonOutput writer, ScalarAdapters customScalarAdapters, Object value) throws IOException {
        UserQuery.Data data = (UserQuery.Data) value;
        writer.name("user");
        UserAdapter userAdapter = UserAdapter.INSTANCE;
        Adapter defaultAdapter = DefaultAdapter.INSTANCE;
        // The object adapter is built with false, and null is handled before reaching it: a
        // missing user is written with nullValue.
        ObjectAdapter adapter = new ObjectAdapter<>(userAdapter, false);
        UserQuery.User user = data.user;
        if (user == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, user);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) throws IOException {
        UserQuery.User user = null;
        // The loop runs while selectName returns 0, which is the index of user, and stops at the
        // first other result.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            UserAdapter userAdapter = UserAdapter.INSTANCE;
            Adapter defaultAdapter = DefaultAdapter.INSTANCE;
            ObjectAdapter adapter = new ObjectAdapter<>(userAdapter, false);
            Object result;
            // An explicit JSON null is skipped and stored as null. A repeated user field
            // overwrites the earlier one, and if the field never appears, user stays null.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                result = null;
            } else {
                result = adapter.fromJson(reader, customScalarAdapters);
            }
            user = (UserQuery.User) result;
        }
        return new UserQuery.Data(user);
    }
}
