/*
 * Runs one of several small jobs on a single target object, chosen by an integer variant fixed at
 * construction, so one Runnable type can be posted for unrelated callbacks. Variants 0 to 4 cast
 * the target to a receiver holder, a referrer task holder, a timeout handler, an HTTP connection
 * or a WebView client holder. Any other variant, including the 5 set by the dispatcher
 * constructor, treats the target as a dispatcher and logs an error event. Each branch's cast must
 * match the target that was passed in, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.HttpURLConnection;

public final class BackgroundTask2 implements Runnable {
    /**
     * Selects the branch in run and must agree with the runtime type of target.
     */
    public final int variant;
    public final Object target;

    public BackgroundTask2(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * Fixes the variant at 5, which run handles in its default branch.
     */
    public BackgroundTask2(HandlerDispatcher handlerDispatcher, String str) {
        this.variant = 5;
        this.target = handlerDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ReceiverHolder receiverHolder = (ReceiverHolder) this.target;
                ReceiverCallback receiverCallback = receiverHolder.callback;
                // If the holder has no callback, this branch does nothing.
                if (receiverCallback != null) {
                    receiverCallback.onEvent();
                    return;
                }
                return;
            case 1:
                TaskHolder taskHolder = (TaskHolder) this.target;
                Context context = taskHolder.context;
                try {
                    // Starts a referrer connection only when the executor is not ready. A new
                    // ReferrerClient replaces any earlier one before connecting.
                    if (!taskHolder.executor.isReady()) {
                        ReferrerConnector referrerConnector = taskHolder.schedulerConfig;
                        referrerConnector.client = new ReferrerClient(referrerConnector.context);
                        referrerConnector.connect(new ReferrerCallback(taskHolder));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    FlagKey flagKey = ExperimentFlags.INSTALL_REFERRER_UNSAMPLED;
                    if (!((Boolean) Settings2.instance.flags.get(flagKey)).booleanValue()) {
                        // Reporters are created on the first failure and cached on the holder for
                        // later failures.
                        if (taskHolder.primaryTask == null) {
                            taskHolder.primaryTask = ErrorReporter.sampled(context);
                        }
                        taskHolder.primaryTask.report("InstallReferrer.initializeAndReport", e);
                        return;
                    }
                    if (taskHolder.fallbackTask == null) {
                        taskHolder.fallbackTask = ErrorReporter.unsampled(context);
                    }
                    taskHolder.fallbackTask.report("InstallReferrerUnsampled.initializeAndReport", e);
                    return;
                }
            case 2:
                TimeoutHandler timeoutHandler = (TimeoutHandler) this.target;
                // Clearing the pending flag and rescheduling happen under the handler's lock, so
                // code that synchronizes on the same handler sees both steps as one.
                synchronized (timeoutHandler) {
                    timeoutHandler.pending.set(false);
                    timeoutHandler.reschedule();
                }
                return;
            case 3:
                ((HttpURLConnection) this.target).disconnect();
                return;
            case 4:
                WebViewClientHolder webViewClientHolder = (WebViewClientHolder) this.target;
                WebView webView = webViewClientHolder.webView;
                WebViewClient webViewClient;
                // If reading the WebView's current client throws IllegalStateException, the task
                // ends silently.
                try {
                    Dispatcher dispatcher = ServiceContainer.INSTANCE.dispatcher;
                    webViewClient = webView.getWebViewClient();
                } catch (IllegalStateException unused) {
                    return;
                }
                // Reinstalls the holder only when another client has replaced it. A non-null
                // replacement becomes the delegate, while a null one leaves the previous delegate
                // unchanged.
                if (webViewClient != webViewClientHolder) {
                    if (webViewClient != null) {
                        webViewClientHolder.delegate = webViewClient;
                    }
                    webView.setWebViewClient(webViewClientHolder);
                    webViewClientHolder.onAttached();
                    return;
                }
                return;
            default:
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.target;
                handlerDispatcher.getClass();
                String str = ArrayUtils2.TAG;
                com.google.android.gms.internal.ads.dg analytics = handlerDispatcher.scheduler.owner.analytics;
                // Records ErrorEvent(5) under code 1012 through the analytics object of the
                // scheduler's owner.
                analytics.y(analytics.C(), 1012, new ErrorEvent(5));
                return;
        }
    }
}
