/*
 * Bundles many small deferred actions into one function object: invoke switches on kind, casts
 * target to the type that kind expects, runs that kind's body and returns its result or Unit. kind
 * is fixed at construction, so each instance always performs the same action, and a target of the
 * wrong type fails with a ClassCastException only when invoke runs. Kinds can nest, as kind 8
 * invokes another ActionInvoker and unwraps the private key it returns. Values 0 to 28 select
 * specific bodies, and any other value toggles a ToggleNode.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View

import androidx.compose.material.SnackbarResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.peltador.android.internal.auth.key.data.KeystoreType
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase_Impl
import com.peltador.android.internal.pushmessaging.database.PushMessagingDaoImpl
import com.peltador.android.internal.pushmessaging.database.PushMessagingDatabase_Impl
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.iterate.impl.IterateSdkWrapperImpl
import com.peltador.cooking.util.AdvertisingIdProvider

import java.io.File
import java.net.URI
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Collections

/**
 * kind picks the action and target is the object that action works on; the pair is immutable, so
 * calling invoke repeatedly repeats the same action on the same target.
 */
class ActionInvoker(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Any? {

    // The third argument is accepted but not used.
    constructor(kind: Int, target: Any?, ignored: Any?) : this(kind, target)

    /**
     * Each branch returns directly, so no branch falls through into another.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ContextHelpers.fromContext(target as Context)
            1 -> {
                // navController stays null unless the fragment yields a context, and that null is
                // what gets returned if Failures.stateError does not throw.
                var navController: FragmentNavController? = null
                val navHostFragment: NavHostFragment =
                    (
                        target as NavHostFragment
                    )
                val context = navHostFragment.r()
                if (context != null) {
                    val controller = FragmentNavController(context)
                    val lazy = controller.graphInflater
                    val core = controller.core
                    // The lifecycle owner and view model store are set before any navigator is
                    // added or any graph is set, so the controller is fully bound before it gains
                    // destinations.
                    controller.setLifecycleOwner(navHostFragment)
                    controller.setViewModelStore(navHostFragment.viewModelStore)
                    core.navigatorProvider.addNavigator(DialogDestinationNavigator(navHostFragment.c0(), navHostFragment.q()))
                    val containerId = navHostFragment.i0
                    // A container id of 0 or -1 is treated as unset and replaced by
                    // R.id.nav_host_fragment_container; any other id is used as given.
                    core.navigatorProvider.addNavigator(
                        FragmentDestinationNavigator(
                            navHostFragment.c0(),
                            navHostFragment.q(),
                            if (containerId == 0 || containerId == -1) com.peltador.cooking.R.id.nav_host_fragment_container else containerId,
                        ),
                    )
                    // Controller state saved under this key is restored first, and only then is a
                    // provider registered under the same key, so the next save writes the
                    // controller's current state back to where it was read from.
                    val navStateBundle = navHostFragment.E0.b().a("android-support-nav:fragment:navControllerState")
                    if (navStateBundle != null) {
                        controller.restoreState(navStateBundle)
                    }
                    navHostFragment.E0.b().c("android-support-nav:fragment:navControllerState", SavedStateProviderAction(3, controller))
                    // A graph id found in saved state overwrites L0 before L0 is read below, so a
                    // restored id wins over one set earlier on the fragment.
                    val graphIdBundle = navHostFragment.E0.b().a("android-support-nav:fragment:graphId")
                    if (graphIdBundle != null) {
                        navHostFragment.L0 = graphIdBundle.getInt("android-support-nav:fragment:graphId")
                    }
                    navHostFragment.E0.b().c("android-support-nav:fragment:graphId", SavedStateProviderAction(4, navHostFragment))
                    val graphId = navHostFragment.L0
                    // A non-zero L0 inflates that graph with no start arguments; otherwise the
                    // fragment's arguments supply both the graph id and the start destination
                    // arguments. When both ids are 0, no graph is set and the controller is
                    // returned empty.
                    if (graphId != 0) {
                        core.setGraph((lazy.value as NavGraphInflater).inflate(graphId), null)
                    } else {
                        val args = navHostFragment.i_2
                        val graphId2 = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphId2 != 0) {
                            core.setGraph((lazy.value as NavGraphInflater).inflate(graphId2), startDestinationArgs)
                        }
                    }
                    navController = controller
                } else {
                    Failures.stateError("NavController cannot be created before the fragment is attached")
                }
                return navController
            }

            2 -> return (
                (
                    target as coil3.a
                ).a_2.d.value as ImageLoaderHandle
            )

            3 -> {
                val host: ViewModelHost = (
                    target as ViewModelHost
                )
                return ViewModelHostFactory(host)
            }

            // Returns true when the lifecycle has not reached CREATED, meaning it is INITIALIZED
            // or DESTROYED; for CREATED, STARTED or RESUMED it returns false.
            4 -> return !(
                (
                    target as LifecycleComponent
                ).lifecycle as LifecycleStateRegistry
            ).state.isAtLeast(Lifecycle.State.CREATED)

            // Same below-CREATED test as kind 4, applied to the state held in the fragment's A0
            // field.
            5 -> return !(target as Fragment).A0.state.isAtLeast(Lifecycle.State.CREATED)
            6 -> return PushAnalyticsDaoImpl(
                (
                    target as PushAnalyticsDatabase_Impl
                ),
            )

            7 -> return PushMessagingDaoImpl((target as PushMessagingDatabase_Impl))
            // The wrapped invoker must return a PrivateKeyKey, as a kind 13 invoker does, so
            // wrapping one of those yields the bare PrivateKey.
            8 -> return ((target as ActionInvoker).invoke() as PrivateKeyKey).privateKey
            9 -> {
                val provider: AdvertisingIdProvider = (
                    target as AdvertisingIdProvider
                )
                // Any Exception from the lookup is logged and turned into a null result, so
                // callers must handle a missing id.
                return try {
                    AdvertisingIdClient.getAdvertisingIdInfo(
                        provider.application,
                    ).id
                } catch (e: Exception) {
                    Logs.error(e, "failed to fetch AdvertisingId")
                    null
                }
            }

            10 -> {
                val f = arrayOfNulls<Any>(1)
                val iterateSdkWrapperImpl: IterateSdkWrapperImpl = (
                    target as IterateSdkWrapperImpl
                )
                // The wrapper is marked initialized before traits are pushed, the event tracker is
                // started and cached surveys are dropped, in that order.
                iterateSdkWrapperImpl.initialized.l(null, true)
                val userTraitsProvider = iterateSdkWrapperImpl.userTraitsProvider
                // traitsFlow.value is read twice, once for the log line and once for the value
                // passed on, so a change between the two reads can make them differ.
                val traits = (userTraitsProvider.traitsFlow.value as IterateTraits).asUserTraits()
                f[0] = traits
                Logs.log("iterate user traits: %s", *f)
                com.seldalio.iterate.b.d((userTraitsProvider.traitsFlow.value as IterateTraits).asUserTraits())
                iterateSdkWrapperImpl.eventTracker.initialize(iterateSdkWrapperImpl.appContext)
                iterateSdkWrapperImpl.surveysById.clear()
                return Unit
            }

            11 -> return "user: ${(target as CookingAppUser)}"
            12 -> {
                val resourceSource: ResourceFileSource = (
                    target as ResourceFileSource
                )
                val classLoader: ClassLoader = resourceSource.classLoader
                val systemSource = resourceSource.systemSource
                // Lists the classpath roots; only plain file URLs become directory pairs with
                // systemSource, and other protocols, such as jar, are dropped here.
                val resources = classLoader.getResources("")
                val list = Collections.list(resources)
                val arrayList = ArrayList<Pair<*, *>>()
                for (url in list) {
                    var pair: Pair<*, *>? = null
                    if (url.protocol == "file") {
                        val separator = ResourcePath.SEPARATOR
                        pair = Pair(systemSource, PathConverter.fromFile(File(url.toURI())))
                    }
                    if (pair != null) {
                        arrayList.add(pair)
                    }
                }
                // Archives are found through their manifests instead, because jar contents do not
                // show up as file roots above.
                val resources2 = classLoader.getResources("META-INF/MANIFEST.MF")
                val list2 = Collections.list(resources2)
                val arrayList2 = ArrayList<Pair<*, *>>()
                for (url in list2) {
                    val string = url.toString()
                    var pair2: Pair<*, *>? = null
                    // Only "jar:file:<path>!<entry>" manifests point to a local archive.
                    val idxOf = if (string.startsWith("jar:file:")) {
                        string.indexOf("!")
                    } else {
                        -1
                    }
                    // For "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF", idxOf is the index of "!"
                    // and substring(4, idxOf) drops "jar:" to give "file:/x/lib.jar", which
                    // becomes the archive file opened as a zip source.
                    if (idxOf != -1) {
                        val separator = ResourcePath.SEPARATOR
                        val archive = ZipSources.open(
                            PathConverter.fromFile(File(URI.create(string.substring(4, idxOf)))),
                            systemSource,
                            PathPredicate(19),
                        )
                        pair2 = Pair(archive, ResourceFileSource.ROOT)
                    }
                    if (pair2 != null) {
                        arrayList2.add(pair2)
                    }
                }
                // Directory pairs come first and archive pairs after, each in classloader order.
                return arrayList + arrayList2
            }

            13 -> {
                val loader: KeystoreLoader = (
                    target as KeystoreLoader
                )
                // The keystore is read from the raw resource named in the config, and the same
                // password unlocks both the store and the key entry under config.entry.alias.
                val config = (loader.configHolder as ValueHolder).value as KeystoreConfig
                val password = (loader.passwordSource as KeystorePassword).password
                val inputStream = (loader.resources as Resources).openRawResource(config.rawResId)
                try {
                    val alias = config.entry.alias
                    val keystoreType = KeystoreType.BKS
                    val keyStore = KeyStore.getInstance("BKS")
                    keyStore.load(inputStream, password.toCharArray())
                    // A missing alias makes getKey return null, so the cast to PrivateKey throws;
                    // the finally block closes the resource stream on success and on every
                    // failure.
                    val key = keyStore.getKey(alias, password.toCharArray())
                    return PrivateKeyKey(key as PrivateKey)
                } finally {
                    inputStream.close()
                }
            }

            14 -> {
                val holder = target as SavedValueHolder
                val saver = holder.saver
                val value = holder.value
                // A null value is reported through Failures.valueError, and null is returned
                // unless that call throws.
                if (value != null) {
                    return saver.save(holder, value)
                }
                Failures.valueError("Value should be initialized")
                return null
            }

            15 -> {
                val writer = (
                    target as SavedStateEntry
                ).writer
                // Returns null when there is no writer or when the writer adds nothing, so callers
                // never receive an empty bundle.
                if (writer != null) {
                    kotlin.collections.b.c()
                    val build = CommonExtensions.bundleOf()
                    writer.writeTo(build)
                    // Only a non-empty bundle is handed back.
                    if (!BundleChecks.isEmpty(build)) {
                        return build
                    }
                }
                return null
            }

            16 -> return ViewHostHelpers.resolveOwner((target as ComposeViewHost))
            17 -> {
                val node: IndicationNode = (
                    target as IndicationNode
                )
                // The config is re-read from IndicationLocals.config on each call, and the
                // indication is rebuilt from its four parts, or cleared when no config is
                // provided.
                node.config = CommonExtensions.currentValueOf(
                    node,
                    IndicationLocals.config,
                ) as IndicationConfig?
                val v: IndicationConfig? = node.config
                if (v != null) {
                    node.indication = androidx.compose.foundation.c(
                        v.first,
                        v.second,
                        v.third,
                        v.fourth,
                    )
                } else {
                    node.indication = null
                }
                return Unit
            }

            18 -> {
                val animation: androidx.compose.animation.core.e = (
                    target as androidx.compose.animation.core.e
                )
                val current = animation.e_2
                // A null e_2 stores 0 in f_2; otherwise the play time state's value is narrowed to
                // a Long.
                animation.f_2 = if (current != null) (current.playTimeState.value as Number).toLong() else 0L
                return Unit
            }

            19 -> return target
            20 -> {
                val snackbarData: SnackbarDataImpl = (
                    target as SnackbarDataImpl
                )
                val continuation = snackbarData.continuation
                // Only a continuation still in ActiveState is resumed, so a repeated dismiss does
                // not resume it twice; the result is true either way.
                if (continuation.currentState() is ActiveState) {
                    continuation.resumeWith(Result.success(SnackbarResult.Dismissed))
                }
                return true
            }

            21 -> {
                val dispatcher: StateChangeDispatcher = (
                    target as StateChangeDispatcher
                )
                // The loop repeats while hasPendingChanges reports work, so changes queued by
                // onChanged callbacks are delivered in a later pass; when isDispatching is already
                // set, the body is skipped and only the check repeats.
                do {
                    synchronized(dispatcher.lock) {
                        if (!dispatcher.isDispatching) {
                            dispatcher.isDispatching = true
                            try {
                                val pending = dispatcher.pendingScopes
                                val content = pending.content
                                val size = pending.size
                                for (index in 0 until size) {
                                    val scope = content[index] as ObservedScope
                                    val changed = scope.changedValues
                                    val onChanged = scope.onChanged
                                    val elements = changed.elements
                                    val metadata = changed.metadata
                                    // Each metadata long packs 8 slot bytes; lastGroup is
                                    // metadata.size - 2, so a size of 3 gives groups 0 and 1.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Each metadata byte below 0x80 marks an occupied slot.
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Groups before lastGroup scan 8 slots, and
                                                // lastGroup scans 8 - 1 = 7, after which the break
                                                // ends the scan; group 1, slot 2 maps to element (1
                                                // shl 3) + 2 = 10.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each scope's change set is emptied after its callbacks run,
                                    // so the same change is not delivered again in the next pass.
                                    changed.clear()
                                }
                            } finally {
                                dispatcher.isDispatching = false
                            }
                        }
                    }
                } while (dispatcher.hasPendingChanges())
                return Unit
            }

            22 -> {
                val holder: SectionedContentHolder = (
                    target as SectionedContentHolder
                )
                val content = holder.content as SectionedContent
                // One section fills only the last two positions; zero sections give all nulls;
                // with several, the first titled section and the first untitled one are picked
                // independently.
                return if (content.sections.size == 1) {
                    val section: Section = (
                        content.sections.get(0) as Section
                    )
                    val entry: SectionEntry? = (
                        section.items.firstOrNull() as SectionEntry?
                    )
                    SectionSelection(null, null, section, entry)
                } else {
                    val sections = content.sections
                    if (sections.size <= 1) {
                        SectionSelection(null, null, null, null)
                    } else {
                        // A title of "" is non-null yet also counts as empty, so one section can
                        // be chosen as both titled and untitled.
                        val titled = sections.firstOrNull {
                            (it as Section).title != null
                        } as Section?
                        val untitled = sections.firstOrNull {
                            (it as Section).title.isNullOrEmpty()
                        } as Section?
                        val titledEntry = if (titled != null) {
                            titled.items.firstOrNull() as SectionEntry?
                        } else {
                            null
                        }
                        val untitledEntry = if (untitled != null) {
                            untitled.items.firstOrNull() as SectionEntry?
                        } else {
                            null
                        }
                        SectionSelection(titled, titledEntry, untitled, untitledEntry)
                    }
                }
            }

            23 -> {
                // Items are added in list order into a new collection, so later changes to the
                // source list do not reach it through this call.
                val collection = ItemCollection()
                @Suppress("UNCHECKED_CAST")
                val items = (target as ArrayList<CollectionItem>).toTypedArray()
                for (element in items) {
                    collection.add(element)
                }
                return collection
            }

            // The factory is called on every invoke, so each view wraps a freshly built
            // collection.
            24 -> return ItemCollectionView((target as ItemCollectionOwner).collectionFactory.invoke() as ItemCollection)
            25 -> {
                val node: ClearableNode = target as ClearableNode
                // The cached value is dropped before layout, draw and content are invalidated, so
                // each of those passes recomputes it; kind 27 does the same for a ResettableNode.
                node.cachedValue = null
                LayoutInvalidator.invalidate(node)
                DrawInvalidator.invalidate(node)
                ContentRedrawer.redraw(node)
                return true
            }

            26 -> return LongValueBox((target as LongValueSource).current())
            27 -> {
                val node = target as ResettableNode
                node.cachedValue = null
                LayoutInvalidator.invalidate(node)
                DrawInvalidator.invalidate(node)
                ContentRedrawer.redraw(node)
                return true
            }

            28 -> {
                val view: View = (
                    target as View
                )
                // The view's context must be an Activity, or the cast throws; API 35 and above use
                // WindowControllerApi35, older versions WindowControllerLegacy, and both get light
                // bars turned on.
                val window = (
                    view.context as Activity
                ).window
                val insetsHost = ViewInsetsHost(view)
                (
                    if (Build.VERSION.SDK_INT >= 35) {
                        WindowControllerApi35(window, insetsHost)
                    } else {
                        WindowControllerLegacy(window, insetsHost)
                    }
                ).setLightBars(true)
                return Unit
            }

            else -> {
                // The node's value is not flipped here; only its negation is passed to
                // onValueChange, which must store it for the toggle to show.
                val toggle: ToggleNode = (
                    target as ToggleNode
                )
                val onValueChange = toggle.onValueChange
                val newValue = !toggle.value
                onValueChange.invoke(newValue)
                return Unit
            }
        }
    }
}
