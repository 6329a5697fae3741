/*
 * Gathers static Compose layout and text helpers, plus a DNS lookup for the DnsResolver interface.
 * The main work finds the semantics nodes that are still visible.
 * getAllUncoveredSemanticsNodesToIntObjectMap starts collectUncoveredNodes at the unmerged root.
 * That walk visits children from last to first and clips each node's integer bounds against
 * uncoveredRegion. It records the nodes that intersect the region in an IntKeyedMap, keyed by id
 * with the root under -1, and pushes a node's bounds onto the region when hasNonMergingDescendant
 * holds. A merging node that an ancestor clips passes its children to collectSemanticsNodes with a
 * region of its own.
 */
package unnamed

import android.os.Trace
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsProperties
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.BreakIterator
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max

@ClassMarker
object ComposeSemanticsHelpers : DnsResolver {
    const val zeroCount = 0
    const val zeroIndex = 0
    const val zeroOffset = 0

    /**
     * Each array's order fixes the index written beside every attribute, and anything reading
     * resolved values by those indices needs that order kept; the same holds for the group, path
     * and clip-path tables below.
     */
    @JvmField
    val VectorDrawableTypicalAttrs = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.tint, // 1
        android.R.attr.height, // 2
        android.R.attr.width, // 3
        android.R.attr.alpha, // 4
        android.R.attr.autoMirrored, // 5
        android.R.attr.tintMode, // 6
        android.R.attr.viewportWidth, // 7
        android.R.attr.viewportHeight // 8
    )

    @JvmField
    val VectorDrawableGroupAttrs = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.pivotX, // 1
        android.R.attr.pivotY, // 2
        android.R.attr.scaleX, // 3
        android.R.attr.scaleY, // 4
        android.R.attr.rotation, // 5
        android.R.attr.translateX, // 6
        android.R.attr.translateY // 7
    )

    @JvmField
    val VectorDrawablePathAttrs = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.fillColor, // 1
        android.R.attr.pathData, // 2
        android.R.attr.strokeColor, // 3
        android.R.attr.strokeWidth, // 4
        android.R.attr.trimPathStart, // 5
        android.R.attr.trimPathEnd, // 6
        android.R.attr.trimPathOffset, // 7
        android.R.attr.strokeLineCap, // 8
        android.R.attr.strokeLineJoin, // 9
        android.R.attr.strokeMiterLimit, // 10
        android.R.attr.strokeAlpha, // 11
        android.R.attr.fillAlpha, // 12
        android.R.attr.fillType // 13
    )

    @JvmField
    val VectorDrawableClipPathAttrs = intArrayOf(
        android.R.attr.name, // 0
        android.R.attr.pathData, // 1
    )

    /**
     * Both lambdas are built once, when the object is initialised, and are held as fields, so
     * every use shares one instance.
     */
    @JvmField
    val headerLambda = ComposableLambdaImpl(636288403, false, HeaderComposable())

    @JvmField
    val iconLambda = ComposableLambdaImpl(-1357803046, false, IconComposable(0))

    @JvmField
    val defaultFlagHolder = FlagHolder(false)

    // Used for nodes whose parent is missing or detached.
    @JvmField
    val fallbackBounds = BoundsRect(0.0f, 0.0f, 10.0f, 10.0f)

    /**
     * Packs per-parameter flags into dirty and then either calls provideState on stateHolder with
     * a remembered content lambda for index, itemProvider and key, or takes the else branch;
     * afterwards it stores a LazyLayoutItemRestart with the original arguments on the scope from
     * V(), if there is one.
     */
    @JvmStatic
    fun LazyLayoutItem(
        itemProvider: androidx.compose.foundation.lazy.layout.b,
        stateHolder: Any?,
        index: Int,
        key: Any?,
        composer: androidx.compose.runtime.a,
        changed: Int,
    ) {
        val restartComposer: GapComposer = composer.h(1439843069)
        // Each parameter owns a pair of bits: 4 or 2 for itemProvider, 32 or 16 for stateHolder,
        // 256 or 128 for index, and 2048 or 1024 for key. The higher bit is chosen when I (d for
        // the Int index) returns true, and the caller's changed bits are ORed in unchanged.
        val dirty = (if (restartComposer.I(itemProvider)) 4 else 2) or changed or
            (if (restartComposer.I(stateHolder)) 32 else 16) or
            (if (restartComposer.d(index)) 256 else 128) or
            (if (restartComposer.I(key)) 2048 else 1024)
        // Mask 0x493 keeps bit 0 and the four low flags. The result equals 1170 only when all four
        // low flags are set and bit 0 is clear: with every check false and changed = 0, dirty is
        // 2|16|128|1024 = 1170, so the second argument is false.
        if (restartComposer.o(dirty and 1, (dirty and 0x493) != 1170)) {
            (stateHolder as ItemStateHolder).provideState(
                key,
                ComposableLambdaFactory.rememberLambda(980966366, ItemContentLambda(index, itemProvider, key), restartComposer),
                restartComposer,
                48
            )
        } else {
            restartComposer.C()
        }
        val scope = restartComposer.V()
        if (scope != null) {
            // The captured changed is the caller's original value, not dirty.
            scope.d = LazyLayoutItemRestart(itemProvider, stateHolder, index, key, changed)
        }
    }

    /**
     * Returns an empty list unless positioner is non-null and both items and stickyIndices are
     * non-empty. Otherwise it returns one item per index from getStickingIndices, in that order,
     * each marked sticky and placed on the main axis at the offset from calculateOffset. Indices
     * with no laid-out item are built with createItem.
     */
    @JvmStatic
    fun applyStickyItems(
        positioner: StickyItemPositioner?,
        firstIndex: Int,
        lastIndex: Int,
        items: ArrayList<Any?>,
        stickyIndices: IntIndexList,
        mainAxisPadding: Int,
        extraPadding: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        createItem: (Int) -> Any?,
    ): List<Any?> {
        if (positioner != null && !items.isEmpty() && stickyIndices.size != 0) {
            val visibleIndices = positioner.getStickingIndices(firstIndex, lastIndex, stickyIndices)
            val result = ArrayList<Any?>()
            // stickyItems is gathered before any removal, in the order of items, so it still holds
            // items that the loop below takes out of items.
            val stickyItems = ArrayList<Any?>(items.size)
            val size = items.size
            for (index in 0 until size) {
                val item = items[index]
                if (stickyIndices.contains((item as PositionedLazyItem).getIndex())) {
                    stickyItems.add(item)
                }
            }
            val content = visibleIndices.content
            val count = visibleIndices.size
            for (position in 0 until count) {
                val itemIndex = content[position]
                val found = items.indexOfFirst { (it as PositionedLazyItem).getIndex() == itemIndex }
                val item = if (found == -1) {
                    createItem(itemIndex) as PositionedLazyItem
                } else {
                    // removeAt mutates the caller's list, so items no longer holds an item once it
                    // goes into result.
                    items.removeAt(found) as PositionedLazyItem
                }
                val itemSize = item.getSize()
                // A newly created item passes Int.MIN_VALUE. Otherwise the packed Long offset
                // gives its low 32 bits for vertical items and its high 32 bits for horizontal
                // ones, e.g. 0x0000_0005_0000_000C yields 12 vertically and 5 horizontally.
                val currentOffset = if (found == -1) {
                    Int.MIN_VALUE
                } else {
                    val offset = item.getOffset(0)
                    (if (item.isVertical()) offset and 0xffffffffL else offset shr 32).toInt()
                }
                val stickyOffset = positioner.calculateOffset(stickyItems, itemIndex, itemSize, currentOffset, mainAxisPadding)
                item.markSticky()
                item.position(stickyOffset, 0, layoutWidth, layoutHeight)
                result.add(item)
            }
            return result
        }
        return emptyList()
    }

    /**
     * Approximates the cube root of x from a bit-level first guess followed by two Newton steps,
     * so the result is close but not exact.
     */
    @JvmStatic
    fun cbrtApprox(x: Float): Float {
        // 1. Get initial estimate by magic number
        val x0 = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)

        // 2. Refine using 2 iterations of Newton-Raphson
        val x1 = x0 - (x0 - x / (x0 * x0)) * 0.33333334f
        // Each step is Newton's method for y³ = x, y − (y³ − x)/(3y²), rewritten as y − (y −
        // x/y²)/3; an exact root is a fixed point, e.g. x = 8 and y = 2 give 2 − (2 − 8/4)/3 = 2.
        val x2 = x1 - (x1 - x / (x1 * x1)) * 0.33333334f

        return x2
    }

    /**
     * Uses b(from, text) on the object from getLoadedEmojiCompat unless there is no object or it
     * returns -1; otherwise BreakIterator.following gives the next character boundary, which is
     * BreakIterator.DONE (-1) when from is already the last boundary.
     */
    @JvmStatic
    fun nextGraphemeBoundary(from: Int, text: String): Int {
        val activeEmojiCompat = getLoadedEmojiCompat()
        val emojiEnd = activeEmojiCompat?.b(from, text)?.takeIf { it != -1 }
        if (emojiEnd != null) return emojiEnd
        val textIterator = BreakIterator.getCharacterInstance()
        textIterator.setText(text)
        return textIterator.following(from)
    }

    @JvmStatic
    fun previousGraphemeBoundary(from: Int, text: String): Int {
        val activeEmojiCompat = getLoadedEmojiCompat()
        // from - 1 is floored at 0, so from = 0 never passes -1 to c; the BreakIterator fallback
        // returns BreakIterator.DONE when from is the first boundary.
        val emojiStart = activeEmojiCompat?.c(max(0, from - 1), text)?.takeIf { it != -1 }
        if (emojiStart != null) return emojiStart
        val textIterator = BreakIterator.getCharacterInstance()
        textIterator.setText(text)
        return textIterator.preceding(from)
    }

    @JvmStatic
    fun formatCount(count: Int): String {
        return when {
            count < 1000 -> "(${NumberFormat.getNumberInstance(Locale.US).format(count)})"
            count < 100_000 -> {
                // Math.rint rounds halves to even, and NumberFormat drops a zero fraction: 1250
                // gives 12.5 → 12 → "(1.2k)", 1350 gives 13.5 → 14 → "(1.4k)", 12000 gives
                // "(12k)", and 99,960 gives 999.6 → 1000 → "(100k)".
                val roundedCount = Math.rint(count / 1000.0 * 10.0) / 10.0
                "(${NumberFormat.getNumberInstance(Locale.US).format(roundedCount)}k)"
            }
            else -> "(${(count / 1000)}k)"
        }
    }

    @JvmStatic
    fun getAllUncoveredSemanticsNodesToIntObjectMap(
        owner: SemanticsTreeOwner,
        skipNode: (Any?) -> Boolean,
    ): IntKeyedMap<NodeWithBounds> {
        // The section is closed in finally, so it ends even if the walk throws.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
        try {
            val root = owner.getUnmergedRoot()
            val layoutNode = root.c
            // The walk runs only when j() and c() both return true on the root's layout node;
            // otherwise the result is IntKeyedMaps.empty().
            if (layoutNode.j() && layoutNode.c()) {
                val bounds = root.g()
                val result = IntKeyedMap<NodeWithBounds>(48)
                val uncoveredRegion = ClipRegion()
                // uncoveredRegion starts as the root's g() bounds; the fresh ClipRegion passed as
                // currentRegion is reused as scratch by every call.
                uncoveredRegion.set(RectConversions.toIntBounds(bounds))
                collectUncoveredNodes(result, ClipRegion(), uncoveredRegion, root, root, skipNode)
                return result
            }
            return IntKeyedMaps.empty()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Works like collectUncoveredNodes, but without its root case or ancestor clip check. If the
     * node is unplaced or uncoveredRegion has no paths, the node is recorded with its parent's
     * bounds only when n() is true. A placed node whose bounds miss the region is dropped along
     * with its subtree.
     */
    @JvmStatic
    fun collectSemanticsNodes(
        map: IntKeyedMap<NodeWithBounds>,
        currentRegion: ClipRegion,
        uncoveredRegion: ClipRegion,
        root: androidx.compose.ui.semantics.a,
        node: androidx.compose.ui.semantics.a,
        skipNode: (Any?) -> Boolean,
    ) {
        val layoutNode = node.c
        if (layoutNode.j() && layoutNode.c() && !uncoveredRegion.paths.isEmpty()) {
            var bounds = node.m()
            // Empty m() bounds are replaced by a rect built from f() when it is non-null, or else
            // by findRoot(...).v on the inner coordinator.
            if (bounds.isEmpty()) {
                val touchNode = node.f()
                bounds = if (touchNode == null) {
                    val innerCoordinator = layoutNode.o0.c
                    CoordinatesUtils.findRoot(innerCoordinator).v(innerCoordinator, false)
                } else {
                    BoundsCalculator.calculate(
                        touchNode.getRect(),
                        SemanticsConfigurationKt.a(node.d, SemanticsActions.b) != null,
                        false
                    )
                }
            }
            val nodeBounds = RectConversions.toIntBounds(bounds)
            currentRegion.set(nodeBounds)
            // currentRegion is shared scratch, so the clipped bounds are read with bounds() before
            // the children overwrite it.
            if (currentRegion.intersect(uncoveredRegion)) {
                val id = node.f
                map.put(if (id == root.f) -1 else id, NodeWithBounds(node, currentRegion.bounds()))
                val children = androidx.compose.ui.semantics.a.j(4, node)
                // Children go from last to first, so bounds pushed by a later sibling are already
                // in uncoveredRegion when earlier siblings are intersected.
                for (index in children.size - 1 downTo 0) {
                    if (!skipNode(children[index])) {
                        collectSemanticsNodes(
                            map, currentRegion, uncoveredRegion, root,
                            children[index] as androidx.compose.ui.semantics.a, skipNode
                        )
                    }
                }
                // A node's own bounds are pushed only after its subtree is done, so its children
                // are never intersected against them.
                if (hasNonMergingDescendant(node)) {
                    uncoveredRegion.push(nodeBounds)
                    return
                }
            }
        } else if (node.n()) {
            addNodeWithParentBounds(map, root, node)
        }
    }

    /**
     * Stores the node under its id, or under -1 for the root. It uses the parent's g() bounds when
     * the parent exists and its layout node's j() is true, and otherwise fallbackBounds, the
     * 10-by-10 box at the origin.
     */
    @JvmStatic
    fun addNodeWithParentBounds(
        map: IntKeyedMap<NodeWithBounds>,
        root: androidx.compose.ui.semantics.a,
        node: androidx.compose.ui.semantics.a,
    ) {
        val parent = node.l()
        val parentLayoutNode = parent?.c
        val bounds = if (parent != null && parentLayoutNode != null && parentLayoutNode.j()) {
            parent.g()
        } else {
            fallbackBounds
        }
        val id = node.f
        map.put(if (id == root.f) -1 else id, NodeWithBounds(node, RectConversions.toIntBounds(bounds)))
    }

    /**
     * The root is visited even when uncoveredRegion has no paths, and it is recorded under -1 even
     * when its bounds miss the region; unplaced nodes are visited only when n() is true.
     */
    @JvmStatic
    fun collectUncoveredNodes(
        map: IntKeyedMap<NodeWithBounds>,
        currentRegion: ClipRegion,
        uncoveredRegion: ClipRegion,
        root: androidx.compose.ui.semantics.a,
        node: androidx.compose.ui.semantics.a,
        skipNode: (Any?) -> Boolean,
    ) {
        val rootId = root.f
        val layoutNode = node.c
        val config = node.d
        var nodeId = node.f
        val unplaced = !(layoutNode.j() && layoutNode.c())
        if ((!uncoveredRegion.paths.isEmpty() || nodeId == rootId) && (!unplaced || node.n())) {
            val nodeBounds = RectConversions.toIntBounds(node.m())
            currentRegion.set(nodeBounds)
            if (nodeId == rootId) {
                nodeId = -1
            }
            if (currentRegion.intersect(uncoveredRegion)) {
                map.put(nodeId, NodeWithBounds(node, currentRegion.bounds()))
                val children = androidx.compose.ui.semantics.a.j(4, node)
                // A merging node whose bounds are cut off by the nearest matching ancestor
                // has its children collected against a region of its own.
                var clipped = false
                // Only merging nodes are checked. The walk climbs through parents until one
                // carries a SemanticsProperties.w or v key, and a node with no such ancestor is
                // never treated as clipped.
                if (config.mergesDescendants) {
                    var ancestor = node.l()
                    while (ancestor != null) {
                        val properties = ancestor.d.properties
                        if (properties.containsKey(SemanticsProperties.w) || properties.containsKey(SemanticsProperties.v)) {
                            break
                        }
                        ancestor = ancestor.l()
                    }
                    if (ancestor != null) {
                        val nodeCoordinator = node.d()?.takeIf { it.u1().W }
                        val ancestorCoordinator = ancestor.d()?.takeIf { it.u1().W }
                        if (nodeCoordinator != null && ancestorCoordinator != null) {
                            val bounds = ancestorCoordinator.v(nodeCoordinator, false)
                            // Both coordinators must be non-null with u1().W true. The rect from
                            // ancestorCoordinator.v is compared with a rect at offset 0 of size
                            // d_3, and any difference sets clipped, e.g. size 100×100 and bounds
                            // (80, 0, 120, 40) intersect to (80, 0, 100, 40).
                            clipped = bounds != bounds.intersect(
                                Rects.fromOffsetAndSize(0L, SizeConversions.toSize(ancestorCoordinator.d_3))
                            )
                        }
                    }
                }
                if (clipped) {
                    // The children of a clipped node are intersected against a new region, built
                    // the same way as the empty-bounds fallback in collectSemanticsNodes, and each
                    // child gets its own scratch ClipRegion, so nothing they push reaches the
                    // shared uncoveredRegion.
                    val clipRegion = ClipRegion()
                    val touchNode = node.f()
                    val bounds = if (touchNode == null) {
                        val innerCoordinator = layoutNode.o0.c
                        CoordinatesUtils.findRoot(innerCoordinator).v(innerCoordinator, false)
                    } else {
                        BoundsCalculator.calculate(
                            touchNode.getRect(),
                            SemanticsConfigurationKt.a(config, SemanticsActions.b) != null,
                            false
                        )
                    }
                    clipRegion.set(RectConversions.toIntBounds(bounds))
                    for (index in children.size - 1 downTo 0) {
                        if (!skipNode(children[index])) {
                            val child = children[index] as androidx.compose.ui.semantics.a
                            collectSemanticsNodes(map, ClipRegion(), clipRegion, root, child, skipNode)
                        }
                    }
                } else {
                    for (index in children.size - 1 downTo 0) {
                        if (!skipNode(children[index])) {
                            collectUncoveredNodes(
                                map, currentRegion, uncoveredRegion, root,
                                children[index] as androidx.compose.ui.semantics.a, skipNode
                            )
                        }
                    }
                }
                if (hasNonMergingDescendant(node)) {
                    uncoveredRegion.push(nodeBounds)
                    return
                }
            } else {
                // A node that misses the region goes to addNodeWithParentBounds when n() is true;
                // otherwise only the root is still recorded, with whatever bounds the failed
                // intersect left in currentRegion.
                if (node.n()) {
                    addNodeWithParentBounds(map, root, node)
                    return
                }
                if (nodeId == -1) {
                    map.put(nodeId, NodeWithBounds(node, currentRegion.bounds()))
                }
            }
        }
    }

    /**
     * Returns the instance from a() only when the static e() is true and the instance's d()
     * returns 1; on null, both grapheme helpers fall back to BreakIterator.
     */
    @JvmStatic
    fun getLoadedEmojiCompat(): androidx.emoji2.text.d? {
        return if (androidx.emoji2.text.d.e()) {
            val activeEmojiCompat = androidx.emoji2.text.d.a()
            if (activeEmojiCompat.d() == 1) activeEmojiCompat else null
        } else null
    }

    @JvmStatic
    fun applyIfInserting(
        composer: androidx.compose.runtime.a,
        value: Int?,
        block: Function2<Any?, Any?, Unit>,
    ) {
        // When f() returns false, nothing is called.
        if (composer.f()) {
            composer.a(value, block)
        }
    }

    /**
     * A null coordinator counts as false, so such a node can only qualify through a
     * SemanticsProperties.q or p key.
     */
    @JvmStatic
    fun isMergingSemanticsNode(node: androidx.compose.ui.semantics.a): Boolean {
        val coordinator = node.d()
        val properties = node.d.properties
        return (coordinator?.M1() ?: false) ||
            properties.containsKey(SemanticsProperties.q) ||
            properties.containsKey(SemanticsProperties.p)
    }

    /**
     * Returns false for any node that isMergingSemanticsNode accepts and true for a config with
     * mergesDescendants; otherwise it returns true only when some property key has its c flag set.
     */
    @JvmStatic
    fun hasNonMergingDescendant(node: androidx.compose.ui.semantics.a): Boolean {
        if (!isMergingSemanticsNode(node)) {
            val config = node.d
            if (!config.mergesDescendants) {
                val properties = config.properties
                val keys = properties.keys
                val metadata = properties.metadata
                // A single metadata word gives lastIndex -1, and the method returns false without
                // reading any slot.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Walks the occupied slots of the property map, eight per metadata word.
                    while (true) {
                        var slots = metadata[group]
                        // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080, one high bit per byte; the
                        // test equals that mask only when every byte has its high bit set and its
                        // lowest bit clear, and such a group is skipped.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Evaluates to 8 before lastIndex and 7 at lastIndex, since (group -
                            // lastIndex).inv() ushr 31 is 0 for a negative difference and 1 for
                            // zero; e.g. with three metadata words, group 0 reads 8 slots and
                            // group 1 reads 7.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128 is taken as a filled slot, and its key sits at
                                // group * 8 + slot in keys.
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    if ((keys[index] as androidx.compose.ui.semantics.c).c) {
                                        return true
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the final group reads fewer than 8 slots, so fewer here means
                            // the scan is finished.
                            if (slotCount != 8) {
                                return false
                            }
                        }
                        if (group == lastIndex) {
                            return false
                        }
                        group++
                    }
                }
                return false
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun withCallbackElement(modifier: androidx.compose.ui.b, callback: ElementCallback): androidx.compose.ui.b {
        return modifier.t(CallbackElement(callback))
    }

    /**
     * Gives start at currAnim 0 and end at 1 without clamping, e.g. 10 to 20 at 0.25 gives 12.5;
     * values outside 0..1 extrapolate.
     */
    @JvmStatic
    fun lerpTo(start: Float, end: Float, currAnim: Float): Float = currAnim * end + (1f - currAnim) * start

    /**
     * Math.round breaks ties upward: 0 to 5 at 0.5 gives 2.5 → 3, while 0 to -5 at 0.5 gives -2.5
     * → -2.
     */
    @JvmStatic
    fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
        start + Math.round((stop - start).toDouble() * fraction).toInt()

    @JvmStatic
    fun applyUnit(composer: androidx.compose.runtime.a, block: Function1<Any?, Unit>) {
        composer.a(Unit, ApplyBlockLambda(1, block))
    }

    /**
     * Returns early only when f() is false and v() equals value; otherwise p(value) runs before
     * a(value, block).
     */
    @JvmStatic
    fun updateIfChanged(composer: androidx.compose.runtime.a, value: Any?, block: Function2<Any?, Any?, Unit>) {
        if (!composer.f() && composer.v() == value) {
            return
        }
        composer.p(value)
        composer.a(value, block)
    }

    /**
     * A NullPointerException from InetAddress.getAllByName is rethrown as an UnknownHostException
     * with the original as its cause, while an UnknownHostException from getAllByName passes
     * through unchanged.
     */
    override fun lookup(s: String): List<InetAddress> {
        return try {
            InetAddress.getAllByName(s).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $s").apply { initCause(e) }
        }
    }
}
