/*
 * Converts the email object of the user-details query, an address and a status string, to and from
 * JSON through Apollo's reader and writer. The shared INSTANCE holds no state. write always emits
 * the two fields in a fixed order. read accepts them in any order, keyed by their position in
 * ADDRESS_STATUS_KEYS. It builds the Email once selectName returns any other index.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class AddressStatusAdapter implements JsonAdapter {
    public static final AddressStatusAdapter INSTANCE = new AddressStatusAdapter();
    /**
     * Positions in this list are the indices selectName reports: 0 means address and 1 means
     * status.
     */
    public static final List<String> ADDRESS_STATUS_KEYS = ListFactory.of(new String[]{"address", "status"});

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
        // The value must be a UserDetailsQuery.Email, or this cast fails; address is always
        // written before status.
        UserDetailsQuery.Email email = (UserDetailsQuery.Email) value;
        writer.name("address");
        JsonAdapters.stringAdapter.write(writer, context, email.address);
        writer.name("status");
        JsonAdapters.stringAdapter.write(writer, context, email.status);
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters context) {
        try {
            String address = null;
            String status = null;
            // Reads one name per pass; a repeated key overwrites the earlier value, so the last
            // address or status seen wins.
            while (true) {
                int index = jsonReader.selectName(ADDRESS_STATUS_KEYS);
                if (index != 0) {
                    if (index != 1) {
                        // Both fields are required: leaving the loop with either one still null
                        // goes through missingField instead of building an Email.
                        if (address == null) {
                            ReaderUtils.missingField(jsonReader, "address");
                            throw null;
                        }
                        if (status == null) {
                            ReaderUtils.missingField(jsonReader, "status");
                            throw null;
                        }
                        return new UserDetailsQuery.Email(address, status);
                    }
                    status = (String) JsonAdapters.stringAdapter.read(jsonReader, context);
                } else {
                    address = (String) JsonAdapters.stringAdapter.read(jsonReader, context);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the reader's checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
