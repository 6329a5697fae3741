/*
 * Apollo adapter for a mutation result with one nullable updateUserEmailPref field, whose value is
 * handled by EmailPrefInputAdapter wrapped in a NullableAdapter. write always emits the field
 * name, then either JSON null or the nested object. read collects the field until selectName
 * reports anything other than index 0.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class UpdateUserEmailPrefAdapter implements Adapter2 {
    public static final UpdateUserEmailPrefAdapter instance = new UpdateUserEmailPrefAdapter();
    public static final List fieldNames = kotlin.collections.a.b("updateUserEmailPref");

    @Override
    public final void write(JsonWriterRef writer, CacheKeyResolver customScalarAdapters, Object value) {
        UpdateUserEmailPrefMutation mutation = (UpdateUserEmailPrefMutation) value;
        // The getClass calls throw NullPointerException on a null writer, adapter set or mutation
        // before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        mutation.getClass();

        writer.name("updateUserEmailPref");
        NullableAdapter adapter = new NullableAdapter(
                EmailPrefInputAdapter.instance,
                false
        );

        EmailPrefInput pref = mutation.updateUserEmailPref;
        if (pref == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, pref);
        }
    }

    @Override
    public final Object read(JsonReader reader, CacheKeyResolver customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        EmailPrefInput emailPref = null;

        // An absent field, or one seen only as null, yields a mutation holding null; if the name
        // repeats, the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            NullableAdapter adapter = new NullableAdapter(
                    EmailPrefInputAdapter.instance,
                    false
            );

            Object value;
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.read(reader, customScalarAdapters);
            }

            emailPref = (EmailPrefInput) value;
        }

        return new UpdateUserEmailPrefMutation(emailPref);
    }
}
