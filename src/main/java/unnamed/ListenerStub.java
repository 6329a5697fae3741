/*
 * On load, wraps the native ad source in a NativeAdWrapper. It passes the wrapper, with the
 * registration's key, to the registration's target.
 */
package unnamed;

public final class ListenerStub extends UnifiedNativeAdLoadedStub {
    public final ListenerRegistration holder;

    public ListenerStub(ListenerRegistration registration) {
        this.holder = registration;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdSource source) {
        NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(source);
        // The target must be a NativeAdCallback and the key a String; otherwise the casts throw
        // ClassCastException.
        ListenerRegistration holder = this.holder;
        ((NativeAdCallback) holder.target).onAdLoaded(nativeAdWrapper, (String) holder.key);
    }
}
