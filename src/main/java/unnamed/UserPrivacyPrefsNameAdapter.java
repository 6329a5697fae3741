/*
 * Writes a UserPrivacyPrefsName as one JSON string made of its raw value; IOException from the
 * writer propagates.
 */
package unnamed;

import com.peltador.android.subauth.core.type.UserPrivacyPrefsName;

import java.io.IOException;

public final class UserPrivacyPrefsNameAdapter implements JsonAdapter<UserPrivacyPrefsName> {
    public static void write(JsonWriter2 writer, AdapterContext adapterContext, UserPrivacyPrefsName value) throws IOException {
        writer.writeString(value.getRawValue());
    }
}
