/*
 * Converts ConsentData.EncodedConsent to and from JSON through Apollo's Adapter interface, using
 * two string fields, encodedString and mobileData. fromJson reads field names until one falls
 * outside the list, then requires both fields to be present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class EncodedMobileDataAdapter implements Adapter {
    public static final EncodedMobileDataAdapter INSTANCE = new EncodedMobileDataAdapter();
    /**
     * Order matters here: selectName returns a name's index in this list, so 0 is encodedString
     * and 1 is mobileData.
     */
    public static final List<String> FIELD_NAMES = ListFactory.listOf(new String[]{"encodedString", "mobileData"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConsentData.EncodedConsent value = (ConsentData.EncodedConsent) obj;
        writer.name("encodedString");
        Adapter jsonAdapter = JsonAdapters.stringAdapter;
        jsonAdapter.toJson(writer, customScalarAdapters, value.encodedString);
        writer.name("mobileData");
        jsonAdapter.toJson(writer, customScalarAdapters, value.mobileData);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String encodedString = null;
            String mobileData = null;
            while (true) {
                // A repeated field overwrites the earlier value, so the last occurrence wins.
                int index = reader.selectName(FIELD_NAMES);
                if (index == 0) {
                    encodedString = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // Any index other than 0 or 1 ends reading. encodedString is checked before
                    // mobileData, so when both are missing the error names encodedString.
                    if (index != 1) {
                        if (encodedString == null) {
                            ReaderUtils.missingField(reader, "encodedString");
                            // throw null raises a NullPointerException if missingField ever
                            // returns, so control cannot continue past a missing field.
                            throw null;
                        }
                        if (mobileData != null) {
                            return new ConsentData.EncodedConsent(encodedString, mobileData);
                        }
                        ReaderUtils.missingField(reader, "mobileData");
                        throw null;
                    }
                    mobileData = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
