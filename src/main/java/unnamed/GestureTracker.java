/*
 * Installs gesture tracking on an Android window by replacing its callback with a wrapper. The
 * wrapper holds the previous callback and a gesture detector built around a GesturesListener. The
 * constructor's listeners, target resolver, event mapper and logger are shared by every wrapper
 * this tracker installs. Equality and hashing cover only the listeners and the resolver's class,
 * and toString shows the listeners.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.rum.internal.instrumentation.gestures.GesturesListener;
import com.datadog.android.rum.internal.instrumentation.gestures.WindowCallbackWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class GestureTracker {

    public final ViewAttachListener[] listeners;
    public final EqualityToken targetResolver;
    public final EventMapper eventMapper;
    public final InternalLogger logger;

    public GestureTracker(
            ViewAttachListener[] listeners,
            EqualityToken targetResolver,
            EventMapper eventMapper,
            InternalLogger logger) {
        this.listeners = listeners;
        this.targetResolver = targetResolver;
        this.eventMapper = eventMapper;
        this.logger = logger;
    }

    public final void installListener(Window window, Context context, SdkCore sdkCore) {
        // A null window is ignored. A window without a callback gets a WindowCallbackAdapter in
        // its place, so the wrapper is never given a null callback.
        if (window == null) return;
        Window.Callback callback = window.getCallback();
        if (callback == null) {
            callback = new WindowCallbackAdapter();
        }
        // The listener holds the window and the context only through weak references, so it does
        // not keep them reachable by itself.
        WeakReference weakReference = new WeakReference(window);
        Window.Callback windowCallback = callback;
        WeakReference weakReference2 = new WeakReference(context);
        ViewAttachListener[] viewAttachListenerArr = this.listeners;
        EqualityToken equalityToken = this.targetResolver;
        InternalLogger internalLogger = this.logger;
        EventMapper eventMapper = this.eventMapper;
        Object aVar = new WindowCallbackWrapper(
                window,
                sdkCore,
                windowCallback,
                new GestureDetectorWrapper(
                        context,
                        new GesturesListener(
                                sdkCore,
                                weakReference,
                                viewAttachListenerArr,
                                equalityToken,
                                weakReference2,
                                internalLogger,
                                eventMapper)),
                this.targetResolver,
                this.listeners,
                this.logger);
        // Calling this again on the same window wraps the current wrapper, because getCallback
        // then returns it.
        window.setCallback((Window.Callback) aVar);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        if (!GestureTracker.class.equals(cls)) {
            return false;
        }
        GestureTracker gestureTracker = (GestureTracker) obj;
        // The event mapper and logger are ignored, and resolvers match by class alone, so two
        // trackers with different resolver instances of the same class are equal.
        return Arrays.equals(this.listeners, gestureTracker.listeners)
                && this.targetResolver.getClass().equals(gestureTracker.targetResolver.getClass());
    }

    @Override
    public final int hashCode() {
        // Example: an empty listener array hashes to 1, giving 545, so the result is the resolver
        // class hash plus 545 * 32 = 17440.
        int listenersHash = Arrays.hashCode(this.listeners) + 544;
        return this.targetResolver.getClass().hashCode() + listenersHash * 31 + listenersHash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat(
                "DatadogGesturesTracker(",
                ArrayText.joinToString(this.listeners, null, null, null, null, 63),
                ")");
    }
}
