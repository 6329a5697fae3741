/*
 * Starts an ad load. createRequest fills the shared requestBuilder with the request info, extras
 * and a new CallbackBundle. It then sets signals and config only when their experiment flags are
 * on. Finally it asks sdk for a request component wrapping that builder and the adsLoader, and
 * returns what its provider's load gives for the prepared request.
 */
package unnamed;

import android.os.Bundle;

public final class AdRequestFactory extends AdLoaderFactory {
	public final RequestConfigBuilder requestBuilder;
	public final AdComponentProvider sdk;
	public final AdsLoader adsLoader;
	public final SignalsProvider signalsProvider;
	public final RequestListener listener;
	public final RequestConfig config;

	public AdRequestFactory(final AdComponentProvider sdk, final RequestConfigBuilder requestBuilder, final AdsLoader adsLoader, final SignalsProvider signalsProvider, final RequestListener listener, final RequestConfig config) {
		this.sdk = sdk;
		this.requestBuilder = requestBuilder;
		this.adsLoader = adsLoader;
		this.signalsProvider = signalsProvider;
		this.listener = listener;
		this.config = config;
	}

	@Override
	public final PendingAdResult createRequest(final RequestInfo requestInfo, final Bundle bundle, final com.google.android.gms.internal.ads.w6 adListener, final ManagerCallback managerCallback) {
		// requestBuilder is one object kept across calls and changed in place, so signals or
		// config set by an earlier call stay when a later call's flag is off.
		this.requestBuilder.requestInfo = requestInfo;
		this.requestBuilder.extras = bundle;
		this.requestBuilder.callbacks = new CallbackBundle(managerCallback, adListener, this.listener);
		if ((Boolean) Settings2.instance.flagStore.getValue(ExperimentFlags.signalsProviderFlag)) {
			SignalsProvider provider = this.signalsProvider;
			// With a null signalsProvider the builder keeps whatever signals it already held.
			if (provider != null) {
				this.requestBuilder.signals = provider;
			}
		}

		if ((Boolean) Settings2.instance.flagStore.getValue(ExperimentFlags.requestConfigFlag)) {
			this.requestBuilder.config = this.config;
		}

		// The component is built only after every builder field for this request is set.
		AdRequestComponentBuilder result = this.sdk.newRequestBuilder();
		result.settings = new SettingsStore2(this.requestBuilder);
		result.loader = this.adsLoader;
		TopicsProvider topicsProvider = result.build().provider();
		// The result of prepare is passed straight to load on the same provider.
		return topicsProvider.load(topicsProvider.prepare());
	}
}
