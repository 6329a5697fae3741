/*
 * Writes a UserPrivacyPrefsKind as its raw JSON value through writeEnum.
 */
package unnamed;

import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind;

import java.io.IOException;

public final class UserPrivacyPrefsAdapter2 implements GraphQlAdapter<UserPrivacyPrefsKind> {
    public static void writeEnum(JsonWriter2 writer, CustomScalarRegistry adapterContext, UserPrivacyPrefsKind value) throws IOException {
        // Writes the value's raw string form, and a null value throws NullPointerException here.
        writer.writeValue(value.getRawValue());
    }
}
