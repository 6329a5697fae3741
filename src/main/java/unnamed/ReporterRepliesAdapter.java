/*
 * Converts ReporterReplies to and from JSON as an object with one field that holds an array of
 * items. Each item is read through a us6 wrapper around AuthoredAdapter and written by
 * AuthoredAdapter itself. fromJson requires the field to appear, and toJson always writes it.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ReporterRepliesAdapter implements tb {
    public static final List RESPONSE_NAMES;
    
    public static ReporterReplies fromJson(final m35 jsonReader, final ew1 cs) {
        List replies = null;
        // Keep reading while the next field is "reporterReplies"
        while (jsonReader.u0(ReporterRepliesAdapter.RESPONSE_NAMES) == 0) {
            final AuthoredAdapter instance = AuthoredAdapter.INSTANCE;
            final w2 defaultAdapter = cc.a;
            final us6 itemAdapter = new us6(instance, false);
            jsonReader.l();
            replies = new ArrayList();
            try {
                while (jsonReader.hasNext()) {
                    replies.add(itemAdapter.b(jsonReader, cs));
                }
                jsonReader.k();
            }
            catch (ApolloGraphQLException e) {
                // Skip the rest of the array before rethrowing
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                // After the skip, the array is closed so the reader sits past it when the
                // exception propagates.
                jsonReader.k();
                throw e;
            }
        }
        // If the field was never seen, ht6.s0 gets the field name, and should it return, throw
        // null raises a NullPointerException.
        if (replies == null) {
            ht6.s0(jsonReader, "reporterReplies");
            throw null;
        }
        return new ReporterReplies(replies);
    }
    
    public static void toJson(final c45 jsonWriter, final ew1 cs, final ReporterReplies reporterReplies) {
        jsonWriter.E0("reporterReplies");
        final tb instance = AuthoredAdapter.INSTANCE;
        final w2 defaultAdapter = cc.a;
        final Iterable replies = reporterReplies.replies;
        // An empty replies list still produces an empty array.
        jsonWriter.l();
        final Iterator iterator = replies.iterator();
        while (iterator.hasNext()) {
            // Each item is wrapped between j and f around AuthoredAdapter's a call.
            jsonWriter.j();
            instance.a(jsonWriter, cs, iterator.next());
            jsonWriter.f();
        }
        jsonWriter.k();
    }
    
    static {
        RESPONSE_NAMES = kotlin.collections.a.b("reporterReplies");
    }
}
