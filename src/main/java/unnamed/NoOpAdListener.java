/*
 * Ad failure callbacks are accepted and ignored; nothing is logged or rethrown.
 */
package unnamed;

public final class NoOpAdListener extends AdCallbackBase {
    @Override // unnamed.AdCallbackBase
    public final void onAdFailed(com.google.android.gms.ads.internal.client.zze adErrorParcel) {
    }
}
