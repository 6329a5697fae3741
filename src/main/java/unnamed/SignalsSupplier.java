/*
 * Returns one of two products, depending on which constructor was used. Variant 0 yields a signal
 * result for an ad request, and variant 1 a new DeviceSignalSource built from nine providers.
 * Every field serves both variants with a different role, so get casts each one to what its
 * variant expects. Variant 0 first tries a disk cache. It checks the stored device fingerprint,
 * purges old or superseded entries, hashes request fields into a key and reads and removes that
 * entry. A hit notifies the listeners. A miss falls back to a timed generate-signals task.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzcdh;
import com.google.android.gms.internal.ads.zzdxh;
import com.google.android.gms.internal.ads.zzfno;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsSupplier implements ServiceSupplier {
    /**
     * Set to 0 or 1 by the constructor and never changed; get branches on it.
     */
    public final int variant;
    public final TypedListener generatorOrScheduler;
    public final DependencyProvider taskFactoryOrContext;
    /**
     * In variant 0 this field holds the SignalSourceModule itself rather than a provider, so get
     * casts it back and never calls get on it.
     */
    public final TypedListener sourceModuleOrTracker;
    public final TypedListener configOrClient;
    public final DependencyProvider listenersOrConfig;
    public final TypedListener cacheManagerOrName;
    public final DependencyProvider requestOrValue;
    /**
     * In variant 0 this provider must yield an Integer mode, and only the value 1 enables the disk
     * read.
     */
    public final TypedListener modeOrOptions;
    public final TargetProvider targetProvider;

    /**
     * Variant 0 constructor, which wires the dependencies of the disk-cached signal path.
     */
    public SignalsSupplier(DependencyProvider generatorProvider, DependencyProvider taskFactoryProvider, SignalSourceModule sourceModule, RequestConfigProvider requestConfigProvider, DependencyProvider listenersProvider, DependencyProvider cacheManagerProvider, DependencyProvider requestProvider, DependencyProvider modeProvider, TargetProvider targetProvider) {
        this.variant = 0;
        this.generatorOrScheduler = generatorProvider;
        this.taskFactoryOrContext = taskFactoryProvider;
        this.sourceModuleOrTracker = sourceModule;
        this.configOrClient = requestConfigProvider;
        this.listenersOrConfig = listenersProvider;
        this.cacheManagerOrName = cacheManagerProvider;
        this.requestOrValue = requestProvider;
        this.modeOrOptions = modeProvider;
        this.targetProvider = targetProvider;
    }

    /**
     * Variant 1 constructor. Its parameters come in a different order from the fields they fill,
     * so each one is assigned by its role rather than by position.
     */
    public SignalsSupplier(TypedListener schedulerProvider, TypedListener nameProvider, TypedListener optionsProvider, DependencyProvider contextProvider, TargetProvider targetProvider, DependencyProvider configProvider, TypedListener trackerProvider, TypedListener clientProvider, DependencyProvider valueProvider) {
        this.variant = 1;
        this.generatorOrScheduler = schedulerProvider;
        this.cacheManagerOrName = nameProvider;
        this.modeOrOptions = optionsProvider;
        this.taskFactoryOrContext = contextProvider;
        this.targetProvider = targetProvider;
        this.listenersOrConfig = configProvider;
        this.sourceModuleOrTracker = trackerProvider;
        this.configOrClient = clientProvider;
        this.requestOrValue = valueProvider;
    }

    @Override
    public final Object get() {
        // Every dependency is resolved before the cache is consulted. The fallback task needs
        // signalTask and requestConfig, and the scheduled refresh needs generator.
        if (this.variant == 0) {
            final SignalGenerator generator = (SignalGenerator) this.generatorOrScheduler.get();
            final TaskFactory taskFactory = (TaskFactory) this.taskFactoryOrContext.get();
            final SignalSourceModule sourceModule = (SignalSourceModule) this.sourceModuleOrTracker;
            final AdsExecutor executor = com.google.android.gms.internal.ads.q4.a;
            Checks.checkNotNull(executor);
            final SignalSource source = ((SignalSourceFactory) sourceModule.factory).create();
            final SignalTask signalTask = new SignalTask(executor, source);
            final com.google.android.gms.internal.ads.l5 requestConfig = ((RequestConfigProvider) this.configOrClient).get();
            final ListenerSetBase listeners = (SignalListenerSet) this.listenersOrConfig.get();
            final DiskCachingManager cachingManager = (DiskCachingManager) this.cacheManagerOrName.get();
            final zzcdh request = (zzcdh) this.requestOrValue.get();
            final int mode = (Integer) ((DependencyProvider) this.modeOrOptions).get();
            // metrics is the target's own Bundle, so the timestamps and markers written below stay
            // on the target. On a hit, the same bundle becomes the response's extras.
            final Bundle metrics = this.targetProvider.getTarget().metricsBundle;
            SignalResponse response = null;

            // Only mode 1 with a non-null request reads from disk. Any other combination leaves
            // response null and goes straight to signal generation.
            if (mode == 1 && request != null) {
                final String startKey = zzdxh.READ_FROM_DISK_START.e();
                metrics.putLong(startKey, System.currentTimeMillis());
                DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_VALIDATION_START);
                // Each break out of this labeled block is a cache miss. A failure code goes into
                // metrics, response stays null, and execution resumes at the end-time write below.
                readFromDisk:
                {
                    // When the settings report limited, the whole store is cleared before giving
                    // up.
                    if (AdsServices.INSTANCE.state.getSettings().isLimited()) {
                        cachingManager.store.clear();
                        DiskCachingManager.markFailure(7, metrics);
                        break readFromDisk;
                    }
                    final PackageInfo packageInfo = cachingManager.packageInfo;
                    final SignalCacheStore cache = cachingManager.store;

                    // Without package info there is nothing to compare the stored fingerprint
                    // against, so the store is cleared.
                    if (packageInfo == null) {
                        cache.clear();
                        DiskCachingManager.markFailure(10, metrics);
                        break readFromDisk;
                    }

                    final Context applicationContext = cachingManager.context;

                    // Each of the four reads calls ensureLoaded and holds cache.lock only around
                    // its own preferences access. The values therefore come from four separate
                    // locked reads, not one snapshot.
                    cache.ensureLoaded();
                    final String storedPackage;
                    synchronized (cache.lock) {
                        storedPackage = cache.preferences.getString("", null);
                    }

                    cache.ensureLoaded();
                    final int storedVersion;
                    synchronized (cache.lock) {
                        storedVersion = cache.preferences.getInt("", -1);
                    }

                    cache.ensureLoaded();
                    final String storedModel;
                    synchronized (cache.lock) {
                        storedModel = cache.preferences.getString("", null);
                    }

                    cache.ensureLoaded();
                    final int storedSdk;
                    synchronized (cache.lock) {
                        storedSdk = cache.preferences.getInt("", -1);
                    }

                    // Existing entries are kept only while the package name, version code, model
                    // and SDK level all match the stored values. Any mismatch clears the store and
                    // saves the current values instead.
                    if (TextUtils.equals(applicationContext.getApplicationInfo().packageName, storedPackage)
                            && storedVersion == packageInfo.versionCode && TextUtils.equals(Build.MODEL, storedModel)
                            && storedSdk == Build.VERSION.SDK_INT) {
                        // An entry survives only if its stored time is within ENTRY_MAX_AGE and
                        // neither id store reports a newer id. Everything else is removed. An
                        // entry whose JSON fails to parse is left in place, because the exception
                        // skips readAndRemove. For example, an entry stored at 1000 is dropped if
                        // the first id's timestamp is 1500, but kept if it is -1.
                        for (final Map.Entry entry : (Set<Map.Entry>) cache.getAll().entrySet()) {
                            try {
                                final long storedAt = new JSONObject((String) entry.getValue()).getLong("");
                                final long age = System.currentTimeMillis() - storedAt;
                                if (age <= (Long) FlagRegistry.INSTANCE.values.get(Flags.ENTRY_MAX_AGE)) {
                                    final IdStoreBase firstStore = FirstIdStore.getInstance(applicationContext);
                                    final long firstTtl = (Long) FlagRegistry.INSTANCE.values.get(Flags.FIRST_ID_TTL);
                                    final boolean limited = AdsServices.INSTANCE.state.getSettings().isLimited();
                                    final StoredId firstId;
                                    // The first store's fetch runs under the FirstIdStore class
                                    // lock, while the second store's fetch runs without one.
                                    synchronized (FirstIdStore.class) {
                                        firstId = firstStore.fetch(firstTtl, null, null, limited);
                                    }
                                    final StoredId secondId = SecondIdStore.getInstance(applicationContext).fetch((Long) FlagRegistry.INSTANCE.values.get(Flags.SECOND_ID_TTL), AdsServices.INSTANCE.state.getSettings().isLimited());
                                    // keep the entry unless one of the ids changed after it was stored
                                    if ((firstId.timestamp == -1L || firstId.timestamp <= storedAt)
                                            && (secondId.timestamp == -1L || secondId.timestamp <= storedAt)) {
                                        continue;
                                    }
                                }
                                cache.readAndRemove((String) entry.getKey());
                            }
                            catch (IOException | JSONException ex) {}
                        }
                    }
                    else {
                        cache.clear();
                        cache.saveDeviceInfo(packageInfo.versionCode, Build.VERSION.SDK_INT, applicationContext.getApplicationInfo().packageName);
                    }

                    DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_VALIDATION_END);
                    // The manager's own age is checked after validation. For example, with a
                    // CACHE_MAX_AGE of 60000 ms, a manager whose initTime was 90000 ms ago records
                    // failure 2 and reads nothing.
                    if (System.currentTimeMillis() - cachingManager.initTime > (Long) FlagRegistry.INSTANCE.values.get(Flags.CACHE_MAX_AGE)) {
                        DiskCachingManager.markFailure(2, metrics);
                        break readFromDisk;
                    }

                    DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_CACHE_KEY_START);
                    final String firstKeyPart = request.zza;
                    final String secondKeyPart = request.zzb;
                    final zzm adRequest = request.zzd;
                    final String firstBundleText = adRequest.zzn.toString();
                    final String secondBundleText = adRequest.zzc.toString();
                    final String firstField = adRequest.zzi;
                    final String secondField = adRequest.zzp;
                    final String numericField = String.valueOf(adRequest.zzo);
                    // The builder is only presized to the combined String.valueOf lengths of the
                    // seven parts; this affects capacity, not content.
                    final StringBuilder sb = new StringBuilder(String.valueOf(firstKeyPart).length() + String.valueOf(secondKeyPart).length()
                            + String.valueOf(firstBundleText).length() + String.valueOf(secondBundleText).length()
                            + String.valueOf(firstField).length() + String.valueOf(secondField).length() + numericField.length());
                    StringAppends.appendAll(sb, firstKeyPart, secondKeyPart, firstBundleText, secondBundleText);
                    // The key is Hashing.digestHex with SHA-256 over the two request strings, the
                    // two bundles' toString text, two ad-request fields and the numeric field,
                    // concatenated in that order. Changing the order would produce keys that no
                    // stored entry matches.
                    final String cacheKey = Hashing.digestHex(sb.append(firstField).append(secondField).append(numericField).toString(), "SHA-256");

                    if (TextUtils.isEmpty(cacheKey)) {
                        DiskCachingManager.markFailure(3, metrics);
                        break readFromDisk;
                    }

                    DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_CACHE_KEY_END);
                    DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_READ_AND_REMOVE_START);

                    // readAndRemove makes each entry single-use, because a hit deletes it from the
                    // store.
                    final String cached = cachingManager.store.readAndRemove(cacheKey);

                    DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_READ_AND_REMOVE_END);
                    // This runs before the emptiness check, so hits and misses alike schedule a
                    // CacheRefreshTask after REFRESH_DELAY ms, unless shouldSkipRefresh returns
                    // true. The task gets a new zzcdh with the same parts, the integer 2 and the
                    // cache key.
                    if (!cachingManager.shouldSkipRefresh()) {
                        final zzcdh refreshRequest = new zzcdh(firstKeyPart, secondKeyPart, request.zzc, adRequest, 2, cacheKey);
                        cachingManager.scheduler.schedule(new CacheRefreshTask(cachingManager, cacheKey, generator, refreshRequest),
                                ((Long) FlagRegistry.INSTANCE.values.get(Flags.REFRESH_DELAY)).longValue(), TimeUnit.MILLISECONDS);
                    }

                    if (TextUtils.isEmpty(cached)) {
                        DiskCachingManager.markFailure(4, metrics);
                        break readFromDisk;
                    }

                    DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_DECODE_START);

                    // The cached value is a JSON object with two string members, and both must be
                    // non-empty. The second is Base64 text that SignalDecoder.decode turns into
                    // the payload.
                    final String signals;
                    final String payload;
                    try {
                        final JSONObject jsonObject = new JSONObject(cached);
                        signals = jsonObject.getString("");
                        if (TextUtils.isEmpty(signals)) {
                            DiskCachingManager.markFailure(8, metrics);
                            break readFromDisk;
                        }
                        final String encoded = jsonObject.getString("");
                        if (TextUtils.isEmpty(encoded)) {
                            DiskCachingManager.markFailure(9, metrics);
                            break readFromDisk;
                        }
                        payload = SignalDecoder.decode(new String(Base64.decode(encoded, 10), StandardCharsets.UTF_8), "");
                        DiskCachingManager.markEvent(metrics, zzdxh.SIGNAL_ON_DISK_DECODE_END);
                    }
                    catch (JSONException ex) {
                        DiskCachingManager.markFailure(5, metrics);
                        AdsServices.INSTANCE.state.reportException("DiskCachingManager.getSignalResponse", ex);
                        break readFromDisk;
                    }

                    try {
                        // SignalResponse parses signals as JSON, then the decoded payload and the
                        // metrics bundle are attached and a boolean marker is set in metrics. An
                        // IOException during parsing records failure 6 and resets response to
                        // null.
                        response = new SignalResponse(new JsonReader(new StringReader(signals)), null);
                        response.payload = payload;
                        response.extras = metrics;
                        metrics.putBoolean("", true);
                    }
                    catch (IOException ex) {
                        DiskCachingManager.markFailure(6, metrics);
                        AdsServices.INSTANCE.state.reportException("DiskCachingManager.getSignalResponse", ex);
                        response = null;
                    }
                }

                // Reached on a hit and after every break, so the end timestamp is written on both
                // hits and misses.
                final String endKey = zzdxh.READ_FROM_DISK_END.e();
                Timing.putNow(AdsServices.INSTANCE.clock, metrics, endKey);
            }

            final Object result;
            // A hit notifies the listener set, under its own lock, with a SignalResponseCall. It
            // then returns the value of ab.C and creates no generation task.
            if (response != null) {
                synchronized (listeners) {
                    listeners.notifyListeners(new SignalResponseCall(response));
                }
                result = com.google.android.gms.internal.ads.ab.C(response);
            }
            else {
                // A miss builds a GENERATE_SIGNALS task from the request config, with signalTask
                // as its step and SIGNAL_TIMEOUT as its timeout. The task itself is returned, with
                // a FutureCallbackTask wrapping the listener set attached on the same executor.
                final PendingTask task = taskFactory.newTask(requestConfig.b(), zzfno.GENERATE_SIGNALS).withStep(signalTask)
                        .withTimeout(((Integer) FlagRegistry.INSTANCE.values.get(Flags.SIGNAL_TIMEOUT)).intValue()).build();
                result = task;
                task.addListener(new FutureCallbackTask(0, result, new ListenerCallback(5, listeners)), com.google.android.gms.internal.ads.q4.a);
            }
            return result;
        }

        // Variant 1 resolves each provider and passes the values by position to
        // DeviceSignalSource. These casts fix what each field must provide in this variant.
        final AdsExecutor executor = com.google.android.gms.internal.ads.q4.a;
        Checks.checkNotNull(executor);
        final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.generatorOrScheduler.get();
        final String name = (String) this.cacheManagerOrName.get();
        final com.google.android.gms.internal.ads.o6 options = (com.google.android.gms.internal.ads.o6) this.modeOrOptions.get();
        final Context context = (Context) this.taskFactoryOrContext.get();
        final RequestInfo target = this.targetProvider.getTarget();
        final SignalConfig config = (SignalConfig) this.listenersOrConfig.get();
        final SignalTracker tracker = (SignalTracker) this.sourceModuleOrTracker.get();
        final SignalClient client = (SignalClient) this.configOrClient.get();
        final int value = (Integer) this.requestOrValue.get();
        return new DeviceSignalSource(executor, scheduledExecutorService, name, options, context, target, config, tracker, client, value);
    }
}
