/*
 * One class stores three untyped slots (primary, secondary, tertiary) whose meaning is fixed by
 * the constructor that filled them, and each method casts those slots to the types one particular
 * kind stores. A kind 3 holder collects node invalidations. A kind 16 holder walks a node tree
 * with a stack of parents. A kind 13 holder keeps one value per thread, and a kind 1 holder caches
 * locales. A kind 2 holder exposes draw parameters, a kind 9 holder computes visible item indices
 * and a kind 8 holder logs events against a page context. Calling a method meant for another kind
 * fails at its first cast.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import android.os.LocaleList

import androidx.compose.runtime.internal.AtomicInt
import androidx.compose.ui.node.Invalidation
import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment

import com.peltador.android.eventtracker.EventRecorder
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.common.models.Mappable

import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

class TypedHolder : NodeApplier, NodeReuseCallback {

    /**
     * Only toString reads this value. Every other method depends on which slots the chosen
     * constructor filled.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor(
        resources: Resources,
        nodeSet: SortedNodeSet?,
        callback: ResourceCallback?,
    ) {

        kind = 11
        secondary = resources
        tertiary = nodeSet
        primary = callback

    }

    constructor(source: ObservedSource) {
        kind = 7
        secondary = AtomicInt(0)
        tertiary = IntCell(2)
        primary = ObserverCallback(17, this, source)
    }

    /**
     * The arguments come in the order secondary, tertiary, primary, kind, which is not the field
     * order. A kind 6 holder built this way is read by toString as uri, action and mime type.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * The page context is looked up from the fragment first. Only when that gives nothing does the
     * activity supply one, and with neither a fresh PageContext is used.
     */
    constructor(fragment: Fragment?, activity: HostActivity?) {
        kind = 8
        secondary = fragment
        tertiary = activity
        var context: PageContext? = if (fragment != null) PageContextLookup.find(fragment) else null
        if (context == null) {
            if (activity != null) {
                PageContextLookup.cache
                val reporter = EventTracker.Guard.reporter
                val callback = ActivityLambda(4, activity)
                reporter.warn("Cannot get PageContext before Activity.onCreate is called", callback)
                val factory = PageContextFactory(activity)
                val viewModelStore = activity.getViewModelStore()
                val extras = ExtrasProvider.defaultExtras(activity)
                // Because the provider reads the activity's ViewModelStore under a key built from
                // the class name, holders made for the same activity get the same
                // PageContextViewModel, and so share its page context.
                val provider = ModelProvider(viewModelStore, factory, extras)
                val modelClass = PageContextViewModel::class
                val name = ClassNames.canonicalName(modelClass)
                    ?: Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
                context = (provider.get(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
                ) as PageContextViewModel).pageContext
            } else {
                context = PageContext()
            }
        }
        primary = context
    }

    constructor(itemCount: CountSupplier) {
        kind = 9
        secondary = itemCount
    }

    /**
     * The draw parameter getters and setters below read the scope stored in primary.
     */
    constructor(scope: DrawScopeState) {
        kind = 2
        primary = scope
        secondary = SortedNodeSet(9, this)
    }

    /**
     * The current value is captured here so isChainActive can later compare it with the state's
     * latest value by identity.
     */
    constructor(state: SourceState, previous: TypedHolder?) {
        kind = 14
        secondary = state
        tertiary = previous
        primary = state.getValue()
    }

    /**
     * The root is both the current node and the node reset returns to. The list holds saved
     * parents for pushChild and popChild.
     */
    constructor(root: androidx.compose.ui.node.i) {
        kind = 16
        secondary = root
        tertiary = ArrayList<Any?>()
        primary = root
    }

    /**
     * StoreLambda runs only when the lazy value in primary is first read, not at construction.
     */
    constructor(store: ModelStore) {
        kind = 17
        emptyMap<Any?, Any?>()
        MapFactory.fromPairs(*arrayOf<Pair<*, *>>())
        secondary = store
        tertiary = "androidx.navigation.NavControllerViewModel"
        primary = lazy(StoreLambda(0, this))
    }

    /**
     * For kind 1, secondary and tertiary are later replaced by getLocaleSet with the cached
     * LocaleList and LocaleSet, and primary is the lock guarding them. For kind 13, tertiary is
     * the lock that setLocalValue takes.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            1 -> {
                secondary = SizedBuffer(16)
                tertiary = Containers.create()
                primary = SyncLock(3)
            }
            3 -> {
                secondary = SortedNodeSet(18)
                tertiary = SortedNodeSet(18)
                primary = SortedNodeSet(18)
            }
            // Kind 4 fills only the listener map. The key in tertiary and the lambda in primary
            // must be assigned through the fields before removeListener runs.
            4 -> secondary = ListenerMap()
            10 -> secondary = Containers.create()
            13 -> {
                secondary = AtomicReference(ThreadMaps.EMPTY)
                tertiary = Any()
            }
            15 -> {
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
                primary = WeakHashMap<Any?, Any?>()
            }
            else -> primary = SyncLock(3)
        }
    }

    /**
     * Returns true as soon as any of the three sets filled by invalidateNode holds a node.
     */
    fun hasInvalidations(): Boolean {

        return !(((secondary as SortedNodeSet).set as SortedSet<*>).isEmpty()
                && ((primary as SortedNodeSet).set as SortedSet<*>).isEmpty()
                && ((tertiary as SortedNodeSet).set as SortedSet<*>).isEmpty())
    }

    /**
     * A changed value makes this return true at once. An unchanged value defers to the previous
     * holder, recursing until one has changed or the chain ends with null. For a chain A to B
     * where only B's state changed, A returns B's true.
     */
    fun isChainActive(): kotlin.Boolean {

        if ((secondary as ObservedState<*>).getValue() === primary) {

            val previous = tertiary as TypedHolder?

            if (previous == null || !previous.isChainActive()) return false
        }

        return true
    }

    /**
     * A null mappable and a null map both turn into an empty map.
     */
    fun logMappable(p0: TrackedEvent, p1: Mappable?) {

        val tracker = EventRecorder

        val pageContext = primary as PageContext

        val map = p1?.getMap() ?: emptyMap()

        tracker.record(pageContext, p0, map)
    }

    /**
     * The flush runs while holding the EventRecorder object's monitor, so it cannot interleave
     * with other code synchronized on that object.
     */
    fun logWithFlush(p0: TrackedEvent, p1: EventData) {

        val tracker = EventRecorder

        val pageContext = primary as PageContext

        val map = p1.getMap()

        tracker.record(pageContext, p0, map ?: emptyMap())

        synchronized(tracker) { EventRecorder.buffer.flush() }
    }

    /**
     * The main thread writes primary directly without locking. Other threads write into the
     * per-thread map in secondary.
     */
    fun setLocalValue(p0: kotlin.Any?,) {

        val token = ComposeUtils.currentThreadId()

        if (token == MainThread.id) { primary = p0 } else {

            // The read of the map and the store of its replacement must happen under one lock.
            // Otherwise two threads adding entries could both start from the same old map, and one
            // entry would be lost.
            synchronized(tertiary as kotlin.Any) {

                val oldMap = (secondary as AtomicReference<ThreadValueMap>).get()

                val index = oldMap.indexOf(token)

                // An existing entry is overwritten in place, so no new map needs to be published.
                if (index >= 0) { oldMap.values[index] = p0 }

                else {

                    val newMap = oldMap.with(token, p0)

                    (secondary as AtomicReference<ThreadValueMap>).set(newMap)

                }

            }

        }

    }

    /**
     * These setters and the matching getters write and read fields of the draw scope params.
     * setDuration and getDuration use the size field.
     */
    fun setConfigC(p0: DrawCanvas) { (primary as DrawScopeState).params.canvas = p0 }

    fun setConfigA(p0: DrawDensity) { (primary as DrawScopeState).params.density = p0 }

    fun setLayoutDirection(p0: LayoutDirection) { (primary as DrawScopeState).params.layoutDirection = p0 }

    fun setDuration(p0: kotlin.Long) { (primary as DrawScopeState).params.size = p0 }

    fun removeListener() {

        val listeners = secondary as ListenerMap

        val key = tertiary as kotlin.String

        // After primary's lambda is removed, the list is put back only if it still has entries.
        val list = listeners.take(key) as kotlin.collections.MutableList<Any?>?

        list?.remove(primary as () -> Any?)

        if (list != null && !list.isEmpty()) listeners.put(key, list)
    }

    fun invalidateNode(ui: androidx.compose.ui.node.i, invalidation: Invalidation) {

        val listLayer = secondary as SortedNodeSet
        val listLayout = tertiary as SortedNodeSet
        val listDraw = primary as SortedNodeSet

        // Routing depends on the ordinal, that is, the declaration order of Invalidation. Ordinal
        // 0 goes to the layer and draw sets and ordinal 1 to the layout and draw sets. Ordinals 2
        // and 3 go to the draw set when the node's v is non-null, else to the layer or layout set
        // respectively.
        when (invalidation.ordinal) {
            0 -> {

                listLayer.add(ui)
                listDraw.add(ui)
            }
            1 -> {

                listLayout.add(ui)
                listDraw.add(ui)
            }
            2 -> {

                if (ui.v != null) {

                    listDraw.add(ui)
                } else {

                    listLayer.add(ui)
                }
            }
            3 -> {

                if (ui.v != null) {

                    listDraw.add(ui)
                } else {

                    listLayout.add(ui)
                }
            }
            else -> WhenBranches.noMatch()
        }
    }

    /**
     * Clearing the stack first and making the root current again leaves the applier at the root
     * before Q runs on it.
     */
    fun reset() {

        (tertiary as ArrayList<*>).clear()

        primary = secondary

        (secondary as androidx.compose.ui.node.i).Q()
    }

    override fun insertChild(p0: kotlin.Int, p1: kotlin.Any?) {

        val child = p1 as androidx.compose.ui.node.i

        (primary as androidx.compose.ui.node.i).B(p0, child)
    }

    /**
     * The current node is saved before it is replaced, so popChild can restore it.
     */
    override fun pushChild(p0: kotlin.Any?) {

        (tertiary as ArrayList<Any?>).add(primary)

        primary = p0
    }

    /**
     * A node taken for reuse must be attached. It keeps its modifier chain but gets a new id, and
     * every id-keyed registry in its owner is moved from the old id to the new one.
     */
    override fun onReuse() {

        val node = primary as androidx.compose.ui.node.i

        val nodes = node.p0

        // Checks.illegalState is reached when H() returns false.
        if (!node.H()) {
            Checks.illegalState("onReuse is only expected on attached node")
        }

        val interop = node.Y
        if (interop != null) {
            val view = interop.c_2
            if (view.parent !== interop) {
                interop.addView(view)
            } else {
                interop.i.invoke()
            }
        }

        node.r0?.i(false)
        node.d0 = false
        // When A0 is set it is cleared and the reset passes are skipped. Otherwise each pass
        // covers the whole chain before the next begins, so every resetState runs while all nodes
        // are still attached.
        if (node.A0) {
            node.A0 = false
        } else {
            // Reset every attached modifier node, head to tail, in three passes.
            val head = node.p0.head
            var current = head
            while (current != null) {
                if (current.attached) current.resetState()
                current = current.child
            }
            current = head
            while (current != null) {
                if (current.attached) current.runDetach()
                current = current.child
            }
            current = head
            while (current != null) {
                if (current.attached) current.markDetached()
                current = current.child
            }
        }

        // The old id is kept so the layout node map and the autofill set can drop their stale
        // entries after the id changes.
        val oldId = node.c
        val owner = node.X
        if (owner != null) {
            (owner as androidx.compose.ui.platform.c).getRectManager()?.g(node)
        }
        // Ids come from a shared counter. With oldId 5 and the counter at 41, the node becomes 42,
        // the map drops 5 and stores 42 for this node.
        node.c = NodeIds.counter.addAndGet(1)

        val ownerAfterId = node.X
        if (ownerAfterId != null) {
            val view = ownerAfterId as androidx.compose.ui.platform.c
            view.getLayoutNodes().remove(oldId)
            view.getLayoutNodes().set(node.c, node)
        }

        // Re-attach the modifier nodes, tail to head.
        var tail = nodes.tail
        // Nodes are marked attached from tail to head through parent before runAttach runs on the
        // whole chain.
        while (tail != null) {
            tail.markAttached()
            tail = tail.parent
        }

        nodes.runAttach()

        if (nodes.hasAny(8)) node.F()

        androidx.compose.ui.node.i.X(node)

        val ownerForAutofill = node.X
        if (ownerForAutofill != null) {
            val autofill = (ownerForAutofill as androidx.compose.ui.platform.c).A0
            if (autofill != null) {
                val view = autofill.d
                val callback = autofill.a_2
                val ids = autofill.v
                // The old id is reported false only if the set held it. The new id is added and
                // reported true only when the semantics config contains that key.
                if (ids.remove(oldId)) {
                    callback.report(view, oldId, false)
                }
                val semantics = node.w()
                if (semantics != null && semantics.config.contains(androidx.compose.ui.semantics.d.r)) {
                    ids.add(node.c)
                    callback.report(view, node.c, true)
                }
            }
        }

        // g ran before the id change and f runs after it, so the rect manager sees the node under
        // its old id and then under its new one.
        val ownerForRects = node.X
        if (ownerForRects != null) {
            (ownerForRects as androidx.compose.ui.platform.c).getRectManager()?.f(node)
        }
    }

    override fun move(from: kotlin.Int, to: kotlin.Int, count: kotlin.Int) {

        (primary as androidx.compose.ui.node.i).L(from, to, count)
    }

    override fun remove(p0: kotlin.Int, p1: kotlin.Int) {

        (primary as androidx.compose.ui.node.i).R(p0, p1)
    }

    /**
     * Only the secondary and tertiary sets are checked, and v must also be non-null.
     */
    fun isRemovable(p0: androidx.compose.ui.node.i): Boolean {

        val attachedToLookahead = p0.v != null

        val pending = ((secondary as SortedNodeSet).set as SortedSet<Any?>).contains(p0)
                || ((tertiary as SortedNodeSet).set as SortedSet<Any?>).contains(p0)

        return attachedToLookahead && pending
    }

    /**
     * Reads take no lock and see whichever map was last published. A thread without an entry gets
     * null, not the main thread's value.
     */
    fun getLocalValue(): kotlin.Any? {

        val token = ComposeUtils.currentThreadId()

        if (token == MainThread.id) return primary

        val map = (secondary as AtomicReference<ThreadValueMap>).get()

        val index = map.indexOf(token)

        return if (index >= 0) map.values[index] else null
    }

    /**
     * Calls must pair with pushChild. On an empty stack, removeAt(-1) throws
     * IndexOutOfBoundsException.
     */
    override fun popChild() {

        val stack = tertiary as ArrayList<Any?>

        primary = stack.removeAt(stack.size - 1)
    }

    override fun onChildRemoved(p0: kotlin.Int, p1: kotlin.Any?) {
        // Children are attached bottom-up in insertChild, so nothing happens here.
    }

    /**
     * Does nothing while the root has no owner.
     */
    override fun onClear() {

        val owner = (secondary as androidx.compose.ui.node.i).X

        if (owner != null) {
            (owner as androidx.compose.ui.platform.c).x()
        }
    }

    override fun getCurrent(): kotlin.Any? = primary

    fun getConfigC(): DrawCanvas = (primary as DrawScopeState).params.canvas

    /**
     * The cache is keyed by the identity of the default LocaleList. A different instance triggers
     * a rebuild even if it is equal, and the return inside synchronized leaves the function with
     * the new set.
     */
    fun getLocaleSet(): LocaleSet {

        val locales = LocaleList.getDefault()

        val cached = synchronized(primary as SyncLock) {

            val current = tertiary as LocaleSet?

            if (current == null || locales !== secondary as LocaleList?) {

                val size = locales.size()

                val items = ArrayList<LocaleItem>(size)

                for (i in 0 until size) {
                    items.add(LocaleItem(locales.get(i)))
                }

                val set = LocaleSet(items)

                secondary = locales

                tertiary = set

                return set
            }

            current
        }

        return cached
    }

    fun getConfigA(): DrawDensity = (primary as DrawScopeState).params.density

    /**
     * Subtraction is done in Long and clamped at 0. For a first index of 3 and beyondBoundsCount
     * of 5, the result is 0. With no visible items the result is -1.
     */
    fun getFirstVisibleIndex(): kotlin.Int {

        if (getLayoutInfo().visibleItems.isEmpty()) return -1

        val index = (getLayoutInfo().visibleItems.first() as VisibleItemInfo).index.toLong() - getLayoutInfo().beyondBoundsCount

        return (if (index < 0L) 0L else index).toInt()
    }

    fun hasVisibleItems(): Boolean = !getLayoutInfo().visibleItems.isEmpty()

    /**
     * The result is clamped to the last valid index. For a last index of 8, beyondBoundsCount of 2
     * and 10 items, 10 becomes 9.
     */
    fun getLastVisibleIndex(): kotlin.Int {

        if (getLayoutInfo().visibleItems.isEmpty()) return -1

        val index = (getLayoutInfo().visibleItems.last() as VisibleItemInfo).index.toLong() + getLayoutInfo().beyondBoundsCount

        val lastIndex = getItemCount() - 1L

        return (if (index > lastIndex) lastIndex else index).toInt()
    }

    /**
     * Only kind 6 has custom text, and each field is appended only when non-null, as in
     * "NavDeepLinkRequest{ uri=… action=… }".
     */
    override fun toString(): String {
        return when (kind) {
            6 -> {
                val mimeType = primary as String?
                val action = tertiary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = secondary as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    fun getLayoutDirection(): LayoutDirection =

        (primary as DrawScopeState).params.layoutDirection

    /**
     * The kind 9 constructor leaves tertiary null, so layout info must be assigned through the
     * field before any index or offset method runs.
     */
    fun getLayoutInfo(): LazyLayoutInfo {

        val info = tertiary as LazyLayoutInfo?

        if (info == null) {
            throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
        }

        return info
    }

    /**
     * For a last item at offset 900, a lastItemSize of 120, spacing of 8 and a viewportEndOffset
     * of 1000, the result is 28. With no visible items it is 0.
     */
    fun getViewportStartOffset(): kotlin.Int {

        if (getLayoutInfo().visibleItems.isEmpty()) return 0

        return Math.abs((getLayoutInfo().visibleItems.last() as VisibleItemInfo).offset + getLayoutInfo().lastItemSize
                + getLayoutInfo().spacing - getLayoutInfo().viewportEndOffset)
    }

    /**
     * Only a first item that lies before viewportStartOffset counts. An offset of -30 with a start
     * of 0 gives 30, while any positive difference gives 0.
     */
    fun getViewportEndOffset(): kotlin.Int {

        if (getLayoutInfo().visibleItems.isEmpty()) return 0

        val offset = (getLayoutInfo().visibleItems.first() as VisibleItemInfo).offset + -getLayoutInfo().viewportStartOffset

        return Math.abs(if (offset <= 0) offset else 0)
    }

    fun getDuration(): kotlin.Long = (primary as DrawScopeState).params.size

    /**
     * The supplier's result must be a Number, otherwise the cast fails.
     */
    fun getItemCount(): kotlin.Int = ((secondary as CountSupplier).invoke() as Number).toInt()
}
