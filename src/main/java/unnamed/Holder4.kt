/*
 * A general-purpose holder whose behaviour depends on what is stored in target. Each constructor
 * fixes a kind code and a target, such as a gesture detector, an expiring cache, a depth-sorted
 * node set, arc segment arrays or a max-age provider. Each interface method casts target to the
 * type it expects. Only the methods that match how an instance was built may be called; any other
 * call fails at the cast. The methods forward list updates to an adapter, position popups, apply
 * draw transforms on a DrawHost canvas and resolve cached fields with staleness checks. They also
 * schedule lazy list and grid prefetches and dispatch page events to the last registered handler.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.unit.LayoutDirection
import com.apollographql.apollo.exception.CacheMissException
import com.peltador.android.eventtracker.pagetracker.PageEventRegistry
import com.peltador.cooking.ReleaseCookingApplication
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit

/**
 * kind is read back only by toString; target is the single object that every method casts to its
 * own expected type.
 */
public open class Holder4(
    public val kind: Int,
    public var target: Any?,
) : ListUpdateListener, DelegateProvider, FlingPerformer, PopupPositioner, DrawTransformer, StaleRecordResolver, PageEventListener {

    public constructor(kind: Int, flag: Boolean) : this(kind, null)

    public constructor(source: ConfigSource, map: Map<*, *>) : this(26, source)

    /**
     * Kind 12 stores an ExpiringCache measured in minutes, whose RateConfig receives the four
     * ints, both flags and the listener in the same order.
     */
    public constructor(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int,
        firstFlag: Boolean,
        secondFlag: Boolean,
        listener: ConfigListener,
    ) : this(
        12,
        ExpiringCache(
            Ticker.DEFAULT,
            TimeUnit.MINUTES,
            Scheduling.DEFAULT,
            RateConfig(Ticker.DEFAULT, first, second, third, fourth, firstFlag, secondFlag, listener),
        ),
    )

    public constructor(context: Context, listener: GestureDetector.OnGestureListener) :
        this(22, GestureDetector(context, listener, null))

    public constructor(keys: Array<String>) : this(25, keys)

    /**
     * kind chooses the target. Kind 7 gets an empty AtomicReference, 10 a ListenerList, and 18 a
     * SortedSet ordered by depthOrder, which add, remove and toString rely on. Every other kind
     * gets a NodeProviderBridge wrapping this instance.
     */
    public constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            7 -> AtomicReference<Any?>(null)
            10 -> ListenerList()
            18 -> SortedSet<androidx.compose.ui.node.i>(NodeComparators.depthOrder)
            else -> NodeProviderBridge(this)
        }
    }

    public constructor(maxAgeProvider: MaxAgeProvider) : this(8, maxAgeProvider)

    /**
     * Kind 4 stores the registry's entry for time, then retains and registers that time in that
     * order.
     */
    public constructor(time: Long, registry: TimestampRegistry) : this(4, registry.entryFor(time)) {
        registry.retain(time)
        registry.register(time)
    }

    /**
     * Builds one ArcSegment array per interval between consecutive times, so times must not be
     * empty. modes needs at least times.size-1 entries and points at least times.size.
     */
    public constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(5, null) {
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(count)
        // mode carries across intervals, so code 3 flips relative to the previous 1, 2 or 3. For
        // example, modes [3,3,1,3] give arc types 2, 1, 1, 2.
        var mode = 1
        var arcType = 1
        for (i in 0 until count) {
            // Codes 0, 4 and 5 set arcType without touching mode; any other code keeps the
            // previous interval's arcType.
            when (modes[i]) {
                0 -> arcType = 3
                1 -> {
                    mode = 1
                    arcType = mode
                }
                2 -> {
                    mode = 2
                    arcType = mode
                }
                3 -> {
                    // Alternates between the two arc directions
                    mode = if (mode != 1) 1 else 2
                    arcType = mode
                }
                4 -> arcType = 4
                5 -> arcType = 5
            }
            val start = points[i]
            val end = points[i + 1]
            val startTime = times[i]
            val endTime = times[i + 1]
            // Each segment takes two consecutive coordinates from start and end, so 4 values give
            // segments from indices 0–1 and 2–3; end needs at least as many values as start.
            val segmentCount = start.size / 2 + start.size % 2
            arcs[i] = Array(segmentCount) { j ->
                val index = j * 2
                ArcSegment(startTime, endTime, start[index], start[index + 1], end[index], end[index + 1], arcType)
            }
        }
        target = arcs
    }

    override fun dispatch(n: EventCategory?, context: PageContext?, previousContext: PageContext?, function: Function0<*>) {
        // Only the most recently added handler receives the event; an empty listener list leaves
        // cq null, and nothing is dispatched.
        val cq = ((target as PageEventRegistry).listeners.value as List<*>).lastOrNull() as PageEventHandler?

        cq?.dispatch(
            n,
            context,
            previousContext,
            function,
        )
    }

    /**
     * This and the other list-update callbacks forward their arguments unchanged to the adapter of
     * a ListAdapterHolder target.
     */
    override fun onChanged(position: Int, payload: Any?, count: Int) {
        return (target as ListAdapterHolder).adapter.notifyChanged(position, payload, count)
    }

    override fun onInserted(position: Int, count: Int) {
        return (target as ListAdapterHolder).adapter.notifyInserted(position, count)
    }

    override fun delegate(): Delegate = target as Delegate

    override fun onRemoved(position: Int, count: Int) {
        return (target as ListAdapterHolder).adapter.notifyRemoved(position, count)
    }

    // Sizes and offsets are packed as two 32-bit halves of a Long
    override fun calculatePosition(bounds: IntBounds, windowSize: Long, direction: LayoutDirection, contentSize: Long): Long {
        // target is a function yielding the current packed offset. x adds its high half to
        // bounds.left and aligns with the content and window widths and the layout direction. y
        // adds the low half to bounds.top and always passes true.
        val offset = ((target as Function0<*>).invoke() as PackedOffset).value
        val x = PopupMath.align(
            bounds.left + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == LayoutDirection.Ltr,
        )
        val y: Int = PopupMath.align(
            bounds.top + (offset and 0xffffffffL).toInt(),
            (contentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true,
        )
        // y is masked to its low 32 bits so a negative y cannot sign-extend over x; x=10, y=-1
        // packs to 0x0000000AFFFFFFFF.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        return (target as ListAdapterHolder).adapter.notifyMoved(fromPosition, toPosition)
    }

    /**
     * Delegates to the snapping helper, with target as the decay animation and a spec built from
     * the velocity; the result is cast to FlingResult.
     */
    override suspend fun fling(scope: FlingScope, initialValue: Float, velocity: Float, onProgress: Function1<*, *>): FlingResult =
        androidx.compose.foundation.gestures.snapping.b.a(
            scope,
            initialValue,
            AnimationSpecs.create(0.0f, velocity, 28),
            target as DecayAnimation,
            onProgress,
        ) as FlingResult

    public open fun add(
        node: androidx.compose.ui.node.i,
    ) {
        // If the node is unattached, StateErrors.raise is called before the kind-18 set is
        // touched; remove follows the same rule.
        if (!node.H()) {
            StateErrors.raise("DepthSortedSet.add called on an unattached node")
        }

        (target as SortedSet<androidx.compose.ui.node.i>).add(node)
    }

    public open fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
        return
    }

    public open fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    /**
     * Its only effect is the cast, so it fails whenever target is not a TargetHandle.
     */
    public open fun checkTarget() {
        target as TargetHandle
    }

    public open fun findFocus(focus: Int): NodeInfo? = null

    public open fun createComponent(): AppComponent {
        // target must be a ReleaseCookingApplication. The factories are positional, so their order
        // must match AppComponent's constructor parameters.
        val applicationModule = ApplicationModule(false, target as ReleaseCookingApplication)
        return AppComponent(
            IndexedFactory(26),
            EmptyFactory(),
            applicationModule,
            KeyedFactory(25),
            KeyedFactory(27),
            EmptyFactory(),
            EmptyFactory(),
            EmptyFactory(),
            EmptyFactory(),
            EmptyFactory(),
            EmptyFactory(),
            CaseFactory(4),
            CaseFactory(6),
            CaseFactory(11),
            CaseFactory(13),
            CaseFactory(17),
            CaseFactory(21),
            CaseFactory(22),
            CaseFactory(26),
            SwitchFactory(0),
            SwitchFactory(10),
            SwitchFactory(11),
            SwitchFactory(17),
            SwitchFactory(18),
            SwitchFactory(19),
            SwitchFactory(21),
            PlainFactory(),
            SwitchFactory(23),
            SwitchFactory(27),
            SwitchFactory(26),
            TaggedFactory(11),
        )
    }

    public open fun loadedState(): ValueState {
        val snapshotQueryCache: InitTracker = InitTracker.get()

        // When InitTracker reports state 1, a constant true state is returned. Otherwise a new
        // state starting at false is returned, and that same state is handed to a registered
        // LoadCallback.
        if (snapshotQueryCache.loadState() == 1) {
            return ConstantState(true)
        } else {
            val targetMap = androidx.compose.runtime.e.k(false)

            snapshotQueryCache.registerCallback(LoadCallback(targetMap, this))

            return targetMap
        }
    }

    public open fun inset(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val host = target as DrawHost
        val op = host.canvas()
        // host.size() packs width into the high 32 bits and height into the low 32 bits as raw
        // float bits. A 100x50 size with left 10, right 20, top 5, bottom 5 becomes 70x40.
        val width = Float.fromBits((host.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((host.size() and 0xffffffffL).toInt()) - (bottom + top)
        val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)

        // Written as !(v >= 0) so that a NaN dimension fails too, as well as a negative one from
        // insets larger than the size.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ArgumentErrors.raise("Width and height must be greater than or equal to zero")
        }

        // The size is shrunk before the canvas moves by left and top, so later drawing starts at
        // the inset origin of the reduced area.
        host.setSize(packedSize)

        op.translate(left, top)
    }

    public open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    public open fun remove(
        node: androidx.compose.ui.node.i,
    ): Boolean {
        if (!node.H()) {
            StateErrors.raise("DepthSortedSet.remove called on an unattached node")
        }

        return (target as SortedSet<androidx.compose.ui.node.i>).remove(node)
    }

    override fun toString(): String = when (kind) {
        18 -> (target as SortedSet<*>).toString()
        else -> super.toString()
    }

    public open fun resolve(context: ResolverContext): Any? {
        var isStale: Boolean

        // Staleness is computed only for CacheRecord records; any other record is never marked
        // stale.
        if (context.record() is CacheRecord) {
            val field = context.field()
            val receivedDate = RecordDates.receivedDate(context.record() as CacheRecord, field.name())
            // Time comes from the apollo-current-date header when it parses as a base-10 long,
            // otherwise from the wall clock, both in seconds; the record dates are compared on
            // that scale.
            val currentDate = context.cacheHeaders().header("apollo-current-date")?.toLongOrNull(10)
                ?: (System.currentTimeMillis() / 1000L)
            isStale = true
            val staleByAge: Boolean
            if (receivedDate != null) {
                // With age 120 and maxAge 60, staleFor is 60. That throws a miss when
                // apollo-max-stale is absent, because it defaults to 0. With max-stale 100 the
                // value is returned but flagged stale.
                val age = currentDate - receivedDate
                val fieldInfos = context.path().map { FieldInfoMapper.map(it) }
                val maxAge = (target as MaxAgeProvider).maxAge(FieldContext(fieldInfos))
                val staleFor = age - DurationMath.toLong(maxAge, DurationUnit.SECONDS)
                val maxStale = context.cacheHeaders().header("apollo-max-stale")?.toLongOrNull(10) ?: 0L
                if (staleFor >= maxStale) {
                    throw CacheMissException(context.parentId(), FieldKeys.fieldKey(context), true)
                }
                staleByAge = staleFor >= 0L
            } else {
                staleByAge = false
            }
            val expirationDate = RecordDates.expirationDate(context.record() as CacheRecord, field.name())
            // An expiredFor of at least maxStale is a miss. A negative expiredFor, meaning not yet
            // expired, defers to the age result, and anything in between keeps isStale true.
            if (expirationDate != null) {
                val expiredFor = currentDate - expirationDate
                val maxStale = context.cacheHeaders().header("apollo-max-stale")?.toLongOrNull(10) ?: 0L
                if (expiredFor >= maxStale) {
                    throw CacheMissException(context.parentId(), FieldKeys.fieldKey(context), true)
                }
                if (expiredFor < 0L) {
                    isStale = staleByAge
                }
            } else {
                isStale = staleByAge
            }
        } else {
            isStale = false
        }
        val t = FieldKeys.fieldKey(context)
        // A field absent from the record is a miss thrown with only the parent id and key, after
        // the staleness checks.
        if (!context.record().containsKey(t)) {
            throw CacheMissException(context.parentId(), t)
        }
        val o = context.record().get(t)

        // Stale values are wrapped with an apollo-stale: true header so callers can tell them
        // apart; fresh values are returned bare.
        if (isStale) {
            val om = CacheHeadersBuilder(0)
            om.addHeader("apollo-stale", "true")

            return ValueWithHeaders(o, om.build())
        }

        return o
    }

    public open fun rotate(angle: Float, pivot: Long) {
        // The pivot packs x in the high bits and y in the low bits as raw floats. The canvas moves
        // to the pivot, rotates, then moves back, so the rotation is about the pivot; scale works
        // the same way.
        val op = (target as DrawHost).canvas()
        op.translate(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt()))
        op.rotate(angle)
        op.translate(-Float.fromBits((pivot shr 32).toInt()), -Float.fromBits((pivot and 0xffffffffL).toInt()))
    }

    public open fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val op = (target as DrawHost).canvas()
        op.translate(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xffffffffL).toInt()))
        op.scale(scaleX, scaleY)
        op.translate(-Float.fromBits((pivot shr 32).toInt()), -Float.fromBits((pivot and 0xffffffffL).toInt()))
    }

    public open fun schedulePrefetch(lineIndex: Int): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val c = target as androidx.compose.foundation.lazy.grid.b
        // The current snapshot scope is entered before reading grid state, and it is restored in
        // finally even when reading or scheduling throws.
        val snapshot = SnapshotScope.current()
        val readObserver = snapshot?.readObserver()
        val previous = SnapshotScope.enter(snapshot)
        try {
            // When c.b_3 is set, c.c is used directly; otherwise the observable c.e_2 is read. A
            // null result yields an empty list.
            val interval = if (c.b_3) c.c else (c.e_2 as ObservableState).value as GridLineInfo?

            if (interval != null) {
                // Every item's callback shares this one counter starting at 1, together with the
                // full list of items in the line.
                val ref = Ref.IntRef()
                ref.element = 1
                val lineItems = interval.itemsInLine.invoke(lineIndex) as List<*>
                for (i in 0 until lineItems.size) {
                    val pair = lineItems[i] as Pair<*, *>
                    val scheduler = c.o
                    val itemIndex = (pair.first as Number).toInt()
                    // Each item in the line is scheduled with its index and the raw packed
                    // constraints; the returned handles are collected in line order.
                    val constraints = (pair.second as PackedConstraints).value
                    arrayList.add(
                        scheduler.schedule(itemIndex, constraints, false, LinePrefetchCallback(null, ref, lineItems, lineIndex, interval)),
                    )
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, readObserver)
        }
        return arrayList
    }

    public open fun translate(x: Float, y: Float) {
        (target as DrawHost).canvas().translate(x, y)
    }

    public companion object {
        @JvmStatic
        public fun getLazyItemInfo(u: Holder4, index: Int): PrefetchHandle {
            val c = u.target as androidx.compose.foundation.lazy.b
            val snapshot = SnapshotScope.current()
            val readObserver = snapshot?.readObserver()
            val previous = SnapshotScope.enter(snapshot)
            val measureResult = try {
                (c.f as ObservableState).value as ListMeasureResult
            } finally {
                SnapshotScope.restore(snapshot, previous, readObserver)
            }
            return c.q.schedule(
                index,
                measureResult.childConstraints,
                c.d,
                ItemPrefetchCallback(index, measureResult),
            )
        }
    }
}
