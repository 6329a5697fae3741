/*
 * Serves a namespaced key-value store through ContentResolver calls on providers found by
 * ProviderResolver. Construction launches a probe that fills providers and primaryProvider, and
 * each public read or write first waits up to two seconds for it. Writes go synchronously to the
 * primary; on success they are cached in state and copied in the background to the other
 * resolvable providers. When the primary stops resolving, one re-probe is launched and the current
 * call treats the primary as absent.
 */
package com.peltador.android.sharedkeyvalue.internal

import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CasResult
import unnamed.CrossAppKeyValueStore
import unnamed.KeyValueEntry
import unnamed.MixedFieldHolder
import unnamed.ObserverHandler
import unnamed.Provider
import unnamed.ProviderResolver
import unnamed.StringEntry
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * [CrossAppKeyValueStore] implementation backed by [ContentResolver] calls on the providers
 * advertised under the configured authorities.
 *
 * - Reads and mutations target the single [primaryProvider]; remote writes fan out fire-and-forget.
 * - Without a reachable primary, reads fall back to the local cache; a cache miss returns null.
 */
internal class DefaultCrossAppKeyValueStore(
    context: Context,
    private val namespace: String,
    private val authorities: List<String>,
    scopeContext: CoroutineDispatcher,
) : CrossAppKeyValueStore {

    private val packageName = context.packageName
    private val contentResolver = context.contentResolver
    /**
     * Holds the resolver and the package name, and compareAndSet and readValue take the resolver
     * back from its primary field.
     */
    private val bundleCodec = MixedFieldHolder().apply {
        primary = contentResolver
        secondary = packageName
    }
    private val providerResolver: ProviderResolver = ProviderResolver(context.packageManager, packageName, authorities, bundleCodec, namespace)
    private val observerHandler: ObserverHandler = ObserverHandler(contentResolver)
    /**
     * Blocking ContentResolver work, such as the fan-out writes, runs on this scope (StoreOptions.DEFAULT: IO).
     */
    private val scope = CoroutineScope(scopeContext)

    /**
     * Volatile because the probe coroutine writes it while caller threads read it without a lock.
     */
    @Volatile
    private var primaryProvider: Provider? = null

    @Volatile
    private var providers: List<Provider> = emptyList()

    @Volatile
    private var closed = false

    /**
     * Opened once, when the first probe ends in any way, and later re-probes leave it alone.
     */
    private val readyLatch = CountDownLatch(1)

    private val timeoutMillis = 2_000L

    /**
     * Waits at most timeoutMillis, then lets the caller proceed with whatever primary exists,
     * possibly none. An interrupt ends the wait, and the flag is restored for the caller.
     */
    private fun awaitReady() {
        try {
            readyLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Holds only values this instance wrote successfully, and it is read only when no primary is
     * reachable.
     */
    private val state = MutableStateFlow<Map<String, Any?>>(emptyMap())
    private var pendingJob: Job? = null

    /** Running re-probe, if any. */
    @Volatile
    private var reprobeJob: Job? = null

    /** Guards spawning of [reprobeJob]. */
    private val reprobeLock = Any()

    /**
     * invokeOnCompletion also fires on failure or cancellation, so the latch opens even if
     * resolution throws.
     */
    init {
        // Callers wait on the latch until the initial resolution has finished
        scope
            .launch {
                reprobe()
            }
            .invokeOnCompletion { readyLatch.countDown() }
    }

    /**
     * closed is set first so that getPrimaryProvider stops launching re-probes.
     */
    override fun closeStore() {
        closed = true
        pendingJob?.cancel()
        observerHandler.handlerThread.quitSafely()
        scope.cancel()
        Timber.tag("DefaultCrossAppKVStore")
        Timber.i("DefaultCrossAppKeyValueStore closed for %s/%s", packageName, namespace)
    }

    override fun compareAndSet(
        key: String,
        expectedVersion: Long,
        entry: StringEntry,
        suppressNotify: Boolean
    ): CasResult {
        awaitReady()
        // This returns Failure(null), as a null reply or an exception does, so only a provider
        // reply can carry an entry back.
        val provider = getPrimaryProvider() ?: run {
            Timber.tag("DefaultCrossAppKVStore")
            Timber.w("compareAndSet: no primary provider reachable for key=%s", key)
            return CasResult.Failure(null)
        }
        val authority = provider.authority

        val result: CasResult = try {
            val uri = Uri.parse("content://$authority/kv")
            val bundle = bundleCodec.exportEntry(namespace, key, entry, authority)
            // The provider judges the version; this side reads only sharedkv_success and, on
            // false, decodes an entry from the reply.
            bundle.putLong("sharedkv_expected_version", expectedVersion)
            bundle.putBoolean("sharedkv_suppress_notify", suppressNotify)
            // A null client falls through to the elvis below as Failure(null), and finally closes
            // the client even if call throws.
            val client = (bundleCodec.primary as ContentResolver).acquireUnstableContentProviderClient(uri)
            val response = client?.let {
                try {
                    val reply = it.call("sharedkv_cas", null, bundle)
                    when {
                        reply == null -> CasResult.Failure(null)
                        reply.getBoolean("sharedkv_success", false) -> CasResult.Success
                        else -> CasResult.Failure(MixedFieldHolder.entryFromBundle(reply))
                    }
                } finally {
                    it.close()
                }
            }
            response ?: CasResult.Failure(null)
        } catch (e: Exception) {
            Timber.tag("SharedKV-ProviderClient")
            Timber.i("compareAndSet key=%s at %s failed: %s", key, authority, e.message)
            CasResult.Failure(null)
        }
        // Fan-out results are not checked, so other providers may miss the write.
        if (result is CasResult.Success) {
            // attempt to resolve unknown writers
            state.update { it + (key to resolveNamespace(entry)) }
            fanOutWrite { with(bundleCodec) { it.authority.putEntryPosture(namespace, key, entry, suppressNotify) } }
        }
        return result
    }

    /**
     * Example: with providers A (primary), B and C, and C unresolvable, one coroutine is launched
     * that writes B. Nothing launches when no other provider qualifies or no primary is cached.
     */
    private fun fanOutWrite(write: (Provider) -> Unit) {
        val owner = primaryProvider ?: return
        val authority = owner.authority
        providers
            .filter { it.authority != authority && providerResolver.canResolve(it.authority) }
            .let { if (it.isNotEmpty()) scope.launch { it.forEach(write) } }
    }

    override fun readValue(key: String): Any? {
        awaitReady()
        // The cache answers only keys this instance wrote, and a remote read never fills it.
        val authority = getPrimaryProvider()?.authority ?: return state.value[key]
        val namespace = namespace

        return try {
            val uri = Uri.parse("content://$authority/kv")
            val bundle = Bundle()
            bundle.putString("sharedkv_namespace", namespace)
            bundle.putString("sharedkv_key", key)
            val client = (bundleCodec.primary as ContentResolver).acquireUnstableContentProviderClient(uri)
            client?.let {
                try {
                    val reply = it.call("sharedkv_get", null, bundle)
                    // A null client, a null reply, sharedkv_success false and any exception all
                    // give null, which cannot be told apart from a missing key.
                    if (reply == null || !reply.getBoolean("sharedkv_success", false)) null else MixedFieldHolder.entryFromBundle(reply)
                } finally {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Timber.tag("SharedKV-ProviderClient")
            Timber.i("get key=%s from %s failed: %s", key, authority, e.message)
            null
        }
    }

    /**
     * On an unresolvable primary it returns null but keeps primaryProvider, so calls keep falling
     * back to the cache until a re-probe replaces it.
     */
    private fun getPrimaryProvider(): Provider? = primaryProvider
        ?.let { cachedOwner ->
            if (providerResolver.canResolve(cachedOwner.authority)) return cachedOwner else {
                Timber.tag("DefaultCrossAppKVStore")
                Timber.w("Cached primary %s is no longer resolvable; scheduling re-probe", cachedOwner.authority)
                if (!closed) {
                    // The lock stops concurrent callers from launching two re-probes.
                    synchronized(reprobeLock) {
                        if (!closed) {
                            val existing = reprobeJob
                            if (existing == null || !existing.isActive) reprobeJob = scope.launch { reprobe() }
                        }
                    }
                }
                null
            }
        }

    /** Resolves the reachable providers and picks the primary among them. */
    private fun reprobe() {
        val resolved = providerResolver.resolveProviders()
        providers = resolved
        // The resolver's first entry becomes primary; an empty list sets null, which sends reads
        // to the cache and makes writes fail.
        primaryProvider = resolved.firstOrNull()
    }

    override fun putValue(key: String, entry: StringEntry): Boolean {
        awaitReady()
        val authority = getPrimaryProvider()?.authority ?: run {
            Timber.tag("DefaultCrossAppKVStore")
            Timber.w("put: no primary provider reachable for key=%s", key)
            return false
        }

        // Both writes pass suppressNotify false, and the result reflects only the primary write.
        val put = with(bundleCodec) {
            authority.putEntryPosture(namespace, key, entry, false)
        }

        if (put) {
            state.update { it + (key to resolveNamespace(entry)) }
            fanOutWrite { with(bundleCodec) { it.authority.putEntryPosture(namespace, key, entry, false) } }
        }

        return put
    }

    /**
     * Returns [entry] with an empty writer app replaced by this app's package name.
     */
    private fun resolveNamespace(entry: StringEntry): KeyValueEntry {
        // Example: an entry with an empty writerApp is copied with this package name and its other
        // fields kept; otherwise the same instance is returned.
        val writerApp = entry.writerApp.ifEmpty { packageName }
        return if (writerApp == entry.writerApp) entry else StringEntry(
            lastModifiedMillis = entry.lastModifiedMillis,
            value = entry.value,
            writerApp = writerApp,
            trustedTimestamp = entry.trustedTimestamp,
        )
    }
}
