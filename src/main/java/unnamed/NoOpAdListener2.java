/*
 * Ad event callback whose onAdEvent ignores every event it receives.
 */
package unnamed;

public final class NoOpAdListener2 extends AdEventCallback {
	@Override
	public final void onAdEvent(com.google.android.gms.ads.internal.client.zze zze) {
	}
}
