/*
 * Keeps one process-wide push analytics context and uses it to record push delivery events. init
 * builds the context lazily from the app's push event DAO, WorkManager and a device type.
 * enqueueAnalytics reads the volatile field once, so events that arrive before init are ignored
 * without error. Each stored event then requests a unique one-shot flush job that needs a network
 * connection and starts after 30 seconds.
 */
package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase;
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore;
import com.peltador.android.internal.pushmessaging.analytics.internal.work.PushAnalyticsFlushWorker;
import com.peltador.cooking.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the push analytics runtime.
 * {@link #enqueueAnalytics} may be called before {@link #init}; events are dropped until then.
 */
public final class PushAnalyticsInitializer {

    /**
     * Assigned once, inside the synchronized block. Being volatile, it lets readers outside the
     * lock see the fully built context.
     */
    public static volatile PushAnalyticsContext analytics;

    public static final PushAnalyticsInitializer INSTANCE = new PushAnalyticsInitializer();

    /**
     * Wires the push analytics runtime once.
     *
     * @param context context used to obtain the application context
     * @param config push analytics configuration
     */
    public final void init(Context context, PushAnalyticsConfig config) {
        // This is the unlocked fast path. The second check inside the lock stops two racing
        // callers from both building a context.
        if (analytics != null)
            return;
        synchronized (this) {
            if (analytics != null)
                return;
            Context applicationContext = context.getApplicationContext();
            PushAnalyticsDatabase.Companion companion = PushAnalyticsDatabase.Companion;
            applicationContext.getClass();
            RecordSource pushEventDao = companion.getInstance(applicationContext).pendingEventDao();
            PushEventStore store = new PushEventStore(pushEventDao);
            WorkManager workManager = WorkManager.getInstance(applicationContext);
            FlushScheduler scheduler = new FlushScheduler(workManager);
            // The device type is tablet when the is_tablet boolean resource is true, and mobile
            // otherwise.
            boolean tablet = applicationContext.getResources().getBoolean(R.bool.is_tablet);
            String deviceType = tablet ? "tablet" : "mobile";
            // Assigned only after the store, scheduler and device type exist, so readers never see
            // a partly built context.
            analytics = new PushAnalyticsContext(store, config.appAdapter, scheduler, config, deviceType);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Stores a delivery event and schedules a flush.
     * Does nothing if {@link #init} has not run yet.
     *
     * @param data raw push data map
     * @param pushToken supplies the push token
     */
    public static void enqueueAnalytics(Map data, Function0<String> pushToken) {
        data.getClass();
        // A single read into a local, so the null check and every later use see the same context
        // even if init runs concurrently.
        PushAnalyticsContext freshAnalytics = analytics;
        if (freshAnalytics != null) {
            // The token is fetched before the enabled check, so pushToken runs even when analytics
            // is disabled.
            String token = pushToken.invoke();
            PushAnalyticsConfig config = freshAnalytics.config;
            if ((Boolean) config.isEnabled.invoke()) {
                PushEventEnvelope pushEventEnvelope = PushDeliveryEvents.createDeliveryEvent(data, token, freshAnalytics.deviceType, config);
                // If createDeliveryEvent returns null, nothing is stored and no flush is
                // scheduled.
                if (pushEventEnvelope != null) {
                    // The record is stamped with the current wall-clock time in milliseconds.
                    freshAnalytics.store.dao.insert(PushDeliveryMapper.toPushDeliveryRecord(pushEventEnvelope, System.currentTimeMillis()));
                    FlushScheduler scheduler = freshAnalytics.scheduler;
                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushAnalyticsFlushWorker.class);
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    OneTimeWorkRequest request = requestBuilder.setConstraints(constraintsBuilder.build()).setInitialDelay(30L, TimeUnit.SECONDS).build();
                    // With KEEP, events enqueued while a flush is still pending reuse that job
                    // rather than replacing it or pushing back its delay.
                    scheduler.workManager.enqueueUniqueWork("push-analytics-flush", ExistingWorkPolicy.KEEP, request);
                }
            }
        }
    }
}
