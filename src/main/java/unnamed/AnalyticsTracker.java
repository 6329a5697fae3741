/*
 * Declares the event-logging calls the app makes, and a factory that builds a working tracker for
 * either a store owner or a fragment. Each factory method creates a PageTracker and resolves its
 * collaborators from the AnalyticsEntryPoint on the application context. It injects the sub-auth
 * client and client provider into a SubAuthLifecycleObserver by field assignment. It then wraps
 * that observer, together with the shared MarketingBus, in a DelegatingAnalyticsTracker inside an
 * AnalyticsForwarder. The two overloads differ only in how the PageTracker is built and where the
 * context comes from.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

public interface AnalyticsTracker {
    final class Factory {
        public static AnalyticsForwarder create(final StoreOwner owner) {
            // The tracker gets the owner with a null fragment; the fragment overload passes them
            // the other way round, so only one of the two is set per tracker.
            PageTracker pageTracker = new PageTracker(null, owner);

            Context applicationContext = owner.getApplicationContext();
            // The entry point is resolved from the application context rather than from the owner
            // itself.
            AnalyticsEntryPoint entryPoint = (AnalyticsEntryPoint) EntryPoints.get(applicationContext, AnalyticsEntryPoint.class);
            LifecycleCallbacks lifecycleCallbacks = entryPoint.lifecycleCallbacks();

            SubAuthLifecycleObserver subAuthLifecycleObserver = new SubAuthLifecycleObserver(pageTracker, lifecycleCallbacks);
            CookingSubAuthClient subAuthClient = entryPoint.subAuthClient();
            // These two collaborators are assigned to fields after construction, so both must be
            // set before the observer is handed to the delegating tracker.
            subAuthLifecycleObserver.subAuthClient = subAuthClient;
            ClientProvider session = entryPoint.clientProvider();
            subAuthLifecycleObserver.session = session;

            MarketingBus marketingBus = MarketingBus.INSTANCE;
            DelegatingAnalyticsTracker impl = new DelegatingAnalyticsTracker(marketingBus, subAuthLifecycleObserver);

            return new AnalyticsForwarder(impl);
        }

        public static AnalyticsForwarder create(final Fragment fragment) {
            // Mirror of the owner overload: fragment set, owner null.
            PageTracker pageTracker = new PageTracker(fragment, null);

            // Here the context is reached through the fragment's e0() result instead of directly
            // from an owner.
            Context applicationContext = fragment.e0().getApplicationContext();
            AnalyticsEntryPoint entryPoint = (AnalyticsEntryPoint) EntryPoints.get(applicationContext, AnalyticsEntryPoint.class);
            LifecycleCallbacks lifecycleCallbacks = entryPoint.lifecycleCallbacks();

            SubAuthLifecycleObserver subAuthLifecycleObserver = new SubAuthLifecycleObserver(pageTracker, lifecycleCallbacks);
            CookingSubAuthClient subAuthClient = entryPoint.subAuthClient();
            subAuthLifecycleObserver.subAuthClient = subAuthClient;
            ClientProvider session = entryPoint.clientProvider();
            subAuthLifecycleObserver.session = session;

            MarketingBus marketingBus = MarketingBus.INSTANCE;
            DelegatingAnalyticsTracker impl = new DelegatingAnalyticsTracker(marketingBus, subAuthLifecycleObserver);

            return new AnalyticsForwarder(impl);
        }
    }

    abstract void logClick(long time, String name, String detail);

    abstract void logComplete(String first, String second, String third, long time, int count, String extra, int index);

    abstract void logError(String elementName);

    abstract void logProgress(long progress, int total, String recipeId, long elapsed, int stepIndex, String stepTitle);

    abstract void logSearch(String term, String source, long time, boolean flag, SearchMetadata metadata);

    abstract void logShare(String contentId, String contentType, String method, long time);

    /**
     * The timestamp comes first, then the screen name and page URL.
     */
    abstract void logView(long timestampMs, String screenName, String pageUrl);

    abstract void flush();
}
