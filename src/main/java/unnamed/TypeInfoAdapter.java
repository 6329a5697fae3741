/*
 * Converts a TypeInfo to and from one flat JSON object in which __typename sits beside the
 * preference's name, kind, value and version fields. Writing emits __typename first and then the
 * preference fields inline. Reading makes one pass to collect __typename, rewinds, and lets
 * UserPrivacyPrefsJsonAdapter parse the preference from the same object.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.json.JsonReader;

public final class TypeInfoAdapter implements Adapter2
{
    public static final TypeInfoAdapter INSTANCE;
    public static final List TYPENAME_FIELD_LIST;
    
    static {
        INSTANCE = new TypeInfoAdapter();
        TYPENAME_FIELD_LIST = kotlin.collections.a.b("__typename");
    }
    
    @Override
    public final void toJson(final JsonWriterRef jsonWriterRef, final ew1 customScalarAdapters, final Object o) {
        final TypeInfo typeInfo = (TypeInfo) o;
        jsonWriterRef.getClass();
        customScalarAdapters.getClass();
        typeInfo.getClass();
        jsonWriterRef.name("__typename");
        cc.a.toJson(jsonWriterRef, customScalarAdapters, typeInfo.typename);
        final List fieldNames = UserPrivacyPrefsJsonAdapter.FIELD_NAMES;
        final UserPrivacyPreferenceEvent preference = typeInfo.preference;
        jsonWriterRef.name("name");
        // name, kind and value are written as their raw values, while version goes through cc.e.
        jsonWriterRef.value(preference.name.rawValue());
        jsonWriterRef.name("kind");
        jsonWriterRef.value(preference.kind.rawValue());
        jsonWriterRef.name("value");
        jsonWriterRef.value(preference.value.rawValue());
        jsonWriterRef.name("version");
        cc.e.toJson(jsonWriterRef, customScalarAdapters, preference.version);
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader2, final ew1 customScalarAdapters) {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String s = null;
        String s2;
        while (true) {
            s2 = s;
            // The loop reads __typename each time selectName returns 0 and stops at the first
            // other result. s2 keeps the last value read, so an object starting with
            // "__typename":"T" yields "T".
            if (jsonReader2.selectName(TypeInfoAdapter.TYPENAME_FIELD_LIST) != 0) {
                break;
            }
            s = (String)cc.a.fromJson(jsonReader2, customScalarAdapters);
        }
        // Rewinding lets the preference adapter see the fields that the typename loop already
        // passed.
        jsonReader2.rewind();
        final UserPrivacyPreferenceEvent preference = UserPrivacyPrefsJsonAdapter.fromJson(jsonReader2, customScalarAdapters);
        if (s2 != null) {
            return new TypeInfo(s2, preference);
        }
        // A missing __typename is reported through JsonUtils.missingField only after the
        // preference has already been parsed.
        JsonUtils.missingField(jsonReader2, "__typename");
        throw null;
    }
}
