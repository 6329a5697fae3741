/*
 * Implements one Function1 whose kind is fixed by which secondary constructor ran: 0, 1 or 2. The
 * kind decides how invoke reads its argument and the six stored slots. Kind 0 sets labeled
 * semantics actions for a bottom sheet, kind 1 builds an androidx.compose.animation.g value while
 * keeping a per-key float in offsets, and kind 2 passes a list of share items to a ListScope. The
 * primary constructor is private, so each kind's slots are filled only by its matching secondary
 * constructor, and this is what keeps the casts in invoke valid.
 */
package unnamed

import androidx.compose.material3.SheetValue
import com.peltador.cooking.features.share.component.ShareSheetCarouselContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** One function class shared by three callers; [kind] selects the branch that [invoke] runs. */
class SwitchingFunction1 private constructor(
    val kind: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 stores sheetState in first, the three labels in second to fourth, onDismiss in fifth
     * and scope in sixth.
     */
    constructor(
        flag: Boolean,
        sheetState: androidx.compose.material3.n,
        dismissLabel: String,
        expandLabel: String,
        collapseLabel: String,
        onDismiss: Function0<Unit>,
        scope: LaunchScope,
    ) : this(0, sheetState, flag, dismissLabel, expandLabel, collapseLabel, onDismiss, scope)

    /**
     * Kind 1 stores offsets in first, directionHolder in second, the three transitions in third to
     * fifth and targets in sixth.
     */
    constructor(
        offsets: KeyedFloatMap,
        directionHolder: StateHolder,
        flag: Boolean,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        targets: ReadableState,
    ) : this(1, offsets, flag, directionHolder, enterTransition, exitTransition, sizeTransform, targets)

    /**
     * Kind 2 stores items in first, the three actions in second to fourth, callback in fifth and
     * options in sixth.
     */
    constructor(
        items: ArrayList<*>,
        flag: Boolean,
        onFirstAction: Function1<*, *>,
        onSecondAction: Function1<*, *>,
        onThirdAction: Function1<*, *>,
        callback: ShareCallback,
        options: ShareOptions,
    ) : this(2, items, flag, onFirstAction, onSecondAction, onThirdAction, callback, options)

    /**
     * The type p1 must have depends on kind: SemanticsReceiver for 0, StateSegment for 1 and
     * ListScope for 2; any other type throws ClassCastException. Kinds 0 and 2 return Unit, and
     * kind 1 returns the transform it builds.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val sheetState = first as androidx.compose.material3.n
                val anchoredState = sheetState.d
                val dismissLabel = second as String
                val expandLabel = third as String
                val collapseLabel = fourth as String
                val onDismiss = fifth as Function0<*>
                val scope = sixth as LaunchScope
                val receiver = p1 as SemanticsReceiver
                // With flag false, no action is set and the branch returns Unit.
                if (flag) {
                    val dismissAction = ActionAdapter(0, onDismiss)
                    receiver.set(androidx.compose.ui.semantics.a.v, LabeledAction(dismissLabel, dismissAction))
                    val value = (anchoredState.g as ObservableState).value as SheetValue
                    val partiallyExpanded = SheetValue.PartiallyExpanded
                    // At most one of expand and collapse is set. Expand is chosen when the current
                    // value is PartiallyExpanded; collapse is chosen when it is not but
                    // PartiallyExpanded is a key of d().a. If neither holds, only dismiss is set.
                    if (value == partiallyExpanded) {
                        val expandAction = androidx.compose.material3.h(sheetState, scope, sheetState, 2)
                        receiver.set(androidx.compose.ui.semantics.a.t, LabeledAction(expandLabel, expandAction))
                    } else if (anchoredState.d().a.containsKey(partiallyExpanded)) {
                        val collapseAction = androidx.compose.material3.k(sheetState, scope)
                        receiver.set(androidx.compose.ui.semantics.a.u, LabeledAction(collapseLabel, collapseAction))
                    }
                }
                Unit
            }
            1 -> {
                val offsets = first as KeyedFloatMap
                val directionHolder = second as StateHolder
                val enterTransition = third as Function1<Any?, Any?>
                val exitTransition = fourth as Function1<Any?, Any?>
                val sizeTransform = fifth as Function1<Any?, Any?>
                val targets = sixth as ReadableState
                val transitionMetricsTracker = p1 as StateSegment

                val transform: androidx.compose.animation.g
                // A segment whose takeMatching() result is not in targets.value gets
                // EnterAnimation.NONE and ExitAnimation.NONE with only the size transform, and
                // offsets is left untouched.
                if ((targets.value as List<*>).contains(transitionMetricsTracker.takeMatching())) {
                    val invalidateingredientimageprovider = (transitionMetricsTracker.takeMatching() as NavEntry).key
                    val cornerBytesOrIdentityStarts = offsets.indexOf(invalidateingredientimageprovider)
                    // The stored float for the takeMatching key is reused; a key that offsets does
                    // not hold yet is inserted with 0.
                    var invalidateviewpager: Float = if (cornerBytesOrIdentityStarts >= 0) {
                        offsets.values[cornerBytesOrIdentityStarts]
                    } else {
                        offsets.put(invalidateingredientimageprovider, 0.0f)
                        0.0f
                    }

                    // Only a change of key moves the stored z-index; direction and flag pick the sign.
                    if ((transitionMetricsTracker.getContainerValue() as NavEntry).key != (transitionMetricsTracker.takeMatching() as NavEntry).key) {
                        // Example: a stored value of 2.0 with differing keys becomes 3.0 when both
                        // the state value and flag are false, and 1.0 when either one is true.
                        if (!((directionHolder.state as ObservableState).value as Boolean) && !flag) {
                            invalidateviewpager += 1.0f
                        } else {
                            invalidateviewpager -= 1.0f
                        }
                    }

                    // The result is written under the getContainerValue key, not under the
                    // takeMatching key it was read from; when both keys are equal, the same entry
                    // is rewritten with an unchanged value.
                    offsets.put((transitionMetricsTracker.getContainerValue() as NavEntry).key, invalidateviewpager)
                    // Each of the three transition functions is called with the same StateSegment,
                    // and the computed float sits between the exit and size results.
                    transform = androidx.compose.animation.g(
                        enterTransition.invoke(transitionMetricsTracker) as EnterAnimation,
                        exitTransition.invoke(transitionMetricsTracker) as ExitAnimation,
                        invalidateviewpager,
                        sizeTransform.invoke(transitionMetricsTracker) as SizeAnimation
                    )
                } else {
                    transform = androidx.compose.animation.g(
                        EnterAnimation.NONE,
                        ExitAnimation.NONE,
                        sizeTransform.invoke(transitionMetricsTracker) as SizeAnimation,
                        4
                    )
                }
                transform
            }
            else -> {
                val items = first as ArrayList<*>
                val onFirstAction = second as Function1<*, *>
                val onSecondAction = third as Function1<*, *>
                val onThirdAction = fourth as Function1<*, *>
                val callback = fifth as ShareCallback
                val options = sixth as ShareOptions
                val scope = p1 as ListScope
                // All items are registered in one call using their count, and the content receives
                // the whole list along with the flag and handlers.
                val size = items.size
                val content = ShareSheetCarouselContent(
                    items, flag, onFirstAction, onSecondAction, onThirdAction, callback, options
                )
                ListScope.items(scope, size, null, androidx.compose.runtime.internal.a(-281033573, content, true), 6)
                Unit
            }
        }
    }
}
