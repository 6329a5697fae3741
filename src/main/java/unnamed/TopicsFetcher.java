/*
 * Requests topics asynchronously, choosing an implementation by SDK extension version. Version 5
 * or more uses TopicsManagerImplV5, and exactly 4 uses AdServicesTopicsManager. With no
 * implementation, or on any exception, the result comes from ab.D given the exception instead.
 */
package unnamed;

import android.content.Context;

import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class TopicsFetcher {
    public final Context context;

    public TopicsFetcher(Context context) {
        this.context = context;
    }
    
    public final BinderSubscription getTopicsAsync(boolean shouldRecordObservation) {
        try {
            // The request carries a fixed caller name and the caller's choice of whether to record
            // the observation.
            GetTopicsRequest request = new GetTopicsRequest("com.google.android.gms.ads", shouldRecordObservation);
            Context context = this.context;
            TopicsManagerFutures.Api33Ext4JavaImpl mgrFut = null;
    
            SdkExtensionsHelper sdkExtensionsHelper = SdkExtensionsHelper.INSTANCE;
            int version = sdkExtensionsHelper.getVersion();
            TopicsManagerImplCommon service = null;
    
            // Example: version 4 picks AdServicesTopicsManager, while version 3 leaves service
            // null, so a new IllegalStateException goes to ab.D.
            if (version >= 5) {
                service = new TopicsManagerImplV5(context);
            } else if (sdkExtensionsHelper.getVersion() == 4) {
                service = new AdServicesTopicsManager(context);
            }
    
            if (service != null) {
                mgrFut = new TopicsManagerFutures.Api33Ext4JavaImpl(service);
            }
    
            return mgrFut != null
                    ? mgrFut.a(request)
                    : com.google.android.gms.internal.ads.ab.D(new IllegalStateException());
        } catch (Exception e2) {
            return com.google.android.gms.internal.ads.ab.D(e2);
        }
    }
}
