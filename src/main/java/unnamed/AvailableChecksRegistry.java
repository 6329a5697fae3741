/*
 * Builds the list of socket-support checks this platform can use. Four candidates are created,
 * each is asked isSupported once, and only those answering true go into availableChecks, in their
 * original order. If none is supported, the list is empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AvailableChecksRegistry extends PlatformBase {
    public Context context;
    public final ArrayList availableChecks;

    public AvailableChecksRegistry() {
        List checks = CollectionHelpers.arrayListOf(new SupportCheck[]{new BuiltInSupportCheck(), new DelegatingSocketAdapter(PlatformAdapterFactory.INSTANCE), new DelegatingSocketAdapter(ConscryptAdapterFactory.DEFAULT_PROVIDER), new DelegatingSocketAdapter(SecondaryAdapterFactory.INSTANCE)});
        ArrayList enabled = new ArrayList<>();
        for (Object item : (ArrayList) checks) {
            Object ref;
            Object copy = ref = item;
            if (((SupportCheck) ref).isSupported()) {
                enabled.add(copy);
            }
        }
        this.availableChecks = enabled;
    }
}
