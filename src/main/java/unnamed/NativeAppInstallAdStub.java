/*
 * A binder stub registered under the INativeAppInstallAd interface descriptor. It holds a name, an
 * ad source object and a delegate.
 */
package unnamed;

public final class NativeAppInstallAdStub extends DescriptorBinder {
	public final String name;
	public final com.google.android.gms.internal.ads.r5 adSource;
	public final NativeAdDelegate delegate;

	public NativeAppInstallAdStub(String name, com.google.android.gms.internal.ads.r5 adSource, NativeAdDelegate delegate) {
		super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
		this.name = name;
		this.adSource = adSource;
		this.delegate = delegate;
	}
}
