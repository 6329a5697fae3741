/*
 * Reads and writes a UserDetailsQuery.User as six JSON fields. fromJson loops on selectName, which
 * matches each name to its position in RESPONSE_NAMES. Each nested object goes to a
 * NestedObjectAdapter wrapping that field's adapter. toJson writes the same six names in the same
 * order. Neither method begins or ends the enclosing object itself.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class UserProfileJsonAdapter implements Adapter {
    public static final UserProfileJsonAdapter INSTANCE = new UserProfileJsonAdapter();
    /**
     * The list positions are the switch cases in fromJson, from email at 0 to subscriber at 5.
     * Reordering the list without renumbering the cases would store values in the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"email", "profile", "regiId", "protectedIds", "setting",
            "subscriber"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) throws IOException {

        // Each field stays null if its name never appears. A name seen twice keeps the later
        // value.
        UserDetailsQuery.Email email = null;
        UserDetailsQuery.Profile profile = null;
        String regiId = null;
        UserDetailsQuery.ProtectedIds protectedIds = null;
        UserDetailsQuery.Setting setting = null;
        UserDetailsQuery.Subscriber subscriber = null;

        while (true) {
            // Any result other than 0 to 5 ends the loop and builds the User from what has been
            // read so far.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    // A fresh wrapper is built for each field read. An explicit JSON null is
                    // skipped and stored as null, so the nested adapter never receives a null
                    // token.
                    NestedObjectAdapter emailAdapter = new NestedObjectAdapter<>(AddressStatusAdapter.INSTANCE, false);
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = emailAdapter.fromJson(reader, customScalarAdapters);
                    }
                    email = (UserDetailsQuery.Email) value;
                    break;
                }
                case 1: {
                    NestedObjectAdapter profileAdapter = new NestedObjectAdapter<>(UserNameAdapter.INSTANCE, false);
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = profileAdapter.fromJson(reader, customScalarAdapters);
                    }
                    profile = (UserDetailsQuery.Profile) value;
                    break;
                }
                case 2:
                    // Unlike the other fields, regiId has no null check here, and the token goes
                    // straight to BuiltInAdapters.STRING.
                    regiId = (String) BuiltInAdapters.STRING.fromJson(reader, customScalarAdapters);
                    break;
                case 3: {
                    NestedObjectAdapter protectedIdsAdapter = new NestedObjectAdapter<>(ProtectedIdsAdapter.INSTANCE, false);
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = protectedIdsAdapter.fromJson(reader, customScalarAdapters);
                    }
                    protectedIds = (UserDetailsQuery.ProtectedIds) value;
                    break;
                }
                case 4: {
                    NestedObjectAdapter settingAdapter = new NestedObjectAdapter<>(SettingAdapter.INSTANCE, false);
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = settingAdapter.fromJson(reader, customScalarAdapters);
                    }
                    setting = (UserDetailsQuery.Setting) value;
                    break;
                }
                case 5: {
                    NestedObjectAdapter subscriberAdapter = new NestedObjectAdapter<>(SubscriberAdapter.INSTANCE, false);
                    Object value;
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        value = null;
                    } else {
                        value = subscriberAdapter.fromJson(reader, customScalarAdapters);
                    }
                    subscriber = (UserDetailsQuery.Subscriber) value;
                    break;
                }
                default:
                    return new UserDetailsQuery.User(email, profile, regiId, protectedIds, setting, subscriber);
            }
        }
    }

    @Override
    public final void toJson(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        UserDetailsQuery.User user = (UserDetailsQuery.User) value;

        // All six names are always written. A null nested object becomes a JSON null rather than a
        // missing field.
        writer.name("email");
        NestedObjectAdapter emailAdapter = new NestedObjectAdapter<>(AddressStatusAdapter.INSTANCE, false);
        UserDetailsQuery.Email email = user.email;
        if (email == null) {
            writer.nullValue();
        } else {
            emailAdapter.toJson(writer, customScalarAdapters, email);
        }
        writer.name("profile");
        NestedObjectAdapter profileAdapter = new NestedObjectAdapter<>(UserNameAdapter.INSTANCE, false);
        UserDetailsQuery.Profile profile = user.profile;
        if (profile == null) {
            writer.nullValue();
        } else {
            profileAdapter.toJson(writer, customScalarAdapters, profile);
        }
        writer.name("regiId");
        // regiId is passed without a null check, matching how fromJson reads it.
        BuiltInAdapters.STRING
            .toJson(writer, customScalarAdapters, user.regiId);
        writer.name("protectedIds");
        NestedObjectAdapter protectedIdsAdapter = new NestedObjectAdapter<>(ProtectedIdsAdapter.INSTANCE, false);
        UserDetailsQuery.ProtectedIds protectedIds = user.protectedIds;
        if (protectedIds == null) {
            writer.nullValue();
        } else {
            protectedIdsAdapter.toJson(writer, customScalarAdapters, protectedIds);
        }
        writer.name("setting");
        NestedObjectAdapter settingAdapter = new NestedObjectAdapter<>(SettingAdapter.INSTANCE, false);
        UserDetailsQuery.Setting setting = user.setting;
        if (setting == null) {
            writer.nullValue();
        } else {
            settingAdapter.toJson(writer, customScalarAdapters, setting);
        }
        writer.name("subscriber");
        NestedObjectAdapter subscriberAdapter = new NestedObjectAdapter<>(SubscriberAdapter.INSTANCE, false);
        UserDetailsQuery.Subscriber subscriber = user.subscriber;
        if (subscriber == null) {
            writer.nullValue();
            // The early return only skips the non-null write for the last field.
            return;
        }
        subscriberAdapter.toJson(writer, customScalarAdapters, subscriber);
    }
}
