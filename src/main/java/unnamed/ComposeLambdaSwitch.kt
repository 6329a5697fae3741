/*
 * Implements one two-argument function that picks one of twenty-one behaviours by caseIndex,
 * casting the captured object and both arguments to whatever that branch expects. The branches
 * emit Compose layout nodes for a filling row and a recipe card, size two grid columns, compute
 * bottom sheet anchors, validate saver output, merge snapshot change sets for a recomposer and for
 * an observer, check a flow's coroutine context, and turn a packed size into an aligned offset.
 * Nothing is kept between calls beyond what the captured object holds, though several branches
 * write into it. Pairing a caseIndex with a captured value of another type fails at the first
 * cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.graphics.RectF
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.LayoutDirection
import com.peltador.cooking.R
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Each instance is bound to one branch for its whole life: caseIndex and captured are fixed at
 * construction, and invoke switches on caseIndex on every call. Any index outside 0 to 19,
 * negative ones included, lands in the final aligner branch.
 */
class ComposeLambdaSwitch(val caseIndex: Int, val captured: Any) : Function2<Any?, Any?, Any?> {

    /**
     * Same as the primary constructor, but with the captured value first and the case index last.
     */
    constructor(captured: Any, ignored: Int, caseIndex: Int) : this(caseIndex, captured)

    /**
     * Builds a case 7 instance for the two-column grid sizing, with the arrangement as its
     * captured state.
     */
    constructor(columns: GridColumns, arrangement: HorizontalArrangementSpec) : this(7, arrangement)

    /**
     * The return value depends on the branch: most composable and side-effect branches return
     * Unit, while others return a match result, a ColumnLayout, a list copy or null, a Pair, a
     * Boolean, an Int count or a PackedOffset.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val matcher = captured as RectMatcher
            val first = p1 as RectF
            val second = p2 as RectF
            // Both RectF inputs go through ComposeConversions.toComposeRect before the matcher
            // compares them.
            matcher.matches(ComposeConversions.toComposeRect(first), ComposeConversions.toComposeRect(second))
        }

        1 -> {
            val content = captured as RowContent
            val changed = p2 as Int
            val composer = p1 as GapComposer
            // The two lowest bits of changed decide what is passed to composer.R; for changed = 3
            // that is 1 and true, and for changed = 2 it is 0 and false. When R returns false,
            // only composer.U() runs and none of the node calls below are made.
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                val modifier = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    LayoutDefaults.rowArrangement, SharedConstants.rowAlignment, composer, 54
                )
                val keyHash = CompositionKeys.currentKeyHash(composer)
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, modifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ComposerOps.set(composer, rowPolicy, androidx.compose.ui.node.d.f)
                ComposerOps.set(composer, locals, androidx.compose.ui.node.d.e)
                val setKeyHash = androidx.compose.ui.node.d.g
                // The key hash is written only when composer.S is set or composer.O() differs from
                // keyHash, so an unchanged hash skips KeyHashUpdater.
                if (composer.S || composer.O() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerOps.set(composer, materialized, androidx.compose.ui.node.d.d)
                // The content is always passed flags 6, whatever the incoming changed value held.
                content.content(RowScopes.INSTANCE, composer, 6)
                composer.p(true)
            } else {
                composer.U()
            }
            Unit
        }

        2 -> {
            val dispatcher = captured as RememberDispatcher
            p1 as Int
            // The three type checks are independent, so an item that implements several of these
            // types is recorded, then released, then deactivated, in that order.
            if (p2 is RememberedValue) {
                // pendingSet is created on first use and stored back, so later items go into the
                // same set. trackedSet has no such fallback and must already be set before this
                // branch runs.
                var pending = dispatcher.pendingSet as ObjectSetBuilder?
                if (pending == null) {
                    pending = ObjectSets.create()
                    dispatcher.pendingSet = pending
                }
                pending.insert(p2)
                (dispatcher.trackedSet as ObjectCollection).add(p2)
            }
            if (p2 is ReleasableItem) {
                dispatcher.release(p2)
            }
            if (p2 is Deactivatable) {
                p2.deactivate()
            }
            Unit
        }

        3 -> {
            val selection = captured as androidx.compose.foundation.text.selection.f
            val composer = p1 as ComposerHandle
            p2 as Int
            // Forwards with ComposerOps.changedFlags(1); the incoming Int is only cast and never
            // passed on, so every call uses the same flags.
            androidx.compose.foundation.text.c.d(selection, composer, ComposerOps.changedFlags(1))
            Unit
        }

        4 -> {
            val target = captured as Ref.FloatRef
            val change = p1 as PointerChange
            val value = p2 as Float
            // The pointer change is consumed before the value is stored, and each call overwrites
            // whatever target held with the latest Float.
            change.consume()
            target.element = value
            Unit
        }

        5 -> {
            val changed = p2 as Int
            val composer = p1 as GapComposer
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                throw NullPointerException()
            }
            composer.U()
            Unit
        }

        6 -> {
            val animation = captured as androidx.compose.animation.core.c
            val composer = p1 as ComposerHandle
            p2 as Int
            animation.a(ComposerOps.changedFlags(1), composer)
            Unit
        }

        7 -> {
            val arrangement = captured as HorizontalArrangementSpec
            val density = p1 as DensityScope
            val constraints = p2 as LayoutConstraints
            // A width of Int.MAX_VALUE is reported through LayoutErrors.fail before any sizing is
            // done.
            if (LayoutConstraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
                LayoutErrors.fail("LazyVerticalGrid's width should be bound by parent.")
            }
            val maxWidth = LayoutConstraints.maxWidth(constraints.value)
            val available = maxWidth - density.roundToPx(arrangement.spacing())
            // Example: maxWidth 1000 with spacing rounding to 15 px gives available 985, baseSize
            // 492 and remainder 1, so the sizes become [493, 492]. With spacing 16 px the result
            // is [492, 492].
            val baseSize = available / 2
            val remainder = available % 2
            // Two columns; the leftover pixels go to the first columns
            val sizeList = ArrayList<Int>(2)
            for (column in 0 until 2) {
                sizeList.add((if (column < remainder) 1 else 0) + baseSize)
            }
            val sizes = sizeList.toIntArray()
            val positions = IntArray(sizes.size)
            // arrange fills positions in place, for a left-to-right direction, using the full
            // maxWidth rather than the spacing-reduced width.
            arrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions)
            ColumnLayout(sizes, positions)
        }

        8 -> {
            val saver = captured as Function2<Any?, Any?, Any?>
            val scope = p1 as SavingScope
            // The wrapped saver runs first and must return a List. Each non-null item is then
            // checked against scope.registry; null items are never checked, and the check is
            // skipped entirely when the registry is null.
            val list = saver.invoke(scope, p2) as List<*>
            val size = list.size
            for (index in 0 until size) {
                val item = list[index]
                if (item != null) {
                    val registry = scope.registry
                    if (registry != null && !registry.canBeSaved(item)) {
                        // A failing item is reported with its index, and the branch returns null
                        // without building a copy.
                        Requirements.failWithIndex(index, " can't be saved: ", item, "item at index ")
                        return null
                    }
                }
            }
            // An empty list is saved as null rather than as an empty copy; a non-empty one is
            // copied into a new ArrayList.
            if (!list.isEmpty()) {
                ArrayList(list)
            } else {
                null
            }
        }

        9 -> {
            val listener = captured as DragListener
            listener.onDrag((p2 as OffsetValue).packedValue)
            Unit
        }

        10 -> {
            val calculator = captured as SheetAnchorCalculator
            val sheetState = calculator.sheetState
            val size = p1 as PackedSize
            // The sheet height is read from the low 32 bits of the packed size by both checks
            // below. Hidden always sits at the full max height.
            val maxHeight = LayoutConstraints.maxHeight((p2 as LayoutConstraints).value).toFloat()
            val offsets: MutableMap<ModalBottomSheetValue, Float> = LinkedHashMap()
            offsets[ModalBottomSheetValue.Hidden] = maxHeight
            val halfHeight = maxHeight / 2.0f
            // Example: maxHeight 2000 and a sheet height of 1500 give Hidden 2000, HalfExpanded
            // 1000 (because 1500 > 1000) and Expanded 500. A 900 px sheet gets no HalfExpanded
            // entry and Expanded 1100. skipHalfExpanded removes the middle anchor whatever the
            // height.
            if (!calculator.skipHalfExpanded && (size.packedValue and 0xffffffffL).toInt() > halfHeight) {
                offsets[ModalBottomSheetValue.HalfExpanded] = halfHeight
            }
            val sheetHeight = (0xffffffffL and size.packedValue).toInt()
            if (sheetHeight != 0) {
                // A zero-height sheet gets no Expanded anchor, and a sheet taller than maxHeight
                // is clamped to offset 0 rather than going negative.
                offsets[ModalBottomSheetValue.Expanded] = Math.max(0.0f, maxHeight - sheetHeight)
            }
            val anchors = SheetAnchors(offsets)
            val hasAnchors = sheetState.d().a.size > 0
            var value: ModalBottomSheetValue = calculator.currentValue()
            // Pick a target that exists among the new anchors
            if (hasAnchors || !offsets.containsKey(value)) {
                // The new target follows the ordinal of sheetState.h.value. Ordinal 0 (Hidden)
                // stays Hidden. Ordinals 1 and 2 try HalfExpanded, then Expanded, then Hidden,
                // taking the first one present in offsets. Hidden is always present, so the chain
                // always ends with a valid anchor.
                val ordinal = (sheetState.h.value as ModalBottomSheetValue).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        Throwables.noWhenBranchMatched()
                        return null
                    }
                    value = ModalBottomSheetValue.HalfExpanded
                    if (!offsets.containsKey(value)) {
                        value = ModalBottomSheetValue.Expanded
                        if (!offsets.containsKey(value)) {
                            value = ModalBottomSheetValue.Hidden
                        }
                    }
                } else {
                    value = ModalBottomSheetValue.Hidden
                }
            }
            Pair(anchors, value)
        }

        11 -> {
            val block = captured as RestartableContent
            val composer = p1 as ComposerHandle
            p2 as Int
            block.render(ComposerOps.changedFlags(7), composer)
            Unit
        }

        12 -> {
            val card = captured as RecipeCardInfo
            val changed = p2 as Int
            val composer = p1 as GapComposer
            // Lays out the card as a column holding the title, byline and summary texts, followed
            // by a details row with the rating, a centre dot and the cooking time.
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                val modifier = EmptyModifier.INSTANCE
                Dimensions.current(composer)
                val columnModifier = LayoutDefaults.padding(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    LayoutDefaults.columnArrangement, SharedConstants.columnAlignment, composer, 0
                )
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = androidx.compose.ui.b.d(composer, columnModifier)
                val createNode = androidx.compose.ui.node.d.b
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                ComposerOps.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d.e
                ComposerOps.set(composer, locals, setLocals)
                val setKeyHash = androidx.compose.ui.node.d.g
                ComposerOps.set(composer, keyHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h
                ComposerOps.initialize(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                ComposerOps.set(composer, materialized, setModifier)

                // Title, byline, summary and the details row each get their own fillMaxWidth copy
                // of the bare modifier instead of sharing the column's padded one.
                val titleModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                TextComposables.text(
                    card.title, titleModifier, CookingTheme.colors(composer).textPrimary, null, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 2, 0, null, CookingTheme.typography(composer).headline, composer,
                    48, 24960, 110584
                )
                val bylineWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                Dimensions.current(composer)
                val bylineModifier = LayoutDefaults.padding(bylineWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                TextComposables.text(
                    card.byline, bylineModifier, CookingTheme.colors(composer).textPrimary, null, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, CookingTheme.typography(composer).subhead, composer,
                    0, 24960, 110584
                )
                val summaryWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                Dimensions.current(composer)
                val summaryModifier = LayoutDefaults.padding(summaryWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                // The summary passes 0L as its colour and instead bakes textPrimary into a copy of
                // the body style, whereas the title and byline pass the colour directly.
                TextComposables.text(
                    card.summary, summaryModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    TextStyleSupport.copy(
                        CookingTheme.typography(composer).body, CookingTheme.colors(composer).textPrimary, 0L, null,
                        null, 0L, 0, 0L, null, null, 16777214
                    ),
                    composer, 0, 24960, 110588
                )
                val detailsWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                Dimensions.current(composer)
                val detailsModifier = LayoutDefaults.padding(detailsWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                Dimensions.current(composer)
                val alignment = AlignmentLambda(11)
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(4.0f, true, alignment), SharedConstants.detailsAlignment, composer, 0
                )
                // The row computes its own key hash, locals and materialized modifier, but reuses
                // the createNode and setter references taken for the column.
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = androidx.compose.ui.b.d(composer, detailsModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(createNode)
                } else {
                    composer.n0()
                }
                ComposerOps.set(composer, rowPolicy, setMeasurePolicy)
                ComposerOps.set(composer, rowLocals, setLocals)
                ComposerGroups.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode)
                ComposerOps.set(composer, rowMaterialized, setModifier)
                ComposerOps.rating(
                    null, card.rating, card.ratingCount, CookingTheme.colors(composer).textPrimary, false, 0.0f,
                    composer, 0, 49
                )
                TextComposables.text(
                    ComposeConversions.stringResource(R.string.center_dot, composer), null,
                    CookingTheme.colors(composer).textPrimary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, CookingTheme.typography(composer).caption, composer, 0, 0, 131066
                )
                // Shortens "minutes"/"hours" to "min"/"hr"
                val cookingTime = card.cookingTime
                var timeLabel: String? = if (cookingTime != null) {
                    val option = RegexOption.IGNORE_CASE
                    // Example: "1 hour 30 minutes" becomes "1 hr 30 min" and "45 Minutes." becomes
                    // "45 min.". The \b and the lookahead leave "5minutes" and "minutesworth"
                    // untouched, because the unit must stand as its own word followed by a space,
                    // punctuation or the end.
                    val minutesShortened = Regex("\\bminutes?[\u2019']?s?(?=\\s|\\p{Punct}|$)", option)
                        .replace(cookingTime, "min")
                    Regex("\\bhours?[\u2019']?s?(?=\\s|\\p{Punct}|$)", option).replace(minutesShortened, "hr")
                } else {
                    null
                }
                // Only a null cookingTime falls back to the cooking_time_unknown string; a
                // non-null text that contains no unit word is shown unchanged.
                if (timeLabel == null) {
                    timeLabel = ComposerGroups.stringResourceInGroup(
                        composer, -1933498557, R.string.cooking_time_unknown, composer, false
                    )
                } else {
                    composer.a0(-1933501068)
                    composer.p(false)
                }
                TextComposables.text(
                    timeLabel, null, CookingTheme.colors(composer).textPrimary, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, CookingTheme.typography(composer).caption, composer, 0, 0, 131066
                )
                // There is one p(true) for each e0 call above, innermost first: the details row,
                // then the card column.
                composer.p(true)
                composer.p(true)
            } else {
                composer.U()
            }
            Unit
        }

        13 -> {
            val flag = captured as Ref.BooleanRef
            // Null and false both set the flag; only true leaves it untouched. The branch returns
            // true for every input.
            if ((p2 as Boolean?) != true) {
                flag.element = true
            }
            true
        }

        14 -> {
            val recomposer = captured as androidx.compose.runtime.h
            val changes = p1 as Set<*>
            val continuation = synchronized(recomposer.c) {
                // Changes are recorded only while the state compares at or above Idle. Below that,
                // the lock is released with no continuation and nothing is added.
                if ((recomposer.u.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                    val invalidations = recomposer.h
                    if (changes is androidx.compose.runtime.collection.a<*>) {
                        // Walks the scatter set's slots directly, eight per metadata word
                        val scatter = changes.a
                        val elements = scatter.b
                        val metadata = scatter.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // Lets a word through unless every one of its bytes marks an empty
                                // or deleted slot, so words with no live elements are skipped
                                // whole.
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every word before lastIndex and 7 for the
                                    // last one. When index == lastIndex, (0).inv() is -1 and ushr
                                    // 31 gives 1; for earlier words the negative difference
                                    // inverts to a non-negative number, and ushr 31 gives 0.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        // Each byte below 128 is a full slot. Shifting slot right
                                        // by 8 moves the next slot's byte into the low bits.
                                        if ((0xffL and slot) < 128L) {
                                            val element = elements[(index shl 3) + offset]
                                            // A TrackedStateObject goes in only when isTracked(1)
                                            // holds; every other element is added unconditionally,
                                            // matching the plain Set path below.
                                            if (element !is TrackedStateObject || element.isTracked(1)) {
                                                invalidations.add(element)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    // A short count only happens on the last word, so it ends the
                                    // walk.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    } else {
                        for (element in changes) {
                            if (element is TrackedStateObject && !element.isTracked(1)) {
                                continue
                            }
                            invalidations.add(element)
                        }
                    }
                    recomposer.y()
                } else {
                    null
                }
            }
            // recomposer.y() is called inside the lock, but its result is resumed only after
            // synchronized returns, so resumeWith never runs while recomposer.c is held.
            if (continuation != null) {
                (continuation as ResumableContinuation).resumeWith(Result.success(Unit))
            }
            Unit
        }

        15 -> {
            val collector = captured as SafeCollector<*>
            var count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            // Each context element of the emission is compared with the element under the same key
            // in the collector's context. p1 carries the running count from the previous element.
            val collectElement = collector.collectContext[key]
            if (key === SharedConstants.jobKey) {
                val collectJob = collectElement as CoroutineJob?
                var emissionParent: CoroutineJob? = element as CoroutineJob?
                // Climbs past scoped coroutines to the job that actually emits
                while (true) {
                    if (emissionParent == null) {
                        break
                    }
                    // The climb stops at the collector's own job or at the first job that is not a
                    // ScopedCoroutine. A scoped coroutine with no parent handle ends the climb at
                    // null.
                    if (emissionParent === collectJob || emissionParent !is ScopedCoroutine) {
                        break
                    }
                    val handle = emissionParent.parentHandle()
                    if (handle != null) {
                        emissionParent = handle.parent
                        continue
                    }
                    emissionParent = null
                }
                // Any other final job, including null when collectJob is set, means the emission
                // came from a different coroutine and throws.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The Job key counts as a match only when the collector's context has a job; with
                // no collect job, it adds nothing.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // A mismatch under any other key sets count to Int.MIN_VALUE. Later increments
                // keep it far below any real element count, so the mismatch is not lost.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }

        16 -> {
            val observer = captured as ChangeObserver
            val changes = p1 as Set<*>
            val pending = observer.pendingChanges
            // Merges into pendingChanges without a lock. A null value becomes the new set, a
            // single earlier Set becomes a two-item list, and an existing list gets the set
            // appended. Any other value is reported as unexpected, and the branch returns null.
            outer@ while (true) {
                val previous = pending.get()
                val merged: Collection<*>
                if (previous == null) {
                    merged = changes
                } else if (previous is Set<*>) {
                    merged = Lists.of(arrayOf<Set<*>>(previous, changes))
                } else {
                    if (previous !is List<*>) {
                        RuntimeErrors.fail("Unexpected notification")
                        Throwables.unreachable()
                        return null
                    }
                    merged = (previous as Collection<Any?>) + listOf(changes)
                }
                // compareAndSet is retried while pending still holds previous. Once another thread
                // has replaced it, the merge is rebuilt from the new value, so no set is dropped.
                while (!pending.compareAndSet(previous, merged)) {
                    if (pending.get() !== previous) {
                        continue@outer
                    }
                }
                // The executor gets a fresh NotificationLambda(21, observer) only when
                // drainChanges returns true; the branch returns Unit either way.
                if (observer.drainChanges()) {
                    observer.onChangedExecutor.invoke(NotificationLambda(21, observer))
                }
                return Unit
            }
        }

        17 -> {
            val text = captured as androidx.compose.foundation.text.g
            val composer = p1 as ComposerHandle
            p2 as Int
            text.a(ComposerOps.changedFlags(1), composer)
            Unit
        }

        18 -> {
            val aligner = captured as HorizontalAligner
            val size = p1 as PackedSize
            val direction = p2 as LayoutDirection
            // The width is read from the high 32 bits, and the aligned x goes back into the high
            // half with y left at 0. Example: a width of 100 and an aligner result of 40 give 40
            // shl 32.
            val offset = aligner.align(0, (size.packedValue shr 32).toInt(), direction).toLong() shl 32
            PackedOffset(offset)
        }

        19 -> {
            val aligner = captured as VerticalAligner
            val size = p1 as PackedSize
            // The height is read from the low 32 bits, and the result stays there. Masking with
            // 0xffffffffL keeps a negative y from filling the high half with sign bits, so x stays
            // 0.
            val offset = aligner.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL
            PackedOffset(offset)
        }

        else -> {
            val aligner = captured as TwoDimensionalAligner
            val size = p1 as PackedSize
            val direction = p2 as LayoutDirection
            // The two-dimensional aligner gets the whole packed size and returns an already packed
            // offset, so nothing is shifted or masked here.
            val offset = aligner.align(0L, size.packedValue, direction)
            PackedOffset(offset)
        }
    }

}
