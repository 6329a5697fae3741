/*
 * Looks up a cached entry for a request's key and, on a hit, starts a follow-up request and
 * reports it. Under a lock on the shared cache it updates the pool's access stats, runs expiry
 * eviction, takes the head entry, logs a cache-hit event built from a snapshot of the pool state,
 * and then resets that state. Outside the lock, a hit that carries an ad request sends a
 * NOTIFY_CACHE_HIT request through the service provider and attaches two listeners. The result is
 * wrapped and returned for hits and misses alike.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzfno;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public final class CacheLookupFunction implements Mapper2 {
   public final CacheHolder cacheHolder;
   public final ServiceProvider serviceProvider;

   public CacheLookupFunction(CacheHolder cacheHolder, ServiceProvider serviceProvider) {
      this.cacheHolder = cacheHolder;
      this.serviceProvider = serviceProvider;
   }

   @Override
   public final BinderSubscription apply(Object input) {
      CacheHolder cacheHolder = this.cacheHolder;
      ServiceProvider serviceProvider = this.serviceProvider;
      CacheLookupRequest request = (CacheLookupRequest) input;
      com.google.android.gms.internal.ads.x6 cache = cacheHolder.cache;
      CacheKey key = request.key;
      zzbzu adRequest = request.adRequest;
      CachedEntry entry;
      // Pool lookup, stats updates and removal of the entry happen as one step under the cache's
      // monitor.
      synchronized(cache) {
         CachePool configHolder = (CachePool) cache.a.get(key);
         entry = null;
         if (configHolder != null) {
            CacheStats caching = configHolder.stats;
            ServiceContainer.INSTANCE.clockSource.getClass();
            // Access time and request count change on every lookup for a known key, whether it
            // hits or misses.
            caching.lastAccessMillis = System.currentTimeMillis();
            caching.requestCount++;
            configHolder.evictExpired();
            LinkedList entries = configHolder.entries;
            if (!entries.isEmpty()) {
               entry = (CachedEntry) entries.remove();
               if (entry != null) {
                  caching.hitCount++;
                  caching.state.cacheHit = true;
               }
            }

            // A known key with no entry counts in cache.c.e, while a key with no pool at all
            // counts in cache.c.d instead.
            if (entry == null) {
               cache.c.e++;
            }

            CacheState state = configHolder.stats.state;
            // The state is cloned before being reset, so the logged event reports the hit flag and
            // counter as they stood before this lookup cleared them.
            CacheState snapshot = state.clone();
            state.cacheHit = false;
            state.counter = 0;
            // Only a hit logs an event, and it is recorded through the logger of the entry's
            // owner.
            if (entry != null) {
               AdViewBase2 eventBuilder = com.google.android.gms.internal.ads.a3.E();
               AdViewBase2 cacheEventBuilder = com.google.android.gms.internal.ads.t2.F();
               cacheEventBuilder.copyOnWrite();
               ((com.google.android.gms.internal.ads.t2) cacheEventBuilder.instance).G();
               AdViewBase2 stateBuilder = com.google.android.gms.internal.ads.x2.D();
               boolean cacheHit = snapshot.cacheHit;
               stateBuilder.copyOnWrite();
               ((com.google.android.gms.internal.ads.x2) stateBuilder.instance).F(cacheHit);
               int counter = snapshot.counter;
               stateBuilder.copyOnWrite();
               ((com.google.android.gms.internal.ads.x2) stateBuilder.instance).G(counter);
               cacheEventBuilder.copyOnWrite();
               ((com.google.android.gms.internal.ads.t2) cacheEventBuilder.instance)
                     .H((com.google.android.gms.internal.ads.x2) stateBuilder.build());
               eventBuilder.copyOnWrite();
               ((com.google.android.gms.internal.ads.a3) eventBuilder.instance)
                     .F((com.google.android.gms.internal.ads.t2) cacheEventBuilder.build());
               com.google.android.gms.internal.ads.a3 event = (com.google.android.gms.internal.ads.a3) eventBuilder.build();
               entry.owner.get().logger.record(event);
            }

            // cache.b() runs after every lookup in both branches, still inside the lock.
            cache.b();
         } else {
            cache.c.d++;
            cache.b();
         }
      }

      // A hit without an ad request skips the follow-up request but still returns the entry.
      if (entry != null && adRequest != null) {
         TopicsProvider provider = serviceProvider.get();
         RequestAccessor accessor = provider.accessor;
         ImpressionFactory impressionFactory = provider.impressionFactory;
         zzfno flag = zzfno.NOTIFY_CACHE_HIT;
         ModeMapper mode = ModeMapper.MODE_STREAM;
         // The request is sent in stream mode with the NOTIFY_CACHE_HIT flag and turned into a
         // task so listeners can be attached.
         ListenableTask future = impressionFactory.wrap(accessor.request(adRequest, new SuccessCallback(11, accessor), new RequestFallback(accessor), mode), flag).toTask();
         SuccessCallback callback = new SuccessCallback(8, provider);
         Executor executor = provider.executor;
         future.addListener(new CallbackRunnable(0, future, callback), executor);
         ResultCallback listener = cacheHolder.listener;
         Executor listenerExecutor = cacheHolder.executor;
         // The second listener is the holder's own ResultCallback, run on the holder's executor
         // rather than the provider's.
         future.addListener(new CallbackRunnable(0, future, listener), listenerExecutor);
      }

      // Returned for every lookup. On a miss the entry is null, and the result is wrapped by ab.C.
      return com.google.android.gms.internal.ads.ab.C(new CacheLookupResult(key, adRequest, entry));
   }
}
