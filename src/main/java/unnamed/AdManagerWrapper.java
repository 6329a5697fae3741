/*
 * Adapts an AdManager obtained from a provider to the AdSession interface. The constructor builds
 * the manager from the parent component, the context and the string, then attaches a listener that
 * reports through the callback adapter. After that, load, show and release forward straight to
 * that manager.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;

public final class AdManagerWrapper implements AdSession {
    public final AdManager delegate;

    public AdManagerWrapper(long j, Context context, CallbackAdapter callbackAdapter, AdComponent adConfig, String str) {
        this.creationTime = j;
        zzr zzrVar = new zzr();
        AdComponent adBuilder = adConfig.parent;
        // getClass throws NullPointerException for a null str before the provider is built.
        str.getClass();
        this.delegate = (AdManager) ((MemoizedProvider) new TransferListener(adBuilder, context, str, zzrVar).provider).get();
        this.delegate.setAdListener(new AdListenerAdapter(this, callbackAdapter));
    }

    public final long creationTime;

    @Override
    public final void load(zzm adRequest) {
        this.delegate.loadAd(adRequest);
    }

    @Override
    public final void show() {
        // show passes a wrapper around null rather than around an activity or view.
        WrappedObject wrapper = new WrappedObject(null);
        this.delegate.showAd(wrapper);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }
}
