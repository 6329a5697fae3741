/*
 * A single Runnable type that performs one of several unrelated tasks, chosen by kind. Each case
 * casts target to the type that case expects. The generic constructor takes any code, and codes
 * other than 0 to 6 fall to the default case. The two typed constructors fix kind to 6 and 4 and
 * keep only their first argument. Cases 1 and 2 work on an AdVideoOverlay, case 5 runs the
 * deferred deep link fetch for an analytics service, and the rest each call one method on the
 * target.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.TextureView;
import android.view.View;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.net.MalformedURLException;
import java.net.URL;

public final class MultiTaskRunnable implements Runnable {
    /**
     * kind must agree with the runtime type of target, or run throws ClassCastException on the
     * cast.
     */
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MultiTaskRunnable(AdPlayerCallback target, PlayerEvent event) {
        this.kind = 6;
        this.target = target;
    }

    public MultiTaskRunnable(PendingTask target, boolean z) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public final void run() {
        // Stays null unless case 5 builds a URL without error; a null url means no request is
        // posted.
        URL url = null;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) target).e();
                return;
            case 1: {
                AdVideoOverlay overlay = (AdVideoOverlay) (OverlayViewHolder) target;
                boolean spinnerShown = overlay.spinnerShown;
                View spinnerView = overlay.spinnerView;
                // The spinner view is removed only when it is marked shown and still has a parent.
                if (spinnerShown && spinnerView.getParent() != null) {
                    overlay.container.removeView(spinnerView);
                }
                TextureView textureView = overlay.textureView;
                // The grab needs both a TextureView and a destination bitmap; getBitmap(bitmap)
                // copies into the existing bitmap, and a non-null result marks the frame captured.
                if (textureView != null && overlay.frameBitmap != null) {
                    ServiceContainer services = ServiceContainer.INSTANCE;
                    services.clockSource.getClass();
                    // clockSource.getClass() is only a null check; the timing itself uses
                    // SystemClock.elapsedRealtime around the grab.
                    long start = SystemClock.elapsedRealtime();
                    if (textureView.getBitmap(overlay.frameBitmap) != null) {
                        overlay.frameCaptured = true;
                    }
                    services.clockSource.getClass();
                    long elapsed = SystemClock.elapsedRealtime() - start;
                    if (AdsLogger.isVerbose()) {
                        // Capacity is the digit count of elapsed plus 26, the length of "Spinner
                        // frame grab took " (24) and "ms" (2).
                        int length = String.valueOf(elapsed).length();
                        AdsLogger.verbose(new StringBuilder(length + 26).append("Spinner frame grab took ").append(elapsed)
                                .append("ms").toString());
                    }
                    // A grab slower than jankThresholdMs disables the spinner and clears
                    // frameBitmap. With frameBitmap null, later runs skip the grab; the elapsed
                    // time is recorded as spinner_jank when metrics exist.
                    if (elapsed > overlay.jankThresholdMs) {
                        AdsLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        overlay.spinnerEnabled = false;
                        overlay.frameBitmap = null;
                        MetricTracker metrics = overlay.metrics;
                        if (metrics != null) {
                            metrics.record("spinner_jank", Long.toString(elapsed));
                        }
                    }
                }
                return;
            }
            case 2: {
                AdVideoOverlay overlay = ((AdOverlayController) target).overlay;
                // The controller may have no overlay yet; then nothing happens.
                if (overlay != null) {
                    overlay.update();
                }
                return;
            }
            case 3:
                ((com.google.android.gms.internal.ads.o6) target).c();
                return;
            case 4:
                ((PendingTask) target).owner.resume();
                return;
            case 5: {
                // Fetches the deferred deep link once, giving up after five attempts.
                AnalyticsComponent component = (AnalyticsComponent) target;
                component.checkOnWorkerThread();
                AnalyticsService service = (AnalyticsService) component.service;
                AnalyticsPrefs prefs = service.prefs;
                AnalyticsLogger logger = service.logger;
                AnalyticsPrefs persisted = service.prefs;
                AnalyticsService.requireInitialized(prefs);
                // Once deepLinkRetrieved is set, later runs only log and return.
                if (!prefs.deepLinkRetrieved.get()) {
                    AnalyticsService.requireInitialized(persisted);
                    long retries = persisted.deepLinkRetryCount.get();
                    AnalyticsService.requireInitialized(persisted);
                    // The counter is raised before the check: a stored 0 becomes 1 and the fetch
                    // goes ahead, while a stored 5 becomes 6 and the feature is marked retrieved.
                    // A skip for a missing ADID or network below still uses up an attempt.
                    persisted.deepLinkRetryCount.set(1L + retries);
                    if (retries >= 5L) {
                        AnalyticsService.requireActive(logger);
                        logger.warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        AnalyticsService.requireInitialized(persisted);
                        persisted.deepLinkRetrieved.set(true);
                    } else {
                        AnalyticsScheduler scheduler = service.scheduler;
                        AnalyticsService.requireActive(scheduler);
                        scheduler.checkOnWorkerThread();
                        NetworkComponent network = service.network;
                        AnalyticsService.requireActive(network);
                        AnalyticsService networkService = (AnalyticsService) network.service;
                        AnalyticsService.requireActive(network);
                        String packageName = service.appMetadata().packageName();
                        AnalyticsService.requireInitialized(persisted);
                        persisted.checkOnWorkerThread();
                        AnalyticsService prefsService = (AnalyticsService) persisted.service;
                        prefsService.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String cachedAdId = persisted.adId;
                        Pair pair;
                        // A cached ad id is reused until adIdExpiry passes.
                        if (cachedAdId != null && elapsedRealtime < persisted.adIdExpiry) {
                            pair = new Pair<>(cachedAdId, persisted.limitAdTracking);
                        } else {
                            // The expiry is pushed forward before fetching, so a failed lookup
                            // that leaves an empty id is also kept for one cache period.
                            persisted.adIdExpiry = prefsService.config.getLong(packageName, AnalyticsFlags.adIdCacheTime) + elapsedRealtime;
                            // The skip flag is switched on only around the lookup; the catch
                            // absorbs exceptions, so the reset below still runs.
                            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
                            try {
                                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(prefsService.context);
                                // Cleared first, so a null id from the provider leaves an empty
                                // string rather than a stale one.
                                persisted.adId = "";
                                String id = advertisingIdInfo.getId();
                                if (id != null) {
                                    persisted.adId = id;
                                }
                                persisted.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
                            } catch (Exception e) {
                                AnalyticsLogger prefsLogger = prefsService.logger;
                                AnalyticsService.requireActive(prefsLogger);
                                prefsLogger.debug.logWith(e, "Unable to get advertising id");
                                persisted.adId = "";
                            }
                            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                            pair = new Pair<>(persisted.adId, persisted.limitAdTracking);
                        }
                        Boolean collectionEnabled = service.config.getBoolean("google_analytics_adid_collection_enabled");
                        // Skip when collection is explicitly off (null means not configured and is
                        // allowed), when limit ad tracking is on, or when the id is empty.
                        if (collectionEnabled != null && !collectionEnabled || (Boolean) pair.second || TextUtils.isEmpty((CharSequence) pair.first)) {
                            AnalyticsService.requireActive(logger);
                            logger.debug.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                        } else {
                            AnalyticsService.requireActive(network);
                            network.checkActive();
                            ConnectivityManager connectivityManager = (ConnectivityManager) networkService.context.getSystemService("connectivity");
                            NetworkInfo activeNetworkInfo;
                            if (connectivityManager != null) {
                                try {
                                    // A SecurityException while querying the network is treated
                                    // the same as having no network.
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    activeNetworkInfo = null;
                                }
                            } else {
                                activeNetworkInfo = null;
                            }
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                AnalyticsUtils utils = service.utils;
                                AnalyticsService.requireInitialized(utils);
                                ((AnalyticsService) service.appMetadata().service).config.checkConfig();
                                String adId = (String) pair.first;
                                // retry reports attempts made before this one; on the first
                                // attempt the counter is 1, so retry=0.
                                long retry = persisted.deepLinkRetryCount.get() - 1L;
                                AnalyticsService utilsService = (AnalyticsService) utils.service;
                                try {
                                    Checks.notEmpty(adId);
                                    Checks.notEmpty(packageName);
                                    String sdkVersion = "v68000." + utils.versionSuffix();
                                    String deepLinkUrl = "https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version="
                                            + sdkVersion + "&rdid=" + adId + "&bundleid=" + packageName + "&retry=" + retry;
                                    String requestUrl = packageName.equals(utilsService.config.getSystemProperty("debug.deferred.deeplink"))
                                            ? deepLinkUrl.concat("&ddl_test=1") : deepLinkUrl;
                                    url = new URL(requestUrl);
                                } catch (MalformedURLException | IllegalArgumentException e) {
                                    AnalyticsLogger utilsLogger = utilsService.logger;
                                    AnalyticsService.requireActive(utilsLogger);
                                    utilsLogger.error.logWith(e.getMessage(),
                                            "Failed to create BOW URL for Deferred Deep Link. exception");
                                }
                                if (url != null) {
                                    AnalyticsService.requireActive(network);
                                    AnalyticsCallback callback = new AnalyticsCallback(9, service);
                                    network.checkOnWorkerThread();
                                    network.checkActive();
                                    AnalyticsScheduler networkScheduler = networkService.scheduler;
                                    AnalyticsService.requireActive(networkScheduler);
                                    // The request runs later on the network scheduler; this run
                                    // only posts it.
                                    networkScheduler.post(new DeepLinkRequest(network, packageName, url, callback));
                                }
                            } else {
                                AnalyticsService.requireActive(logger);
                                logger.warning.log("Network is not available for Deferred Deep Link request. Skipping");
                            }
                        }
                    }
                } else {
                    AnalyticsService.requireActive(logger);
                    logger.debug.log("Deferred Deep Link already retrieved. Not fetching again.");
                }
                return;
            }
            case 6: {
                AdPlayerCallback callback = (AdPlayerCallback) target;
                callback.getClass();
                String tag = AdConstants.TAG;
                com.google.android.gms.internal.ads.dg analyticsCollector = callback.player.core.analyticsCollector;
                analyticsCollector.y(analyticsCollector.C(), 1007, new AnalyticsEventBuilder(10));
                return;
            }
            default:
                ((com.google.android.gms.internal.ads.qg) target).s();
                return;
        }
    }
}
