/*
 * Converts UpdatedGppData to and from a JSON object with two string fields, encodedString and
 * mobileData. toJson writes both names in that order, and fromJson accepts the names in any order
 * but requires both. The shared instance holds no state.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class EncodedMobileDataAdapter2 implements JsonAdapter
{
    @Override
    public final void toJson(JsonWriter3 writer, za2 customScalarAdapters, Object value) throws IOException
    {
        PrivacyPreferenceMutation.UpdatedGppData data = (PrivacyPreferenceMutation.UpdatedGppData) value;
        // These getClass() calls act only as null checks on the arguments.
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.writeName("encodedString");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, data.encodedString);
        writer.writeName("mobileData");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, data.mobileData);
    }

    @Override
    public final Object fromJson(JsonReader reader, za2 customScalarAdapters)
    {
        try
        {
            reader.getClass();
            customScalarAdapters.getClass();
            String encodedString = null;
            String mobileData = null;
            while (true)
            {
                // Indices follow the order of FIELD_NAMES: 0 is encodedString and 1 is mobileData,
                // and any other result ends the loop. A repeated name overwrites the earlier
                // value.
                int index = reader.selectName(FIELD_NAMES);
                if (index == 0)
                {
                    encodedString = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
                else
                {
                    if (index != 1)
                    {
                        break;
                    }
                    mobileData = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // missingField reports the absent name; if it ever returns, throw null raises a
            // NullPointerException, so an object with a null field is never built.
            if (encodedString == null)
            {
                ReaderUtils.missingField(reader, "encodedString");
                throw null;
            }
            if (mobileData == null)
            {
                ReaderUtils.missingField(reader, "mobileData");
                throw null;
            }
            return new PrivacyPreferenceMutation.UpdatedGppData(encodedString, mobileData);
        }
        catch (Throwable e)
        {
            // Rethrows any failure unchanged, checked exceptions included, without declaring them.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    public static final List<String> FIELD_NAMES;
    public static final EncodedMobileDataAdapter2 instance = new EncodedMobileDataAdapter2();

    static
    {
        FIELD_NAMES = ListFactory.listOf("encodedString", "mobileData");
    }
}
