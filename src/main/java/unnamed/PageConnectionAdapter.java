/*
 * Converts between JSON and UserStateQuery.Interactions, a paged connection holding a typename, a
 * total count, page info and a list of edges. fromJson reads fields in whatever order they arrive
 * into nullable locals. It then requires all four before building the result. toJson writes the
 * same four fields in a fixed order and hands page info and each edge to their own adapters. The
 * adapter keeps no state between calls.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class PageConnectionAdapter implements Adapter {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final PageConnectionAdapter INSTANCE = new PageConnectionAdapter();
    /**
     * Each name's position is the index selectName returns and the branch below that reads it: 0
     * typename, 1 totalCount, 2 pageInfo, 3 edges.
     */
    public static final List<String> RESPONSE_FIELD_NAMES = ListFactory.of("__typename", "totalCount", "pageInfo", "edges");

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry adapters) {
        // The reader's methods declare IOException, which this override does not.
        try {
            reader.getClass();
            adapters.getClass();
            String str = null;
            Integer num = null;
            ArrayList arrayList = null;
            UserStateQuery.PageInfo pageInfo = null;
            while (true) {
                // Fields may arrive in any order, a repeated name overwrites the earlier value,
                // and any index other than 0 to 3 ends the loop.
                int fieldIndex = reader.selectName(RESPONSE_FIELD_NAMES);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        if (fieldIndex != 2) {
                            if (fieldIndex != 3) {
                                break;
                            }
                            EdgeAdapter2 edgeAdapter = EdgeAdapter2.INSTANCE;
                            Adapter stringAdapter = JsonAdapters.stringAdapter;
                            ListAdapter2 edgeReader = new ListAdapter2(edgeAdapter, false);
                            reader.k();
                            // A fresh list is made for each edges field, so a second edges entry
                            // replaces the first rather than extending it.
                            arrayList = new ArrayList();
                            try {
                                while (reader.hasNext()) {
                                    arrayList.add(edgeReader.fromJson(reader, adapters));
                                }
                                reader.j();
                            } catch (ApolloGraphQLException e) {
                                // Consume the rest of the array before propagating the error.
                                while (reader.hasNext()) {
                                    reader.skipValue();
                                }
                                reader.j();
                                throw e;
                            }
                        } else {
                            PageInfoAdapter pageInfoAdapter = PageInfoAdapter.INSTANCE;
                            Adapter stringAdapter = JsonAdapters.stringAdapter;
                            pageInfo = (UserStateQuery.PageInfo) new ListAdapter2(pageInfoAdapter, false).fromJson(reader, adapters);
                        }
                    } else {
                        num = (Integer) JsonAdapters.intAdapter.fromJson(reader, adapters);
                    }
                } else {
                    str = (String) JsonAdapters.stringAdapter.fromJson(reader, adapters);
                }
            }
            // Required fields are checked in the declared name order, so when several are absent
            // the one reported is the earliest, e.g. typename before totalCount.
            if (str == null) {
                ReaderUtils.missingField(reader, "__typename");
                throw null;
            }
            if (num == null) {
                ReaderUtils.missingField(reader, "totalCount");
                throw null;
            }
            // Unboxed only after the null check, which keeps a missing totalCount from surfacing
            // as an unboxing NullPointerException.
            int intValue = num.intValue();
            if (pageInfo == null) {
                ReaderUtils.missingField(reader, "pageInfo");
                throw null;
            }
            if (arrayList != null) {
                return new UserStateQuery.Interactions(str, intValue, pageInfo, arrayList);
            }
            ReaderUtils.missingField(reader, "edges");
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonOutput writer, ScalarAdapterRegistry adapters, Object obj) throws IOException {
        UserStateQuery.Interactions interactions = (UserStateQuery.Interactions) obj;
        // The getClass calls act as null checks and throw NullPointerException before anything is
        // written.
        writer.getClass();
        adapters.getClass();
        interactions.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, adapters, interactions.typename);
        writer.name("totalCount");
        JsonAdapters.intAdapter.toJson(writer, adapters, Integer.valueOf(interactions.totalCount));
        writer.name("pageInfo");
        Adapter pageInfoAdapter = PageInfoAdapter.INSTANCE;
        UserStateQuery.PageInfo pageInfo = interactions.pageInfo;
        // This method places the begin and end markers around whatever the page info adapter
        // writes, and the loop below does the same for each edge.
        writer.beginObject();
        pageInfoAdapter.toJson(writer, adapters, pageInfo);
        writer.endObject();
        writer.name("edges");
        Adapter edgeAdapter = EdgeAdapter2.INSTANCE;
        List list = interactions.edges;
        writer.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            writer.beginObject();
            edgeAdapter.toJson(writer, adapters, it.next());
            writer.endObject();
        }
        writer.endArray();
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable, checked or not, escapes without a
     * throws clause on the caller. The RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
