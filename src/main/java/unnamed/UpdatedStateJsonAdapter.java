/*
 * Reads and writes the UpdateUserPrivacyPrefsV2 result of a privacy preference mutation as a JSON
 * object holding three nested objects, each handled by its own adapter. The shared INSTANCE and
 * the fieldNames list are built once in the static block, and the list's order fixes which index
 * selectName gives each name. read fails when any of the three fields is missing, and write always
 * emits them in list order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class UpdatedStateJsonAdapter implements JsonAdapter {
    public static final UpdatedStateJsonAdapter INSTANCE;
    public static final List<String> fieldNames;

    static {
        UpdatedStateJsonAdapter updatedStateJsonAdapter = new UpdatedStateJsonAdapter();
        INSTANCE = updatedStateJsonAdapter;
        // Indexes 0, 1 and 2 map to these names in this order, so reordering the list changes
        // which branch in read stores which field.
        fieldNames = ListUtils.listOf(new String[]{"updatedDirectives", "updatedPref", "updatedGppData"});
    }

    @Override
    public final Object read(JsonReader reader, ScalarAdapters customScalarAdapters) {
        try {
            PrivacyPreferenceMutation.UpdatedDirectives updatedDirectives = null;
            PrivacyPreferenceMutation.UpdatedPref updatedPref = null;
            PrivacyPreferenceMutation.UpdatedGppData updatedGppData = null;
            while (true) {
                // Each call matches the next name against fieldNames; index 0, 1 or 2 stores that
                // field and loops again, and any other index ends the loop.
                int index = reader.selectName(fieldNames);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Checks run in list order, so when several fields are missing the
                            // error names the first one, updatedDirectives.
                            if (updatedDirectives == null) {
                                ReaderUtils.missingField(reader, "updatedDirectives");
                                throw null;
                            } else if (updatedPref == null) {
                                ReaderUtils.missingField(reader, "updatedPref");
                                throw null;
                            } else if (updatedGppData != null) {
                                return new PrivacyPreferenceMutation.UpdateUserPrivacyPrefsV2(updatedDirectives, updatedPref, updatedGppData);
                            } else {
                                ReaderUtils.missingField(reader, "updatedGppData");
                                throw null;
                            }
                        }
                        // A repeated name overwrites the earlier value; the gppData adapter is
                        // wrapped with false, the other two with true.
                        updatedGppData = (PrivacyPreferenceMutation.UpdatedGppData) new NestedObjectAdapter<>(UpdatedGppDataAdapter.INSTANCE, false).read(reader, customScalarAdapters);
                    } else {
                        updatedPref = (PrivacyPreferenceMutation.UpdatedPref) new NestedObjectAdapter<>(UpdatedPrefAdapter.INSTANCE, true).read(reader, customScalarAdapters);
                    }
                } else {
                    updatedDirectives = (PrivacyPreferenceMutation.UpdatedDirectives) new NestedObjectAdapter<>(UpdatedDirectivesAdapter.INSTANCE, true).read(reader, customScalarAdapters);
                }
            }
        } catch (Throwable thrown) {
            // Any failure from the reader or the nested adapters passes through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(StreamJsonWriter jsonWriter, ScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value of any other type fails this cast with ClassCastException.
        PrivacyPreferenceMutation.UpdateUserPrivacyPrefsV2 updateUserPrivacyPrefsV2 = (PrivacyPreferenceMutation.UpdateUserPrivacyPrefsV2) value;
        jsonWriter.name("updatedDirectives");
        UpdatedDirectivesAdapter directivesAdapter = UpdatedDirectivesAdapter.INSTANCE;
        PrivacyPreferenceMutation.UpdatedDirectives updatedDirectives = updateUserPrivacyPrefsV2.updatedDirectives;
        // Checked once and reused for the first two fields.
        boolean isBufferedWriter = jsonWriter instanceof BufferedMapWriter;
        // For a writer that is not a BufferedMapWriter, the nested object is first built in a
        // temporary BufferedMapWriter, and its collected value is then written out in one step.
        if (!isBufferedWriter) {
            BufferedMapWriter bufferedMapWriter = new BufferedMapWriter();
            bufferedMapWriter.beginObject();
            directivesAdapter.write(bufferedMapWriter, customScalarAdapters, updatedDirectives);
            bufferedMapWriter.endObject();
            Object buffered = bufferedMapWriter.value();
            JsonValueWriter.writeValue(jsonWriter, buffered);
        } else {
            // A BufferedMapWriter target receives the nested object directly between beginObject
            // and endObject.
            BufferedMapWriter bufferedMapWriter = (BufferedMapWriter) jsonWriter;
            bufferedMapWriter.beginObject();
            directivesAdapter.write(jsonWriter, customScalarAdapters, updatedDirectives);
            bufferedMapWriter.endObject();
        }
        jsonWriter.name("updatedPref");
        UpdatedPrefAdapter jsonAdapter = UpdatedPrefAdapter.INSTANCE;
        PrivacyPreferenceMutation.UpdatedPref updatedPref = updateUserPrivacyPrefsV2.updatedPref;
        if (!isBufferedWriter) {
            BufferedMapWriter bufferedMapWriter = new BufferedMapWriter();
            bufferedMapWriter.beginObject();
            jsonAdapter.write(bufferedMapWriter, customScalarAdapters, updatedPref);
            bufferedMapWriter.endObject();
            Object buffered = bufferedMapWriter.value();
            JsonValueWriter.writeValue(jsonWriter, buffered);
        } else {
            BufferedMapWriter bufferedMapWriter = (BufferedMapWriter) jsonWriter;
            bufferedMapWriter.beginObject();
            jsonAdapter.write(jsonWriter, customScalarAdapters, updatedPref);
            bufferedMapWriter.endObject();
        }
        jsonWriter.name("updatedGppData");
        JsonAdapter gppDataAdapter = UpdatedGppDataAdapter.INSTANCE;
        PrivacyPreferenceMutation.UpdatedGppData updatedGppData = updateUserPrivacyPrefsV2.updatedGppData;
        // The gppData object is written straight to jsonWriter with no buffering branch, whatever
        // the writer type.
        jsonWriter.beginObject();
        gppDataAdapter.write(jsonWriter, customScalarAdapters, updatedGppData);
        jsonWriter.endObject();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
