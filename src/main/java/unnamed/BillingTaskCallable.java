/*
 * Runs one of three background jobs, chosen by the kind given at construction. Kind 0 sets up a
 * billing connection for a BillingTask. It checks the client state under the client's lock and
 * reads the bound service. A first isBillingSupported probe then chooses between two routes:
 * calling initialize() with retry and backoff, or probing API versions downward for subscriptions
 * and then in-app purchases. Each outcome is reported back to the task. Kind 1 builds a bundle
 * from a context and a settings flag, and any other kind builds an ads info object from the app's
 * package version.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzjs;

import java.util.concurrent.Callable;

/**
 * The kind picks the branch of call(), and target must be of the type that branch casts it to
 * (BillingTask, ContextTaskSource or ContextHolder), or the cast throws ClassCastException.
 */
public final class BillingTaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public BillingTaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        com.google.android.gms.internal.ads.p0 adsInfo = null;
        int attemptIndex = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BillingTask task = (BillingTask) target;
                    com.android.billingclient.api.b client = task.billingClient;
                    Object lock = client.a;
                    boolean enabled;
                    boolean isConnecting;
                    // The client state is read under client.a so it matches what other threads
                    // see. State 3 ends the call with nothing done, and state 1 sets isConnecting,
                    // which is passed to every later report.
                    synchronized (lock) {
                        if (client.b_3 == 3) {
                            return null;
                        }
                        int state = client.b_3;
                        enabled = true;
                        if (state == 1) {
                            isConnecting = true;
                        } else {
                            isConnecting = false;
                        }
                    }
                    Bundle bundleB;
                    if (!TextUtils.isEmpty(null)) {
                        bundleB = new Bundle();
                        bundleB.putString("accountName", null);
                        com.google.android.gms.internal.play_billing.b.b(bundleB, client.d, client.C);
                    } else {
                        bundleB = null;
                    }
                    zzjs zzjsVar = zzjs.REASON_UNSPECIFIED;
                    IBillingService iBillingService;
                    // The service reference is read under the same lock because it is a field
                    // other code may replace.
                    synchronized (client.a) {
                        iBillingService = client.i;
                    }
                    com.android.billingclient.api.b bVar2 = task.billingClient;
                    // With no service bound, the client is reset through E(0), the disconnect
                    // result is logged with SERVICE_RESET_TO_NULL, and the same result is
                    // delivered to the task.
                    if (iBillingService == null) {
                        bVar2.E(0);
                        zzjs resetReason = zzjs.SERVICE_RESET_TO_NULL;
                        com.android.billingclient.api.d serviceDisconnected = com.android.billingclient.api.h.j;
                        bVar2.D(serviceDisconnected, resetReason);
                        task.notifySetupFinished(serviceDisconnected);
                    } else {
                        String packageName = bVar2.g.getPackageName();
                        int inAppResult;
                        try {
                            // This probe at version 25 picks the route: a result of 0 takes the
                            // initialize() path with retries, and any other value falls through to
                            // the descending version probes. An exception here ends setup through
                            // handleSetupException.
                            inAppResult = iBillingService.isBillingSupported(25, packageName, "inapp");
                        } catch (Exception e) {
                            task.handleSetupException(e, isConnecting);
                            return null;
                        }
                        if (inAppResult == 0) {
                            com.android.billingclient.api.b retryClient = task.billingClient;
                            Context context = retryClient.g;
                            synchronized (RetryPolicy.class) {}
                            synchronized (RetryPolicy.class) {}
                            synchronized (RetryPolicy.class) {}
                            long delay;
                            Exception lastError;
                            // Backoff starts at 100 ms.
                            synchronized (RetryPolicy.class) {
                                delay = 100L;
                                lastError = null;
                            }
                            // At most four attempts are made, with attemptIndex 0 to 3. A
                            // successful initialize() hands control to InitializeCallback, which
                            // gets the attempt index, and call() returns at once.
                            while (true) {
                                long attempt = attemptIndex;
                                if (attempt > 3L) {
                                    break;
                                }
                                try {
                                    Boolean connecting = isConnecting;
                                    Bundle params = new Bundle();
                                    params.putString("callingPackage", retryClient.g.getPackageName());
                                    com.google.android.gms.internal.play_billing.b.b(params, retryClient.d, retryClient.C);
                                    if (retryClient.z != null) {
                                        params.putBoolean("enablePendingPurchases", true);
                                    }
                                    iBillingService.initialize(retryClient.g.getPackageName(), params,
                                            new InitializeCallback(retryClient, task, connecting, attemptIndex));
                                    return null;
                                } catch (SecurityException e) {
                                    task.handleInitializeError(e, isConnecting, attemptIndex);
                                    return null;
                                } catch (Exception e) {
                                    lastError = e;
                                    // Other errors are retried with the delay doubling each time:
                                    // sleeps of 100, 200 and 400 ms follow attempts 0, 1 and 2.
                                    // When attempt 3 fails, this test is false and the loop
                                    // breaks, so lastError is reported.
                                    if (attempt != 3L) {
                                        com.google.android.gms.internal.play_billing.b.j(lastError, "BillingClient",
                                                HashUtils.concatLong(delay, "Transient error during initialize(), retrying in ", "ms"));
                                        try {
                                            Thread.sleep(delay);
                                        } catch (InterruptedException interrupted) {
                                            // The interrupt flag is set again so code further up
                                            // can still see it. The interruption is then reported
                                            // with no further retries.
                                            Thread.currentThread().interrupt();
                                            task.handleInitializeError(interrupted, isConnecting, attemptIndex);
                                            return null;
                                        }
                                        // Exponential backoff, capped at one minute.
                                        delay = (long) Math.min(delay * 2.0, 60000.0);
                                        attemptIndex++;
                                        continue;
                                    }
                                }
                                break;
                            }
                            // This line is reached after the last attempt fails, with attemptIndex
                            // at 3 and lastError holding that attempt's exception.
                            task.handleInitializeError(lastError, isConnecting, attemptIndex);
                            return null;
                        }
                        // Both probes start at version 29 and step down to 3, keeping the first
                        // version that returns 0.
                        int inAppVersion = 29;
                        int iIsBillingSupported = 3;
                        int subsVersion = 29;
                        try {
                            while (true) {
                                // When no version from 29 down to 3 succeeds, subsVersion becomes
                                // 0. For example, if only version 5 answers 0, the loop tries 29
                                // through 6 and stops at 5.
                                if (subsVersion < 3) {
                                    subsVersion = 0;
                                    break;
                                }
                                com.google.android.gms.internal.play_billing.b.h("BillingClient",
                                        TextUtil.appendInt(subsVersion, "trying subs apiVersion: "));
                                // When bundleB is null the plain isBillingSupported probe is used;
                                // otherwise the bundle-taking call is used with the same version,
                                // package and type.
                                if (bundleB == null) {
                                    iIsBillingSupported = iBillingService.isBillingSupported(subsVersion, packageName, "subs");
                                } else {
                                    iIsBillingSupported = iBillingService.consumePurchaseForApi(subsVersion, packageName, "subs", bundleB);
                                }
                                if (iIsBillingSupported == 0) {
                                    com.google.android.gms.internal.play_billing.b.h("BillingClient",
                                            TextUtil.appendInt(subsVersion, "highestLevelSupportedForSubs: "));
                                    break;
                                }
                                subsVersion--;
                            }
                            com.android.billingclient.api.b bVar3 = task.billingClient;
                            // k is set true only when some subscription version of 3 or higher
                            // succeeded.
                            bVar3.k = subsVersion < 3 ? false : enabled;
                            if (subsVersion < 3) {
                                zzjsVar = zzjs.SUBSCRIPTIONS_NOT_SUPPORTED;
                                com.google.android.gms.internal.play_billing.b.h("BillingClient",
                                        "In-app billing API does not support subscription on this device.");
                            }
                            // l is written only when a probe succeeds. If none does, l keeps its
                            // earlier value, and the check below uses that value.
                            for (; inAppVersion >= 3; inAppVersion--) {
                                com.google.android.gms.internal.play_billing.b.h("BillingClient",
                                        TextUtil.appendInt(inAppVersion, "trying inapp apiVersion: "));
                                iIsBillingSupported = bundleB == null ? iBillingService.isBillingSupported(inAppVersion, packageName, "inapp")
                                        : iBillingService.consumePurchaseForApi(inAppVersion, packageName, "inapp", bundleB);
                                if (iIsBillingSupported == 0) {
                                    bVar3.l = inAppVersion;
                                    com.google.android.gms.internal.play_billing.b.h("BillingClient",
                                            "mHighestLevelSupportedForInApp: " + inAppVersion);
                                    break;
                                }
                            }
                            com.android.billingclient.api.b.r(bVar3, bVar3.l);
                            if (bVar3.l < 3) {
                                zzjsVar = zzjs.ONE_TIME_PRODUCT_NOT_SUPPORTED;
                                com.google.android.gms.internal.play_billing.b.i("BillingClient",
                                        "In-app billing API version 3 is not supported on this device.");
                            }
                            // The in-app loop runs at least once because it starts at 29, so
                            // iIsBillingSupported holds the result of the last in-app probe, not
                            // the subscription probe.
                            com.android.billingclient.api.b.s(bVar3, iIsBillingSupported);
                        } catch (Exception e) {
                            task.handleSetupException(e, isConnecting);
                            return null;
                        }
                        // A final result of 0 logs success and delivers h.i. Any other value logs
                        // h.b with zzjsVar as the reason, which stays REASON_UNSPECIFIED unless a
                        // probe marked subscriptions or one-time products unsupported.
                        if (iIsBillingSupported == 0) {
                            task.logSetupSuccess(0, isConnecting);
                            task.notifySetupFinished(com.android.billingclient.api.h.i);
                        } else {
                            com.android.billingclient.api.d hVar = com.android.billingclient.api.h.b;
                            task.logSetupFailure(hVar, zzjsVar, null, isConnecting, 0);
                            task.notifySetupFinished(hVar);
                        }
                    }
                    return null;
                }
            case 1:
                {
                    ContextTaskSource contextTaskSource = (ContextTaskSource) target;
                    // Kind 1 reads the flag value as a string and wraps the bundle built from it
                    // and the context in a BundleHolder.
                    String str = (String) Settings2.instance.flags.get(ExperimentFlags.idlessParamsFlag);
                    Bundle bundleB2 = GadIdlessReporter.buildBundle(contextTaskSource.context, str);
                    return new BundleHolder(bundleB2);
                }
            default:
                {
                    Context context = ((ContextHolder) target).context;
                    // Any Throwable from the package lookup or the factory is swallowed, so this
                    // branch returns null on failure.
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        adsInfo = AdsInfoFactory.create(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                    } catch (Throwable ignored) {
                    }
                    return adsInfo;
                }
        }
    }
}
