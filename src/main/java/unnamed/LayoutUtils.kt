/*
 * Gathers unrelated static helpers: Compose modifier factories, a weighted row or column measuring
 * pass, packed text-range arithmetic, an okio byte search, a coroutine yield and HTTP method
 * checks. The range helpers share one encoding, start in the high 32 bits and end in the low 32,
 * built by packRange and decoded by coerceRange. measureWeighted measures unweighted children
 * first, then splits the leftover main-axis space among weighted children, then lets the policy
 * arrange and place them.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectableValueKt
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlowImpl
import okio.ByteString

internal object LayoutUtils {

    @JvmField
    val EMPTY_MARKER: ComposeUtils = ComposeUtils()

    @JvmField
    val NONE_STATE = ClosedState("NONE")

    @JvmField
    val PENDING_STATE = ClosedState("PENDING")

    @JvmStatic
    fun <T> createStateFlow(value: T?): StateFlowImpl<Any> =
        StateFlowImpl(value ?: NullSymbols.NULL_SENTINEL)

    const val ZERO_INT = 0

    const val UNSET_INT = 0

    const val MIN_INT = 0

    const val MAX_INT = 0

    @JvmStatic
    fun Modifier.onSizeChanged(trace: EmptyMeasurePolicy): Modifier =
        this.then(LayoutSpec(trace, InspectableValueKt.a))

    @JvmStatic
    fun Modifier.withAlpha(alpha: Float): Modifier {
        // Full opacity needs no change, so the chain is returned as is and the call below is
        // skipped.
        if (alpha == 1.0f) return this

        return androidx.compose.ui.graphics.e.c(this, 0.0f, 0.0f, alpha, 0.0f, null, 520187)
    }

    @JvmStatic
    fun <T : Any> checkCast(targetClass: KClassRef<T>, value: Any?) {
        // Only checks; nothing is returned, so callers still cast the value themselves.
        if (!targetClass.isInstance(value)) {
            throw ClassCastException("Value cannot be cast to ${targetClass.displayName()}")
        }
    }

    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        // Negative bounds go to ArgumentErrors.raise before packing. Example: packRange(2, 5) is
        // (2 shl 32) or 5, which is 8589934597.
        if (start < 0 || end < 0) {
            ArgumentErrors.raise("start and end cannot be negative. [start: $start, end: $end]")
        }
        // Start in the high 32 bits, end in the low 32 bits
        return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
    }

    @JvmStatic
    fun coerceRange(packed: Long, maxLength: Int): Long {
        val rawStart = (packed shr 32).toInt()
        val rawEnd = (packed and 0xffffffffL).toInt()

        // Example: start 3, end 12, maxLength 10 clamps to 3 and 10.
        val clampedStart = rawStart.coerceAtLeast(0).coerceAtMost(maxLength)
        val clampedEnd = rawEnd.coerceAtLeast(0).coerceAtMost(maxLength)

        // An unchanged pair returns the input as is; otherwise the clamped pair is repacked, and
        // with maxLength at least 0 neither bound is negative, so packRange's check passes.
        return if (clampedStart == rawStart && clampedEnd == rawEnd) {
            packed
        } else {
            packRange(clampedStart, clampedEnd)
        }
    }

    @JvmStatic
    suspend inline fun yieldUntilIdle() {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val context = continuation.context
            kotlinx.coroutines.j.c(context)
            // Only a dispatcher-wrapped continuation can be rescheduled; any other resumes at once
            // with Unit and no suspension happens.
            val dispatched = Interception.intercepted(continuation) as? PendingDispatch
            val result: Any
            if (dispatched == null) {
                result = Unit
            } else {
                val dispatcher = dispatched.dispatcher
                // When the dispatcher needs dispatching, the continuation is queued and the caller
                // suspends until it runs.
                if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                    dispatched.pendingState = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                    result = COROUTINE_SUSPENDED
                } else {
                    // Otherwise the continuation is still offered to the dispatcher with a
                    // YieldMarker in its context; the marker's flag shows afterwards whether the
                    // dispatcher declined it.
                    val yieldMarker = YieldMarker()
                    val yieldContext = context.plus(yieldMarker)
                    dispatched.pendingState = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(yieldContext, dispatched)
                    if (yieldMarker.dispatcherWasUnconfined) {
                        // The dispatcher did not dispatch; run queued unconfined work on this thread
                        val eventLoop = EventLoops.current()
                        val queue = eventLoop.unconfinedQueue
                        // An empty unconfined queue means nothing else is waiting, so the call
                        // returns Unit without suspending.
                        if (queue != null && !queue.isEmpty()) {
                            // With a use count of at least 4294967296 (1 shl 32), the continuation
                            // is queued through dispatchUnconfined and the caller suspends instead
                            // of running it here.
                            if (eventLoop.useCount >= 4294967296L) {
                                dispatched.pendingState = Unit
                                dispatched.resumeMode = 1
                                eventLoop.dispatchUnconfined(dispatched)
                                result = COROUTINE_SUSPENDED
                            } else {
                                // Otherwise the continuation runs here and every queued unconfined
                                // event is drained, with the use count raised around the work.
                                eventLoop.incrementUseCount(true)
                                try {
                                    dispatched.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                    }
                                } catch (e: Throwable) {
                                    // If handleFailure also throws, the count is lowered before
                                    // rethrowing; on every other path the decrement below runs, so
                                    // the count stays balanced.
                                    try {
                                        dispatched.handleFailure(e)
                                    } catch (e2: Throwable) {
                                        eventLoop.decrementUseCount(true)
                                        throw e2
                                    }
                                }
                                eventLoop.decrementUseCount(true)
                                result = Unit
                            }
                        } else {
                            result = Unit
                        }
                    } else {
                        // The dispatcher took the continuation, so the caller stays suspended
                        // until it is resumed.
                        result = COROUTINE_SUSPENDED
                    }
                }
            }
            result
        }
    }

    @JvmStatic
    fun intersectRange(self: Long, other: Long): Long {
        // The result is where self lands once the span other is cut out. Example: self 2..8 with
        // other 4..6 (length 2) inside it gives 2..6.
        var start = TextRange.start(self)
        var end = TextRange.end(self)

        val otherStart = TextRange.start(other)
        val selfEnd = TextRange.end(self)

        val overlaps = otherStart < selfEnd && TextRange.start(self) < TextRange.end(other)

        if (overlaps) {
            if (
                TextRange.start(other) <= TextRange.start(self) &&
                TextRange.end(self) <= TextRange.end(other)
            ) {
                // Other covers all of self, so self collapses to an empty range at other's start;
                // self 4..5 with other 3..7 gives 3..3.
                start = TextRange.start(other)
                end = start
            } else if (
                TextRange.start(self) <= TextRange.start(other) &&
                TextRange.end(other) <= TextRange.end(self)
            ) {
                end -= TextRange.length(other)
            } else {
                val otherStartAgain = TextRange.start(other)
                if (
                    start >= TextRange.end(other) ||
                    otherStartAgain > start
                ) {
                    // Other overlaps the tail of self, so self ends where other begins; self 2..6
                    // with other 4..9 gives 2..4.
                    end = TextRange.start(other)
                } else {
                    // Other overlaps the head of self: self 5..10 with other 3..7 (length 4) gives
                    // 3..6.
                    start = TextRange.start(other)
                    end -= TextRange.length(other)
                }
            }
        } else if (end > TextRange.start(other)) {
            // Self lies wholly after other and shifts left by its length: self 8..10 with other
            // 2..5 gives 5..7.
            start -= TextRange.length(other)
            end -= TextRange.length(other)
        }

        return packRange(start, end)
    }

    @JvmStatic
    inline fun indexOfBytes(
        source: BufferSource,
        bytes: ByteString,
        byteCount: Int,
        toIndex: Long
    ): Long {
        val bytesSize = bytes.k().toLong()
        val count = byteCount.toLong()
        // Requires byteCount to fit within bytes starting at offset 0, checked before any reading.
        Bounds.checkOffsetAndCount(bytesSize, 0L, count)
        val closed = source.closed
        val buffer = source.buffer

        // A closed source goes to SourceErrors.raise instead of being searched.
        if (!closed) {
            var startPos = 0L

            while (true) {
                val foundPos = BufferSearch.indexOf(source.buffer, bytes, startPos, toIndex, byteCount)

                if (foundPos != -1L) {
                    return foundPos
                }

                val bufferSize = buffer.size
                // Positions before this were fully checked. Example: buffer size 10, count 4 gives
                // 7, since starts 7, 8 and 9 had fewer than 4 bytes after them.
                val startForNext = bufferSize - count + 1L

                if (startForNext >= toIndex) {
                    return -1L
                }

                // Once the buffer reaches toIndex, the tail is compared against bytes and the
                // search ends with -1 when no position from searchStart to searchEnd matches.
                if (bufferSize >= toIndex) {
                    val searchStart = maxOf(1L, bufferSize - toIndex + 1L).toInt()
                    var searchEnd = minOf(count, buffer.size - startPos + 1L).toInt() - 1

                    if (searchStart > searchEnd) {
                        return -1L
                    }

                    while (!buffer.rangeEquals(searchEnd.toLong(), buffer.size - searchEnd, bytes)) {
                        if (searchEnd == searchStart) {
                            return -1L
                        }
                        searchEnd--
                    }
                }

                // Pulls up to 8192 more bytes into the buffer; -1 means the source is exhausted,
                // so the search ends with -1.
                val readResult = source.source.read(buffer, 8192L)

                if (readResult == -1L) {
                    break
                }

                startPos = maxOf(startPos, startForNext)
            }
            return -1L
        }
        SourceErrors.raise("closed")
        return 0L
    }

    @JvmStatic
    fun measureWeighted(
        policy: LinearMeasurePolicy,
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        spacing: Int,
        measureScope: androidx.compose.ui.layout.l,
        measurables: List<MeasurableLayout>,
        placeables: Array<androidx.compose.ui.layout.p?>,
        startIndex: Int,
        endIndex: Int,
        positions: IntArray?,
        lineIndex: Int
    ): PlacementResult {
        val spacingLong = spacing.toLong()
        val childCount = endIndex - startIndex
        val childMainAxisSizes = IntArray(childCount)
        var crossAxisSpace = 0
        var weightChildrenCount = 0
        var anyAlignBy = false
        var fixedSpace = 0
        var spaceAfterLast = 0
        var totalWeight = 0.0f

        // Measure the children without weight first
        for (index in startIndex until endIndex) {
            val child = measurables[index]
            val parentData = ComposeUtils.rowColumnParentData(child)
            val weight = ComposeUtils.weight(parentData)
            // Once any child aligns by an alignment line the flag stays set, and the later pass
            // computes space around that line.
            if (!anyAlignBy) {
                anyAlignBy = parentData?.crossAxisAlignment is CrossAlignment.ByAlignmentLine
            }
            if (weight > 0.0f) {
                totalWeight += weight
                weightChildrenCount++
            } else {
                // A placeable already in the array is reused, not measured again; results are
                // written back so the caller sees every measurement.
                var placeable = placeables[index]
                val remaining = mainAxisMax - fixedSpace
                if (placeable == null) {
                    // An unbounded main axis stays unbounded; otherwise a fixed child gets only
                    // what earlier fixed children left, never below 0.
                    val maxMainAxis = if (mainAxisMax == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        if (remaining < 0) 0 else remaining
                    }
                    placeable = child.measure(policy.createConstraints(0, maxMainAxis, crossAxisMax, false))
                }
                val mainSize = policy.mainAxisSize(placeable)
                val crossSize = policy.crossAxisSize(placeable)
                childMainAxisSizes[index - startIndex] = mainSize
                var available = remaining - mainSize
                if (available < 0) {
                    available = 0
                }
                // Spacing is cut to the space left. Example: mainAxisMax 100, fixedSpace 90, child
                // 8, spacing 8 gives available 2, so only 2 is added and fixedSpace reaches 100.
                spaceAfterLast = Math.min(spacing, available)
                fixedSpace += mainSize + spaceAfterLast
                crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                placeables[index] = placeable
            }
        }

        var weightedSpace: Int
        if (weightChildrenCount == 0) {
            // With no weighted children the gap after the last child is dropped.
            fixedSpace -= spaceAfterLast
            weightedSpace = 0
        } else {
            // Weighted children need count minus 1 gaps between them; fixed children already paid
            // for their own.
            val totalSpacing = (weightChildrenCount - 1) * spacingLong
            // Weighted children fill up to mainAxisMax when it is bounded, otherwise up to
            // mainAxisMin.
            var remainingToTarget = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L
            }
            // Subtracting every rounded share leaves the rounding remainder. Example: 100 left and
            // three weight-1 children give 33.33 per unit, shares of 33 each, remainder 1.
            val weightUnitSpace = remainingToTarget / totalWeight
            for (index in startIndex until endIndex) {
                remainingToTarget -= Math.round(
                    ComposeUtils.weight(ComposeUtils.rowColumnParentData(measurables[index])) * weightUnitSpace
                ).toLong()
            }
            var weightedMainSize = 0
            // Then measure the weighted children, spreading the rounding remainder
            for (index in startIndex until endIndex) {
                if (placeables[index] == null) {
                    val child = measurables[index]
                    val parentData = ComposeUtils.rowColumnParentData(child)
                    val weight = ComposeUtils.weight(parentData)
                    // The first pass measured every child without positive weight, so any child
                    // still lacking a placeable must be weighted.
                    if (!(weight > 0.0f)) {
                        LayoutErrors.raise("All weights <= 0 should have placeables")
                    }
                    // signum hands the remainder out one pixel per weighted child in order until
                    // it reaches 0; in the example above the first child gets 34. A negative
                    // remainder takes pixels away the same way.
                    val remainderUnit = java.lang.Long.signum(remainingToTarget)
                    remainingToTarget -= remainderUnit.toLong()
                    val childMainAxisSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit)
                    val placeable = child.measure(
                        policy.createConstraints(
                            if ((parentData?.fill ?: true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                            childMainAxisSize,
                            crossAxisMax,
                            true
                        )
                    )
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    childMainAxisSizes[index - startIndex] = mainSize
                    weightedMainSize += mainSize
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize)
                    placeables[index] = placeable
                }
            }
            weightedSpace = (weightedMainSize + totalSpacing).toInt()
            val remainingSpace = mainAxisMax - fixedSpace
            if (weightedSpace < 0) {
                weightedSpace = 0
            }
            // Weighted space is capped at mainAxisMax minus fixedSpace, after negatives are raised
            // to 0.
            if (weightedSpace > remainingSpace) {
                weightedSpace = remainingSpace
            }
        }

        var afterCrossAxisAlignmentLine: Int
        var beforeCrossAxisAlignmentLine: Int
        if (anyAlignBy) {
            beforeCrossAxisAlignmentLine = 0
            afterCrossAxisAlignmentLine = 0
            for (index in startIndex until endIndex) {
                val placeable = placeables[index]!!
                val parentData = placeable.d() as? LayoutDataHolder
                val alignmentLinePosition = parentData?.crossAxisAlignment?.alignmentLinePosition(placeable)
                if (alignmentLinePosition != null) {
                    var position: Int = alignmentLinePosition
                    val crossSize = policy.crossAxisSize(placeable)
                    // Before is the largest alignment-line position and after the largest distance
                    // from line to far edge. Int.MIN_VALUE adds nothing to either side. Example:
                    // lines at 10 and 4 in children 20 and 30 tall give 10 and 26, so 36.
                    beforeCrossAxisAlignmentLine = Math.max(
                        beforeCrossAxisAlignmentLine,
                        if (position != Int.MIN_VALUE) alignmentLinePosition else 0
                    )
                    if (position == Int.MIN_VALUE) {
                        position = crossSize
                    }
                    afterCrossAxisAlignmentLine = Math.max(afterCrossAxisAlignmentLine, crossSize - position)
                }
            }
        } else {
            afterCrossAxisAlignmentLine = 0
            beforeCrossAxisAlignmentLine = 0
        }

        val mainAxisUsed = fixedSpace + weightedSpace
        // The main size is at least mainAxisMin; the cross size covers the largest child and the
        // extent around the alignment line.
        val mainAxisLayoutSize = Math.max(if (mainAxisUsed < 0) 0 else mainAxisUsed, mainAxisMin)
        val crossAxisLayoutSize = Math.max(
            crossAxisSpace,
            Math.max(crossAxisMin, afterCrossAxisAlignmentLine + beforeCrossAxisAlignmentLine)
        )
        val mainAxisPositions = IntArray(childCount)
        // arrangeMainAxis fills mainAxisPositions from the measured sizes before place receives
        // them.
        policy.arrangeMainAxis(mainAxisLayoutSize, childMainAxisSizes, mainAxisPositions, measureScope)
        return policy.place(
            placeables,
            measureScope,
            beforeCrossAxisAlignmentLine,
            mainAxisPositions,
            mainAxisLayoutSize,
            crossAxisLayoutSize,
            positions,
            lineIndex,
            startIndex,
            endIndex
        )
    }

    @JvmStatic
    fun Modifier.withCallback(callback: Function1<*, *>): Modifier =
        this.then(CallbackElement(callback, InspectableValueKt.a))

    /**
     * Exactly these five methods return true, and the comparison is case-sensitive, so "post"
     * gives false.
     */
    @JvmStatic
    inline fun hasRequestBody(method: String): Boolean =
        method == "POST" || method == "PATCH" || method == "PUT" ||
                method == "DELETE" || method == "MOVE"

    /**
     * Only GET and HEAD are refused, so unknown methods may carry a body, and every method
     * hasRequestBody accepts passes here too.
     */
    @JvmStatic
    fun permitsRequestBody(method: String): Boolean =
        method != "GET" && method != "HEAD"

    @JvmStatic
    fun Modifier.withConfig(config: ElementConfig): Modifier =
        this.then(ConfigElement(config, InspectableValueKt.a))

    fun onEvent(event: Event) {
    }
}
