/*
 * Fetches the system service whose class CompositeCallbacks names, throws NullPointerException
 * when it is absent, and passes its converted form to the superclass.
 */
package unnamed;

import android.content.Context;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import java.util.Objects;

public final class AdServicesTopicsManager extends TopicsManagerImplCommon {
    public AdServicesTopicsManager(Context context) {
        super(TopicsAndTagHelpers.asTopicsManager(Objects.requireNonNull(context.getSystemService(CompositeCallbacks.getTopicsManagerClass()))));
    }
}
