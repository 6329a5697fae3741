/*
 * Apollo adapter for a response object with one nullable field, communityThreadComments. fromJson
 * reads that field into CommunityThreadCommentsData, and toJson writes it back under the same
 * name; both pass the nested object to CommunityThreadCommentsFieldAdapter wrapped in a
 * NullableAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

public final class CommunityThreadCommentsAdapter implements Adapter2 {

    public static final CommunityThreadCommentsAdapter INSTANCE = new CommunityThreadCommentsAdapter();
    /**
     * The single name here means index 0 is the only match selectName can report.
     */
    public static final List FIELD_NAMES = kotlin.collections.a.b("communityThreadComments");

    @Override
    public final Object fromJson(final JsonReader jsonReader2, final CustomScalarAdapters customScalarAdapters) {
        // The getClass calls throw NullPointerException on a null reader or null adapters before
        // anything is read.
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        CommunityThreadComments fromJson = null;
        // Loops while selectName returns 0; if the field appears twice the last value wins, and if
        // it never appears the result holds null.
        while (jsonReader2.selectName(CommunityThreadCommentsAdapter.FIELD_NAMES) == 0) {
            final CommunityThreadCommentsFieldAdapter fieldAdapter = CommunityThreadCommentsFieldAdapter.INSTANCE;
            final StringJsonAdapter stringAdapter = Adapters.stringAdapter;
            final NullableAdapter nullableAdapter = new NullableAdapter(fieldAdapter, false);
            final Object value;
            // A JSON null is consumed with skipValue and kept as null rather than handed to the
            // nested adapter.
            if (jsonReader2.peek() == JsonReader$Token.NULL) {
                jsonReader2.skipValue();
                value = null;
            } else {
                value = nullableAdapter.read(jsonReader2, customScalarAdapters);
            }
            fromJson = (CommunityThreadComments) value;
        }
        return new CommunityThreadCommentsData(fromJson);
    }

    @Override
    public final void toJson(final JsonWriterRef jsonWriterRef, final CustomScalarAdapters customScalarAdapters, final Object object) {
        final CommunityThreadCommentsData data = (CommunityThreadCommentsData) object;
        jsonWriterRef.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriterRef.name("communityThreadComments");
        final CommunityThreadCommentsFieldAdapter fieldAdapter = CommunityThreadCommentsFieldAdapter.INSTANCE;
        final StringJsonAdapter stringAdapter = Adapters.stringAdapter;
        final NullableAdapter nullableAdapter = new NullableAdapter(fieldAdapter, false);
        final CommunityThreadComments comments = data.communityThreadComments;
        // A null field is still written as an explicit JSON null after its name, so the output
        // always contains the key.
        if (comments == null) {
            jsonWriterRef.nullValue();
            return;
        }
        nullableAdapter.write(jsonWriterRef, customScalarAdapters, comments);
    }
}
