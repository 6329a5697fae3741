/*
 * Apollo JSON adapter for a thread node whose __typename decides whether a CommunityThreadNode
 * fragment is attached. Writing emits __typename first. Then, only when the fragment is present,
 * ReplyNodeAdapter adds its fields to the same object. Reading collects __typename and checks it
 * with RecipeFilters against the adapters' falseVariables and deferredFragmentIds. Only on a match
 * does it call jsonReader.i() and hand the reader to ReplyNodeAdapter; otherwise the node keeps a
 * null fragment.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommunityThreadNodeAdapter implements JsonAdapter {

    public static final CommunityThreadNodeAdapter INSTANCE = new CommunityThreadNodeAdapter();

    public static final List<String> typenameField = kotlin.collections.a.b("__typename");

    @Override
    public void serialize(JsonWriter readerAdapter, CustomScalarAdapters4 customScalarAdapters, Object value) throws IOException {
        CommunityThreadData.Node node = (CommunityThreadData.Node) value;
        readerAdapter.name("__typename");
        JsonAdapters.stringAdapter.serialize(readerAdapter, customScalarAdapters, node.__typename);
        CommunityThreadData.OnCommunityThreadNode onCommunityThreadNode = node.onCommunityThreadNode;
        if (onCommunityThreadNode != null) {
            ReplyNodeAdapter.toJson(readerAdapter, customScalarAdapters, onCommunityThreadNode);
        }
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters4 customScalarAdapters) throws IOException {
        CommunityThreadData.OnCommunityThreadNode e = null;
        String __typename = null;
        // If __typename appears more than once, the last value read wins; the loop ends as soon as
        // i2 returns anything other than 0.
        while (jsonReader.i2(typenameField) == 0) {
            __typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (__typename != null) {
            if (RecipeFilters.matchesAll(
                    RecipeFilters.tagsOf("CommunityThreadNode"),
                            customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIds)) {
                jsonReader.i();
                e = ReplyNodeAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            return new CommunityThreadData.Node(__typename, e);
        }
        CoroutineErrors.illegalState("__typename was not found");
        return null;
    }
}
