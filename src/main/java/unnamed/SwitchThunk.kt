/*
 * A Function0 whose invoke picks one of many unrelated producers by the integer kind and applies
 * it to the single captured value. Depending on kind, it returns the captured value cast to a
 * type, builds a DAO, a normalized cache, drawer state or a scroll config, or resolves a
 * SavedStateHandle. The two secondary constructors fix kind to 14 and 16. The captured value must
 * have the type that its kind expects, or the cast in invoke throws ClassCastException. Any kind
 * not listed, including negatives, falls to the FragmentHolder branch.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.DrawerValue
import androidx.lifecycle.Lifecycle
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase_Impl
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase_Impl
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents
import com.peltador.cooking.features.usm.impl.UserStateCache

/** A no-argument function over one captured value; [kind] selects what it produces. */
class SwitchThunk(val kind: Int, val captured: Any?) : Function0<Any?> {

    /**
     * The cache argument is not stored. Only holder is captured, and invoke's kind 14 branch
     * builds the cache from holder's settings.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(cache: com.apollographql.cache.normalized.internal.e, holder: ThunkHolder) : this(14, holder)

    /**
     * Kind 16 wraps this callback into a DrawerStateHolder that starts Closed.
     */
    constructor(confirmStateChange: Function1<DrawerValue, Boolean>) : this(16, confirmStateChange)

    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // Reading value evaluates the lazy value, and the result must be a CallEventListener
            // or the cast throws.
            0 -> (captured as LazyValue<*>).value as CallEventListener
            1 -> AppEvent.lazyValue(captured as AppEvent)
            2 -> {
                // Kind 2 returns the result of passing an empty map to kotlin.collections.b.l, and
                // only when the list has no items.
                val listHolder = captured as ListHolder
                val map = LinkedHashMap<Any?, Any?>()
                val iterator = listHolder.items.iterator()
                // The element type has no values, so any element is an error.
                if (iterator.hasNext()) {
                    throw InlineHelpers.nextElementError(iterator)
                }
                kotlin.collections.b.l(map)
            }
            3 -> captured as ContentSource2
            4 -> captured as ProvidedInstance
            5 -> BufferedEventDaoImpl(captured as BufferedEventDatabase_Impl)
            6 -> (captured as Iterable<*>).iterator()
            7 -> {
                val h = captured as androidx.compose.foundation.d
                // The callback runs only when w0 is set, but the branch returns true either way.
                h.w0?.invoke()
                true
            }
            8 -> kotlin.collections.a.b(captured as Pair<*, *>)
            9 -> {
                val application = captured as com.peltador.cooking.CookingApplication
                val lifecycleEvents = AppLifecycleState.events
                // Atomically switch the lifecycle state to foreground.
                do {
                    // The loop retries only when another writer changed the value between the read
                    // and compareAndSet, because the new value is a constant.
                    val current = lifecycleEvents.value
                } while (!lifecycleEvents.compareAndSet(current, ApplicationLifecycleEvents.TO_FOREGROUND))
                // Runs only after the swap to TO_FOREGROUND has succeeded.
                application.datadogPostHiltInitializer.refreshUserStatus()
                Unit
            }
            10 -> CookingUri.buildAsUri(captured as CookingUri)
            11 -> (captured as ValueFactory).create()
            12 -> ScrollConfig(captured as Orientation, 0.0f)
            13 -> (captured as CloseableSource<*>).value as Boolean
            14 -> {
                val h = captured as ThunkHolder
                val settings = h.sqlSettings
                var sqlCache: com.apollographql.cache.normalized.sql.a? = null
                if (settings != null) {
                    // An SQL layer is built only when settings are present. Otherwise null is
                    // passed to the memory cache along with memoryMaxSize.
                    val database = com.apollographql.cache.normalized.sql.internal.c(settings.driver, settings.options)
                    sqlCache = com.apollographql.cache.normalized.sql.a(database)
                }
                com.apollographql.cache.normalized.memory.a(sqlCache, h.memoryMaxSize)
            }
            // Kind 15 delegates to a nested thunk, whose result must be a CallEventListener.
            15 -> (captured as SwitchThunk).invoke() as CallEventListener
            16 -> DrawerStateHolder(DrawerValue.Closed, captured as Function1<DrawerValue, Boolean>)
            17 -> {
                val floatReader = (captured as DrawerStateHolder).floatReader()
                // Kind 17 converts 400 to pixels through the holder's float reader.
                floatReader.toPx(400.0f)
            }
            18 -> EventGateDaoImpl(captured as EventGateBufferedEventDatabase_Impl)
            19 -> captured as List<*>
            20 -> {
                val context = (captured as ContextHolder).context as Context
                // The default share is 20 percent, lowered to 15 percent on low-RAM devices. If
                // the lookup throws, the share stays at 0.2.
                var percent = 0.2
                try {
                    val activityManager: ActivityManager = context.getSystemService(ActivityManager::class.java)
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // A percent outside [0, 1] goes to Failures.illegalArgument, and this branch then
                // yields null.
                if (0.0 <= percent && percent <= 1.0) {
                    val cacheManager = CacheManager()
                    cacheManager.entries = LinkedHashMap()
                    // 256 is used whenever reading the memory class throws.
                    var memoryClass = 256
                    try {
                        val activityManager: ActivityManager = context.getSystemService(ActivityManager::class.java)
                        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                        memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                            activityManager.largeMemoryClass
                        } else {
                            activityManager.memoryClass
                        }
                    } catch (e: Exception) {
                    }
                    // Size the cache as a share of the app's memory class in bytes.
                    val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                    // A maxSize of zero or less, such as when memoryClass is 0, uses LegacyStore
                    // over the same cacheManager.
                    val l2Store = if (maxSize > 0L) {
                        val diskStore = DiskStore()
                        diskStore.fallback = cacheManager
                        diskStore.lru = LruEntries(maxSize, diskStore)
                        diskStore
                    } else {
                        LegacyStore(cacheManager)
                    }
                    // The store and the manager are returned together, and the store keeps
                    // cacheManager as its fallback.
                    SwitchFn(l2Store, cacheManager)
                } else {
                    Failures.illegalArgument("percent must be in the range [0.0, 1.0].")
                    null
                }
            }
            21 -> androidx.compose.animation.core.f.k((captured as AnimatedValueOwner).currentValue())
            22 -> (captured as com.apollographql.apollo.network.http.d).a.invoke() as CallFactory
            23 -> captured as CallEventListener
            24 -> (captured as androidx.compose.foundation.lazy.b).h().n
            25 -> StateWrappers.wrap((captured as UserStateCache).emptyState)
            // Kind 26 formats the captured recipe id into a purge message, and a non-Long value
            // makes the cast throw.
            26 -> "purging cache state for recipe id ${captured as Long}"
            27 -> (captured as FloatReader).toPx(125.0f)
            else -> {
                // A handle is returned only when the entry is added, not destroyed, and the model
                // class has a qualified name. In every other case, if the Failures call returns,
                // the result is null.
                val h = captured as FragmentHolder
                var handle: Any? = null
                if (h.isAdded) {
                    if (h.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                        val factory = h.defaultFactory.value
                        val extras = DefaultExtras.of(h)
                        val provider = ContextHolder(h.viewModelStore, factory, extras)
                        val modelClass = ClassRefs.INSTANCE.kotlinClass(SavedStateHandleHolder::class.java)
                        val className = modelClass.qualifiedName()
                        if (className != null) {
                            // The lookup key is the fixed DefaultKey prefix followed by the
                            // qualified class name.
                            handle = (provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as SavedStateHandleHolder).handle
                        } else {
                            Failures.illegalArgument("Local and anonymous classes can not be ViewModels")
                        }
                    } else {
                        Failures.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    }
                } else {
                    Failures.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                handle
            }
        }
    }
}
