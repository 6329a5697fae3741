/*
 * Binder stub registered under the ISignalCallback interface descriptor that forwards to a
 * SimpleCallback: error text goes to onMessage, ready signals go to onResult.
 */
package unnamed;

import android.os.Bundle;

public final class SignalCallbackStub extends BinderStub {
    public final SimpleCallback callback;

    public SignalCallbackStub(PreferenceDao preferenceDao, SimpleCallback simpleCallback) {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
        this.callback = simpleCallback;
    }

    @Override
    public final void onError(String str) {
        this.callback.onMessage(str);
    }

    @Override
    public final void onSignalsReady(String str, String str2, Bundle bundle) {
        // Only the first string is wrapped, in a SignalPayload inside a SignalResult.
        SignalResult result = new SignalResult(new SignalPayload(str));
        this.callback.onResult(result);
    }
}
