/*
 * Builds the key/value pairs handed to KeyValueParams: a label from the group name, a name that
 * depends on one flag bit, and null uri, url and channel_uri.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class CommentsGateParams extends KeyValueParams {
    public CommentsGateParams(String groupName, int elapsedRealtime) {
        super(buildParams(groupName, elapsedRealtime));
    }

    private static Pair[] buildParams(String groupName, int elapsedRealtime) {
        String str;
        // Bit value 8 of the second argument clears the name: 5 keeps "comments gate", while 12
        // gives null.
        if (!((elapsedRealtime & 8) != 0)) {
            str = "comments gate";
        } else {
            str = null;
        }

        EmptyList events = EmptyList.INSTANCE;
        events.getClass();
        SuccessCallback plainCallback = new SuccessCallback(6);
        plainCallback.add(new Pair("label", groupName));
        plainCallback.add(new Pair("uri", null));
        plainCallback.add(new Pair("url", null));
        plainCallback.add(new Pair("name", str));
        plainCallback.add(new Pair("channel_uri", null));
        // The extra list is EmptyList, so it adds no pairs after the five fixed ones.
        plainCallback.addAll(ArrayConversions.toArray(events, new Pair[0]));
        ArrayList arrayList = (ArrayList) plainCallback.items;
        return (Pair[]) arrayList.toArray(new Pair[arrayList.size()]);
    }
}
