/*
 * Listens to ad lifecycle events to set up an OMID session for the ad view and to report
 * impressions. On load, if adResponse.T is set, a container exists and the session manager
 * initializes, it creates a session, registers views, stores the session on the container, starts
 * it and sends onSdkLoaded. If the loader already has a session, it calls adLoader.b() instead.
 * Whether onAdImpression or onAdShown does the reporting depends on the
 * SDK_IMPRESSION_ON_AD_IMPRESSION flag. Closing an overlay drops the stored session.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzejx;
import com.google.android.gms.internal.ads.zzejy;

import java.util.ArrayList;

public final class SdkImpressionHandler implements AdListenerInterface, LifecycleListener, AdEventListener {
    /**
     * Set in onAdLoaded when createSession returns a value and cleared in onOverlayClosed;
     * onSdkImpression is sent only while it is non-null.
     */
    public HeaderBodyPair sdkSession;
    public final Context context;
    public final AdContainer adContainer;
    public final com.google.android.gms.internal.ads.w6 adResponse;
    public final VersionInfoParcel versionInfo;
    public final com.google.android.gms.internal.ads.m6 adLoader;

    public SdkImpressionHandler(Context context, AdContainer adContainer, com.google.android.gms.internal.ads.w6 adResponse,
            VersionInfoParcel versionInfo, com.google.android.gms.internal.ads.m6 adLoader) {
        this.context = context;
        this.adContainer = adContainer;
        this.adResponse = adResponse;
        this.versionInfo = versionInfo;
        this.adLoader = adLoader;
    }

    @Override
    public final void onOverlayClosed(int reason) {
        this.sdkSession = null;
    }

    @Override
    public final void onOverlayOpened() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onUserLeaveHint() {
    }

    @Override
    public final void onAdImpression() {
        // When the loader holds its own session, the impression goes to adLoader.c() and no
        // message is sent.
        if (hasLoadedAd()) {
            this.adLoader.c();
            return;
        }
        HeaderBodyPair baseSession = this.sdkSession;
        if (baseSession != null) {
            if (this.adContainer != null) {
                // With the flag off, this method sends nothing and onAdShown sends the message
                // instead.
                if ((Boolean) Settings2.instance.flags.get(ExperimentFlags.SDK_IMPRESSION_ON_AD_IMPRESSION)) {
                    this.adContainer.sendMessage("onSdkImpression", new ParamMap<>());
                }
            }
        }
    }

    /**
     * True only when NATIVE_OMID_ENABLED is on and the loader's f is non-null, read while holding
     * the loader's lock.
     */
    public final boolean hasLoadedAd() {
        if ((Boolean) Settings2.instance.flags.get(ExperimentFlags.NATIVE_OMID_ENABLED)) {
            com.google.android.gms.internal.ads.m6 loader = this.adLoader;
            synchronized (loader) {
                boolean hasSession;
                hasSession = loader.f != null;
                return hasSession;
            }
        }
        return false;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoaded() {
        // Nothing happens unless adResponse.T is set, a container exists and the session manager
        // initializes with the context.
        if (this.adResponse.T) {
            if (this.adContainer != null) {
                OmidSessionManager sessionManager = ServiceContainer.INSTANCE.resolver;
                if (sessionManager.initialize(this.context)) {
                    boolean loaded = hasLoadedAd();
                    if (loaded) {
                        this.adLoader.b();
                        return;
                    }

                    VersionInfoParcel info = this.versionInfo;
                    int buddyApkVersion = info.buddyApkVersion;
                    int clientJarVersion = info.clientJarVersion;
                    // Builds "buddy.client"; for example, 12 and 3 give "12.3". The builder
                    // capacity is the two digit counts plus one for the dot.
                    int buddyLength = String.valueOf(buddyApkVersion).length();
                    int clientLength = String.valueOf(clientJarVersion).length();
                    String version = new StringBuilder(buddyLength + 1 + clientLength).append(buddyApkVersion).append(".")
                            .append(clientJarVersion).toString();
                    com.google.android.gms.internal.ads.w6 response = this.adResponse;
                    AdMediaInfo mediaInfo = response.V;
                    String javascriptOwner;
                    // Media type 2 gives a null owner, and every other type gives "javascript".
                    if (mediaInfo.getMediaType() - 1 != 1) {
                        javascriptOwner = "javascript";
                    } else {
                        javascriptOwner = null;
                    }

                    zzejx creativeType;
                    zzejy impressionType;
                    // Media type 1 is video with impressions defined by JavaScript. Any other type
                    // is HTML display, with UNSPECIFIED when response.Y is 2 and BEGIN_TO_RENDER
                    // otherwise.
                    if (mediaInfo.getMediaType() == 1) {
                        creativeType = zzejx.VIDEO;
                        impressionType = zzejy.DEFINED_BY_JAVASCRIPT;
                    } else {
                        if (response.Y == 2) {
                            impressionType = zzejy.UNSPECIFIED;
                        } else {
                            impressionType = zzejy.BEGIN_TO_RENDER;
                        }

                        creativeType = zzejx.HTML_DISPLAY;
                    }

                    String customData = response.l0;
                    // If createSession returns null, nothing is registered, started or sent.
                    this.sdkSession = sessionManager.createSession(this.adContainer.getAdView(), creativeType, impressionType,
                            version, javascriptOwner, customData);
                    if (this.sdkSession != null) {
                        AdSession session = this.sdkSession.sdkSession;
                        boolean registerAllViews = (Boolean) Settings2.instance.flags.get(ExperimentFlags.REGISTER_ALL_AD_VIEWS);
                        // With REGISTER_ALL_AD_VIEWS on, the ad view is registered and each
                        // obstruction view is posted to the UI thread in a SwitchRunnable with the
                        // session; otherwise only the container view is registered.
                        if (registerAllViews) {
                            sessionManager.registerAdView(session, this.adContainer.getAdView());
                            for (View view : (ArrayList<View>) this.adContainer.getObstructionViews()) {
                                ServiceContainer.INSTANCE.resolver.getClass();
                                OmidSessionManager.runOnUiThread(new SwitchRunnable(6, session, view));
                            }
                        } else {
                            sessionManager.registerAdView(session, this.adContainer.getContainerView());
                        }

                        // The container receives the session before the session is started and
                        // before onSdkLoaded is sent.
                        this.adContainer.setOmidSession(this.sdkSession);
                        ServiceContainer.INSTANCE.resolver.startSession(session);
                        this.adContainer.sendMessage("onSdkLoaded", new ParamMap<>());
                    }
                }
            }
        }
    }

    @Override
    public final void onAdShown() {
        // Runs only with SDK_IMPRESSION_ON_AD_IMPRESSION off and a container present. A stored
        // session gets onSdkImpression; otherwise a loader session gets adLoader.c().
        if (!(Boolean) Settings2.instance.flags.get(ExperimentFlags.SDK_IMPRESSION_ON_AD_IMPRESSION)) {
            if (this.adContainer != null) {
                HeaderBodyPair session = this.sdkSession;
                if (session != null || this.hasLoadedAd()) {
                    if (session != null) {
                        this.adContainer.sendMessage("onSdkImpression", new ParamMap<>());
                        return;
                    }

                    this.adLoader.c();
                }
            }
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onRewardedVideoStarted() {
    }
}
