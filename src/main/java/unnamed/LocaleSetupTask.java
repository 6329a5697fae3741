/*
 * Runnable whose taskId selects one of three start-up jobs: syncing app locales with the platform
 * locale service, handing job 2 to a fresh background executor, or writing a profile. Job 0 skips
 * the sync on later runs because it enables a marker component when done, and it sets
 * AppDelegate.localesSynced at the end on every path. Job 1 moves job 2 off the calling thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSetupTask implements Runnable {
    public final Context context;
    public final int taskId;


    public LocaleSetupTask(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int taskIdentifier = this.taskId;
        Context context = this.context;
        switch (taskIdentifier) {
            case 0:
                int sdkInt = Build.VERSION.SDK_INT;
                // The locale sync needs API 33 or higher; below that, only the synced flag is set.
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is the enabled state, so any other state, including the default, means the
                    // sync has not run yet.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        Locales locales;
                        if (sdkInt >= 33) {
                            // Asks the first live delegate's context for the locale service and
                            // reads the application locales from it; with no such delegate, the
                            // locales are taken as empty.
                            WeakRefSet delegates = AppDelegate.activeDelegates;
                            delegates.getClass();
                            WeakRefSetIterator iterator = new WeakRefSetIterator(delegates);
                            // The locale service of the first live delegate that has a context
                            Object localeManager = null;
                            while (iterator.hasNext()) {
                                AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((AppDelegateImpl) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            if (localeManager != null) {
                                LocaleList list = LocaleManagerCalls.getApplicationLocales(localeManager);
                                locales = new Locales(new PlatformLocales(list));
                            } else {
                                locales = Locales.EMPTY;
                            }
                        } else {
                            locales = AppDelegate.requestedLocales;
                            if (locales == null) {
                                locales = Locales.EMPTY;
                            }
                        }
                        // When the platform holds no app locales, the tags read from the app's own
                        // storage are pushed to the platform so that the two agree.
                        if (locales.impl.list.isEmpty()) {
                            String languageTags = BooleanScalarTypes.readStoredLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerCalls.setApplicationLocales(systemService, LocaleLists.forLanguageTags(languageTags));
                            }
                        }
                        // Enabling the component with flag 1, the don't-kill-app flag, marks the
                        // sync as done so later runs skip it.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppDelegate.localesSynced = true;
                return;
            case 1:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0, max 1 and zero keep-alive start one worker for this job; the worker
                // exits once the queue is idle, so the executor keeps no thread afterward.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new LocaleSetupTask(context, 2));
                return;
            default:
                // Any other taskId, including the 2 queued by job 1, writes the profile through
                // ProfileWriter with no diagnostics and a false flag.
                ProfileWriter.writeProfile(context, new InlineExecutor(2), ProfileWriter.NO_DIAGNOSTICS, false);
                return;
        }
    }
}
