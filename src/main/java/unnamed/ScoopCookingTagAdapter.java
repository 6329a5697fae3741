/*
 * Apollo JSON adapter for a field that may hold a ScoopCookingTag. Reading scans for __typename;
 * if the type condition holds, it rewinds and parses the object as a ScoopCookingTag. Writing
 * emits __typename and then the tag's fields when a tag is present. Both directions use
 * ScoopCookingTagWrapper.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.json.JsonReader;

public final class ScoopCookingTagAdapter implements Adapter2 {
    public static final ScoopCookingTagAdapter INSTANCE = new ScoopCookingTagAdapter();
    public static final List TYPENAME_FIELDS = kotlin.collections.a.b("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader2, ScalarAdapterContext scalarAdapterContext) {
        String str = null;
        jsonReader2.getClass();
        scalarAdapterContext.getClass();
        ScoopCookingTag scoopCookingTag = null;
        // selectName returns 0 only for __typename, the only name in TYPENAME_FIELDS, so the loop
        // stops at the first other field. If another field comes before __typename, str stays
        // null.
        while (jsonReader2.selectName(TYPENAME_FIELDS) == 0) {
            str = (String) BuiltInAdapters.STRING.fromJson(jsonReader2, scalarAdapterContext);
        }
        if (str == null) {
            BundleArgs.missingField("__typename was not found");
            return null;
        }
        // The typename, the context's variables and its deferred fragment ids decide whether the
        // tag fields apply. If they do not, the wrapper holds a null tag.
        if (AppUtils.isTermAllowed(AppUtils.createFromStrings("ScoopCookingTag"), scalarAdapterContext.variables, str, scalarAdapterContext.deferredFragmentIds)) {
            // Rewinding lets ScoopCookingTagJson read the object from its start, __typename
            // included.
            jsonReader2.rewind();
            scoopCookingTag = ScoopCookingTagJson.read(jsonReader2, scalarAdapterContext);
        }
        return new ScoopCookingTagWrapper(str, scoopCookingTag);
    }

    @Override
    public final void toJson(JsonWriterRef jsonWriterRef, ScalarAdapterContext scalarAdapterContext, Object obj) {
        ScoopCookingTagWrapper wrapper = (ScoopCookingTagWrapper) obj;
        jsonWriterRef.getClass();
        scalarAdapterContext.getClass();
        wrapper.getClass();
        jsonWriterRef.name("__typename");
        BuiltInAdapters.STRING.toJson(jsonWriterRef, scalarAdapterContext, wrapper.typename);
        ScoopCookingTag scoopCookingTag = wrapper.scoopCookingTag;
        // A null tag writes only __typename, the same shape a read gives when the type condition
        // fails.
        if (scoopCookingTag != null) {
            ScoopCookingTagJson.write(jsonWriterRef, scalarAdapterContext, scoopCookingTag);
        }
    }
}
