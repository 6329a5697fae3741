/*
 * Callback for a failed attempt to get a JavaScript engine. onRejected logs, fails the waiting
 * task with zzbso, and then releases the engine handle. The three constructors fill the two fields
 * with objects of different types.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzbzu;

public final class JsEngineCallback implements FailureCallback {

    public final Object resultHolder;
    public final Object thread;
    public JsEngineCallback(JsEngineHandle task, JsEngineRequest request, DelegatingTask completer) {
        this.resultHolder = completer;
        this.thread = task;
    }

    public JsEngineCallback(ResultCompleter completer, zzbzu javascriptResultHolder) {
        this.thread = completer;
        this.resultHolder = javascriptResultHolder;
    }

    public JsEngineCallback(Object javascriptResultHolder) {
        this.resultHolder = javascriptResultHolder;
        this.thread = Thread.currentThread();
    }

    @Override
    public void onRejected() {
        // The casts to DelegatingTask and JsEngineHandle match what the first constructor stores;
        // other layouts fail the cast.
        Object javascriptResultHolder = this.resultHolder;
        AdsLogger.logVerbose("callJs > getEngine: Promise rejected");
        ((DelegatingTask)javascriptResultHolder).setException(new zzbso("Unable to obtain a JavascriptEngine."));
        ((JsEngineHandle)this.thread).release();
    }
}
