/*
 * Builds a horizontal carousel of active cooking timers in Jetpack Compose.
 * ActiveTimerCarouselHost keeps the carousel's selection, order, marked, pending, finished and
 * previous-timer state and a ringtone player. It also runs an effect keyed on the current timer
 * value, then passes the derived order, marked set and selected id, plus wrapped dismiss and
 * finish handlers, to ActiveTimerCarouselContent. Content shows ActiveTimerCarouselBody only when
 * the timer list is not empty. TimerCarouselColumn lays out a card per ordered id and then a
 * TimerCarouselRow, which filters by id and draws a lazy row. Each function packs per-argument
 * change flags into three-bit slots, shifts them to match the callee's slot layout, and registers
 * an updater that re-runs it with the same arguments.
 */
package com.peltador.cooking.features.timer.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.n
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import com.peltador.cooking.R
import com.peltador.cooking.features.timer.ActiveTimer
import java.util.Objects
import unnamed.ActiveTimerCarouselBody
import unnamed.ActiveTimerCarouselContentUpdater
import unnamed.ActiveTimerCarouselHostUpdater
import unnamed.ActiveTimerComposables
import unnamed.AlignmentStrategy
import unnamed.BoxLayout
import unnamed.BoxWithSubcompose
import unnamed.CancelCallback
import unnamed.CollectionUtils
import unnamed.ColorGroupRow
import unnamed.ComposableLambdas
import unnamed.ComposeSetters
import unnamed.EffectRunner
import unnamed.FinishCallback
import unnamed.FinishedStateFactory
import unnamed.FloatStateSource
import unnamed.InsetMarginApplier
import unnamed.LayoutDirection2
import unnamed.LayoutUtils
import unnamed.LazyListStates
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleOwnerLocal
import unnamed.MarkedIdsStateFactory
import unnamed.MutableValue
import unnamed.OffsetProvider2
import unnamed.PauseCallback
import unnamed.PendingStateFactory
import unnamed.ResetCallback
import unnamed.RingtonePlayer
import unnamed.RingtonePlayerDisposer
import unnamed.SaveableStates
import unnamed.SelectedIdStateFactory
import unnamed.SizeModifiers
import unnamed.StartCallback
import unnamed.StringResources
import unnamed.ThemeDimensions
import unnamed.TickCallback
import unnamed.TimerCarouselColumnUpdater
import unnamed.TimerCarouselRowUpdater
import unnamed.TimerCarouselRowUpdater2
import unnamed.TimerDismissHandler
import unnamed.TimerFinishHandler
import unnamed.TimerOrderStateFactory
import unnamed.TimerRowContent
import unnamed.TimerScreenInvoker

/**
 * Takes raw start, cancel, pause, reset and finish callbacks keyed by timer id, plus a source
 * whose value is read on each pass. Only derived values reach ActiveTimerCarouselContent, and
 * onFinish reaches it only wrapped in TimerFinishHandler.
 */
fun ActiveTimerCarouselHost(
    modifier: androidx.compose.ui.b?,
    activeTimersFlow: FloatStateSource,
    onStart: (String) -> Unit,
    onCancel: (String) -> Unit,
    onPause: (String) -> Unit,
    onReset: (String) -> Unit,
    onFinish: (String) -> Unit,
    composer: androidx.compose.runtime.a,
    changed: Int,
) {
    val gapComposer = composer.h(-294528475)
    // Bit flags telling which arguments changed since the last composition.
    val dirty = changed or (if (gapComposer.I(modifier)) 4 else 2) or
        (if (gapComposer.I(activeTimersFlow)) 32 else 16) or
        (if (gapComposer.w(onStart)) 256 else 128) or
        (if (gapComposer.w(onCancel)) 2048 else 1024) or
        (if (gapComposer.w(onPause)) 16384 else 8192) or
        (if (gapComposer.w(onReset)) 131072 else 65536) or
        (if (gapComposer.w(onFinish)) 1048576 else 524288)
    // Each argument owns a three-bit slot. It holds its lower flag (2, 16, 128, …) when its
    // comparison reports no change and its upper flag (4, 32, 256, …) otherwise. 0x92493 masks bit
    // 0 plus every lower flag, and 599186 is 0x92492. So the second argument is false only when
    // bit 0 is clear and all seven slots report no change. For example, a new onStart puts 256 in
    // place of 128 and makes it true.
    if (gapComposer.o(dirty and 1, (0x92493 and dirty) != 599186)) {
        // Each remembered value below follows one pattern: its factory or object is built only
        // when the value obtained just before equals the empty marker. The first pass creates it
        // and later passes reuse it.
        var selectedIdInit = gapComposer.v()
        val empty = androidx.compose.runtime.a.a_2.a
        if (selectedIdInit === empty) {
            selectedIdInit = SelectedIdStateFactory(0)
            gapComposer.p(selectedIdInit)
        }
        // The saveable states get an empty key array, so their initial values come only from their
        // factories.
        val selectedId = SaveableStates.rememberCachedDefault(
            arrayOf<Any>(), selectedIdInit as Function0<*>, gapComposer
        ) as MutableValue
        var timerOrderInit = gapComposer.v()
        if (timerOrderInit === empty) {
            timerOrderInit = TimerOrderStateFactory(0)
            gapComposer.p(timerOrderInit)
        }
        val timerOrder = SaveableStates.rememberCachedDefault(
            arrayOf<Any>(), timerOrderInit as Function0<*>, gapComposer
        ) as MutableValue
        var markedIdsInit = gapComposer.v()
        if (markedIdsInit === empty) {
            markedIdsInit = MarkedIdsStateFactory(0)
            gapComposer.p(markedIdsInit)
        }
        val markedIds = SaveableStates.rememberCachedDefault(
            arrayOf<Any>(), markedIdsInit as Function0<*>, gapComposer
        ) as MutableValue
        var pendingInit = gapComposer.v()
        if (pendingInit === empty) {
            pendingInit = PendingStateFactory(0)
            gapComposer.p(pendingInit)
        }
        val pendingState = SaveableStates.rememberCachedDefault(
            arrayOf<Any>(), pendingInit as Function0<*>, gapComposer
        ) as MutableValue
        // The view and layout direction read here also feed the effect's change check further
        // down.
        val layoutDirection = gapComposer.K(CompositionLocalsKt.l) as LayoutDirection2
        val view = gapComposer.K(AndroidCompositionLocals_androidKt.f) as View
        val context = gapComposer.K(AndroidCompositionLocals_androidKt.b) as Context
        var player = gapComposer.v()
        if (player === empty) {
            // The player is built once from the application context. requireNonNull throws a
            // NullPointerException if that context is null.
            player = RingtonePlayer(Objects.requireNonNull(context.applicationContext))
            gapComposer.p(player)
        }
        val ringtonePlayer = player as RingtonePlayer
        // The disposer is rebuilt whenever the player instance differs from the previous pass.
        // This keeps the disposable effect keyed on the player paired with a disposer built for
        // that same instance.
        val playerChanged = gapComposer.w(ringtonePlayer)
        var dispose = gapComposer.v()
        if (playerChanged || dispose === empty) {
            dispose = RingtonePlayerDisposer(0, ringtonePlayer)
            gapComposer.p(dispose)
        }
        EffectRunner.disposableEffect(ringtonePlayer, dispose as Function1<*, *>, gapComposer)
        // The announcement text is both a key of the launched effect and part of its change check.
        val stringRes = StringResources.stringRes(R.string.timer_active_done_announcement, gapComposer)
        var finishedInit = gapComposer.v()
        if (finishedInit === empty) {
            finishedInit = FinishedStateFactory(0)
            gapComposer.p(finishedInit)
        }
        val finishedState = SaveableStates.rememberCachedDefault(
            arrayOf<Any>(), finishedInit as Function0<*>, gapComposer
        ) as MutableValue
        var previous = gapComposer.v()
        if (previous === empty) {
            previous = n.g(null)
            gapComposer.p(previous)
        }
        val previousTimers = previous as MutableValue
        val observer = gapComposer.K(LifecycleOwnerLocal.LifecycleOwnerKey) as LifecycleOwner
        // Reading the value here makes it a key of the launched effect below. The effect lambda
        // still receives the source itself, not only this snapshot.
        val timers = activeTimersFlow.value
        // 0x70 masks activeTimersFlow's slot and 32 is its changed flag. A new source, any new
        // state holder, or a different lifecycle owner, direction, player, view or string rebuilds
        // the effect lambda.
        val effectChanged = ((dirty and 0x70) == 32) or gapComposer.I(finishedState) or
            gapComposer.I(selectedId) or gapComposer.I(pendingState) or gapComposer.I(timerOrder) or
            gapComposer.I(markedIds) or gapComposer.w(observer) or gapComposer.w(layoutDirection) or
            gapComposer.w(ringtonePlayer) or gapComposer.w(view) or gapComposer.I(stringRes)
        var effect = gapComposer.v()
        if (effectChanged || effect === empty) {
            // previousTimers is handed only to this effect and is read nowhere else in this
            // function.
            effect = ActiveTimerCarouselHostEffect(
                activeTimersFlow,
                observer,
                layoutDirection,
                ringtonePlayer,
                finishedState,
                selectedId,
                pendingState,
                timerOrder,
                markedIds,
                previousTimers,
                view,
                stringRes,
                null
            )
            gapComposer.p(effect)
        }
        // Keyed on the current timer value and the announcement string.
        EffectRunner.launchedEffectOnKeys(timers, stringRes, effect as Function2<*, *, *>, gapComposer)
        // These casts fail if the order state holds no List, the marked state no Set, or the
        // selected state something other than a String or null. Element types are not checked.
        val value = timerOrder.value as List<String>
        val set = markedIds.value as Set<String>
        val value2 = selectedId.value as String?
        val dismissChanged = gapComposer.I(timerOrder) or gapComposer.I(markedIds) or gapComposer.I(selectedId)
        var dismissHandler = gapComposer.v()
        // The dismiss handler captures the order, marked and selected holders. It is rebuilt only
        // when one of those holder objects differs.
        if (dismissChanged || dismissHandler === empty) {
            dismissHandler = TimerDismissHandler(timerOrder, markedIds, selectedId, 0)
            gapComposer.p(dismissHandler)
        }
        val onDismiss = dismissHandler as (String) -> Unit
        // 0x380000 masks onFinish's slot and 1048576 is its changed flag. A new onFinish therefore
        // also rebuilds the wrapper that the content calls in its place.
        val finishChanged = gapComposer.I(timerOrder) or gapComposer.I(markedIds) or
            gapComposer.I(pendingState) or gapComposer.I(selectedId) or
            ((dirty and 0x380000) == 1048576)
        var finishHandler = gapComposer.v()
        if (finishChanged || finishHandler === empty) {
            val handler = TimerFinishHandler(onFinish, timerOrder, markedIds, pendingState, selectedId)
            gapComposer.p(handler)
            finishHandler = handler
        }
        val onTimerFinish = finishHandler as (String) -> Unit
        // Shifting by 12 moves the start, cancel, pause and reset slots from bits 7–18 to bits
        // 19–30, where ActiveTimerCarouselContent expects them. Masking with 0x7e keeps the
        // modifier and source slots in place. For example, a new onStart sets 256 here, which
        // becomes 1048576, Content's changed flag for onStart. The order, marked, selected and
        // dismiss slots stay zero, so Content compares those itself.
        val shifted = dirty shl 12
        ActiveTimerCarouselContent(
            modifier,
            activeTimersFlow,
            value,
            set,
            value2,
            onDismiss,
            onStart,
            onCancel,
            onPause,
            onReset,
            onTimerFinish,
            gapComposer,
            (dirty and 0x7e) or (shifted and 0x380000) or (0x1c00000 and shifted) or
                (0xe000000 and shifted) or (shifted and 0x70000000)
        )
    } else {
        // This branch is taken when the check above declines. No state, effect, handler or child
        // is set up in this pass.
        gapComposer.C()
    }

    // Restart the group with the same arguments on recomposition.
    val endRestartGroup = gapComposer.V()
    if (endRestartGroup != null) {
        // The updater receives the original arguments and changed, not the computed dirty flags.
        endRestartGroup.d = ActiveTimerCarouselHostUpdater(
            modifier,
            activeTimersFlow,
            onStart,
            onCancel,
            onPause,
            onReset,
            onFinish,
            changed
        )
    }
}

/**
 * Lays out the carousel only when the source's value is a non-empty list. The order, marked set,
 * selected id and all callbacks go to ActiveTimerCarouselBody as received.
 */
fun ActiveTimerCarouselContent(
    modifier: androidx.compose.ui.b?,
    activeTimersFlow: FloatStateSource,
    activeTimerOrder: List<String>,
    markedIds: Set<String>,
    selectedTimerId: String?,
    onDismiss: (String) -> Unit,
    onStart: (String) -> Unit,
    onCancel: (String) -> Unit,
    onPause: (String) -> Unit,
    onReset: (String) -> Unit,
    onFinish: (String) -> Unit,
    composer: androidx.compose.runtime.a,
    changed: Int,
) {
    val gapComposer = composer.h(-73948749)
    var dirty: Int
    // A slot is compared here only when the caller left its bits at zero. Otherwise the caller's
    // flags are kept, as for the modifier, source and four callbacks that ActiveTimerCarouselHost
    // fills.
    if ((changed and 6) == 0) {
        dirty = (if (gapComposer.I(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (gapComposer.I(activeTimersFlow)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (gapComposer.w(activeTimerOrder)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (gapComposer.w(markedIds)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (gapComposer.I(selectedTimerId)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onDismiss)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onStart)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onCancel)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onPause)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onReset)) 536870912 else 268435456)
    }
    // Eleven three-bit slots plus bit 0 exceed 32 bits, so onFinish gets its own word: 4 when it
    // differs, 2 otherwise. It is always compared because changed carries nothing for it.
    val dirty1 = if (!gapComposer.w(onFinish)) 2 else 4

    // 306783378 is 0x12492492. The second argument is false only when bit 0 is clear, all ten
    // slots in dirty carry their lower flag, and dirty1 is 2.
    if (gapComposer.o(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        // This cast checks only that the value is a List.
        val timers = activeTimersFlow.value as List<*>
        // With no timers, the restart object gets TimerScreenInvoker and the function returns at
        // once, whether or not that object exists. The normal updater at the end is skipped and no
        // layout is emitted in this pass.
        if (timers.isEmpty()) {
            val endRestartGroup = gapComposer.V()
            if (endRestartGroup != null) {
                endRestartGroup.d = TimerScreenInvoker(
                    modifier,
                    activeTimersFlow,
                    activeTimerOrder,
                    markedIds,
                    selectedTimerId,
                    onDismiss,
                    onStart,
                    onCancel,
                    onPause,
                    onReset,
                    onFinish,
                    changed
                )
                return
            }
            return
        }
        // Masking with 0xe passes on only the modifier slot's flags, as the first parameter of the
        // layout call.
        BoxWithSubcompose.layout(
            modifier, null, ComposableLambdas.composableLambda(
                -636891639,
                ActiveTimerCarouselBody(
                    activeTimerOrder, timers, markedIds, selectedTimerId,
                    onDismiss, onStart, onCancel, onPause, onReset, onFinish
                ),
                gapComposer
            ), gapComposer, (dirty and 0xe) or 0xc00
        )
    } else {
        gapComposer.C()
    }
    val endRestartGroup = gapComposer.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = ActiveTimerCarouselContentUpdater(
            modifier,
            activeTimersFlow,
            activeTimerOrder,
            markedIds,
            selectedTimerId,
            onDismiss,
            onStart,
            onCancel,
            onPause,
            onReset,
            onFinish,
            changed
        )
    }
}

/**
 * Emits one card per id in list, in list order, each looked up in map, followed by a
 * TimerCarouselRow for list2. Ids absent from map produce no card. Ids present in set get included
 * = false.
 */
fun TimerCarouselColumn(
    modifier: androidx.compose.ui.b?,
    map: LinkedHashMap<String, ActiveTimer>,
    list: List<String>,
    set: Set<String>,
    list2: ArrayList<ActiveTimer>,
    id: String?,
    progress: Float,
    onStart: (String) -> Unit,
    onCancel: (String) -> Unit,
    onPause: (String) -> Unit,
    onReset: (String) -> Unit,
    onFinish: (String) -> Unit,
    onTick: (String) -> Unit,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    val gapComposer = composer.h(1168908857)
    // The modifier slot is fixed at 6 rather than compared. onReset, onFinish and onTick do not
    // fit, so they go to dirty1 with flags 4/2, 32/16 and 256/128.
    val dirty = changed or 6 or (if (gapComposer.w(map)) 32 else 16) or
        (if (gapComposer.w(list)) 256 else 128) or
        (if (gapComposer.w(set)) 2048 else 1024) or
        (if (gapComposer.w(list2)) 16384 else 8192) or
        (if (gapComposer.I(id)) 131072 else 65536) or
        (if (gapComposer.c(progress)) 1048576 else 524288) or
        (if (gapComposer.w(onStart)) 8388608 else 4194304) or
        (if (gapComposer.w(onCancel)) 67108864 else 33554432) or
        (if (gapComposer.w(onPause)) 536870912 else 268435456)
    val dirty1 = (if (gapComposer.w(onReset)) 4 else 2) or
        (if (gapComposer.w(onFinish)) 32 else 16) or
        (if (gapComposer.w(onTick)) 256 else 128)
    // Holds the companion value when the layout runs and the received modifier otherwise. Either
    // way, it is what the restart updater receives.
    val restartModifier: androidx.compose.ui.b?
    if (gapComposer.o(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146)) {
        val companion = androidx.compose.ui.b.a.b
        // The container is sized by fillMaxWidth on the companion value; the modifier argument
        // does not reach it.
        val fillModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
        val spacing = ThemeDimensions.current(gapComposer).spacing
        val measurePolicy = androidx.compose.foundation.layout.b.a(
            androidx.compose.foundation.layout.a.h(8.0f, true, InsetMarginApplier()),
            AlignmentStrategy.Alignments.VerticalBottom,
            gapComposer,
            48
        )
        val hashCode = gapComposer.T.hashCode()
        val localMap = gapComposer.O()
        val materialized = ComposedModifierKt.d(gapComposer, fillModifier)
        val factory = ComposeUiNode.Companion.b
        if (gapComposer.a_4 == null) {
            // Throws: a node cannot be created without an applier.
            LayoutUtils.throwInvalidApplier()
        }
        gapComposer.z()
        if (gapComposer.S) {
            gapComposer.B(factory)
        } else {
            gapComposer.n()
        }
        ComposeSetters.set(gapComposer, measurePolicy, ComposeUiNode.Companion.f)
        ComposeSetters.set(gapComposer, localMap, ComposeUiNode.Companion.e)
        ComposeSetters.set(gapComposer, hashCode, ComposeUiNode.Companion.g)
        ComposeSetters.changedKeyEffect(gapComposer, ComposeUiNode.Companion.h)
        ComposeSetters.set(gapComposer, materialized, ComposeUiNode.Companion.d)
        gapComposer.J(-270910546)
        // Example: list [a, b, c], with map lacking b and set {c}, gives a card for a with
        // included true and a card for c with included false.
        for (id2 in list) {
            val activeTimer = map[id2]
            if (activeTimer != null) {
                val included = !set.contains(id2)
                // 0x1c00000 masks onStart's slot and 8388608 is its changed flag. A new onStart or
                // a different id rebuilds this timer's start action; otherwise the earlier action
                // is reused.
                val startChanged = ((dirty and 0x1c00000) == 8388608) or gapComposer.I(id2)
                var start = gapComposer.v()
                val empty = androidx.compose.runtime.a.a_2.a
                if (startChanged || start === empty) {
                    start = StartCallback(1, onStart, id2)
                    gapComposer.p(start)
                }
                val startAction = start as () -> Unit
                // Same rule for onCancel, using slot mask 0xe000000 and flag 67108864.
                val cancelChanged = ((dirty and 0xe000000) == 67108864) or gapComposer.I(id2)
                var cancel = gapComposer.v()
                if (cancelChanged || cancel === empty) {
                    cancel = CancelCallback(0, onCancel, id2)
                    gapComposer.p(cancel)
                }
                val cancelAction = cancel as () -> Unit
                // Same rule for onPause, using slot mask 0x70000000 and flag 536870912.
                val pauseChanged = ((dirty and 0x70000000) == 536870912) or gapComposer.I(id2)
                var pause = gapComposer.v()
                if (pauseChanged || pause === empty) {
                    pause = PauseCallback(0, onPause, id2)
                    gapComposer.p(pause)
                }
                val pauseAction = pause as () -> Unit
                // Reset, finish and tick read their flags from dirty1: 0xe/4 here, then 0x70/32
                // and 0x380/256.
                val resetChanged = ((dirty1 and 0xe) == 4) or gapComposer.I(id2)
                var reset = gapComposer.v()
                if (resetChanged || reset === empty) {
                    reset = ResetCallback(0, onReset, id2)
                    gapComposer.p(reset)
                }
                val resetAction = reset as () -> Unit
                val finishChanged = ((dirty1 and 0x70) == 32) or gapComposer.I(id2)
                var finish = gapComposer.v()
                if (finishChanged || finish === empty) {
                    finish = FinishCallback(onFinish, id2, 0)
                    gapComposer.p(finish)
                }
                val finishAction = finish as () -> Unit
                val tickChanged = ((dirty1 and 0x380) == 256) or gapComposer.I(id2)
                var tick = gapComposer.v()
                if (tickChanged || tick === empty) {
                    tick = TickCallback(onTick, id2, 0)
                    gapComposer.p(tick)
                }
                // Shifting right by 9 and masking with 0x1c00 moves progress's slot from bits
                // 19–21 to bits 10–12, its place as the card's fourth argument. A changed progress
                // flag of 1048576 becomes 2048. Every other card argument is left for the card to
                // compare.
                ActiveTimerComposables.timerCard(
                    null,
                    activeTimer,
                    included,
                    progress,
                    startAction,
                    cancelAction,
                    pauseAction,
                    resetAction,
                    finishAction,
                    tick as () -> Unit,
                    gapComposer,
                    (dirty shr 9) and 0x1c00
                )
            }
        }
        gapComposer.T(false)
        // Shifting left by 21 moves reset, finish and tick from bits 1–9 to bits 22–30. For
        // example, a new onTick, 256 in dirty1, becomes 536870912, the flag TimerCarouselRow tests
        // for onTick.
        val shifted = dirty1 shl 21
        // Shifting dirty right by 9 and masking with 0x3ffff0 moves list2, id, progress, onStart,
        // onCancel and onPause from bits 13–30 to bits 4–21, matching the row's slots. The row's
        // modifier slot is left zero.
        TimerCarouselRow(
            null,
            list2,
            id,
            progress,
            onStart,
            onCancel,
            onPause,
            onReset,
            onFinish,
            onTick,
            gapComposer,
            ((dirty shr 9) and 0x3ffff0) or (shifted and 0x1c00000) or (shifted and 0xe000000) or
                (shifted and 0x70000000)
        )
        gapComposer.T(true)
        restartModifier = companion
    } else {
        gapComposer.C()
        // In this branch the received modifier is kept for the restart updater.
        restartModifier = modifier
    }
    val endRestartGroup = gapComposer.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = TimerCarouselColumnUpdater(
            restartModifier,
            map,
            list,
            set,
            list2,
            id,
            progress,
            onStart,
            onCancel,
            onPause,
            onReset,
            onFinish,
            onTick,
            changed
        )
    }
}

/**
 * Shows timers in a lazy row. When id is given, only the timer whose id matches is shown. It also
 * runs an effect keyed on the ids of all items.
 */
fun TimerCarouselRow(
    modifier: androidx.compose.ui.b?,
    items: List<ActiveTimer>,
    id: String?,
    progress: Float,
    onStart: (String) -> Unit,
    onCancel: (String) -> Unit,
    onPause: (String) -> Unit,
    onReset: (String) -> Unit,
    onFinish: (String) -> Unit,
    onTick: (String) -> Unit,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    // Starts as items and is replaced only when an id filter applies.
    var filteredList = items
    val gapComposer = composer.h(-1902909254)
    // The modifier slot is fixed at 6. When called from TimerCarouselColumn, every other slot
    // arrives non-zero, so none of them is compared again here.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (gapComposer.w(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (gapComposer.I(id)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (gapComposer.c(progress)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (gapComposer.w(onStart)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onCancel)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onPause)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (gapComposer.w(onReset)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (gapComposer.w(onFinish)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (gapComposer.w(onTick)) 536870912 else 268435456)
    }
    val restartModifier: androidx.compose.ui.b?
    if (gapComposer.o(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        // With an id given, only the timer with that id is shown.
        if (id != null) {
            // Example: items with ids a, b, a and id a give a list holding both a timers. An id
            // that matches nothing gives an empty list and triggers the early return below.
            val list = ArrayList<ActiveTimer>()
            filteredList = list
            for (activeTimer in items) {
                if (activeTimer.id == id) {
                    list.add(activeTimer)
                }
            }
        }
        // An empty result, from no items or no match, installs TimerCarouselRowUpdater, which
        // takes no modifier. The function then returns before the list state, effect or any node
        // is set up.
        if (filteredList.isEmpty()) {
            val endRestartGroup = gapComposer.V()
            if (endRestartGroup != null) {
                endRestartGroup.d = TimerCarouselRowUpdater(
                    items,
                    id,
                    progress,
                    onStart,
                    onCancel,
                    onPause,
                    onReset,
                    onFinish,
                    onTick,
                    changed
                )
                return
            }
            return
        }
        val rememberLazyListState = LazyListStates.rememberLazyListState(0, gapComposer, 0, 3)
        var seen = gapComposer.v()
        val empty = androidx.compose.runtime.a.a_2.a
        // seenIds is built from emptySet() on first use and is handed only to the row effect.
        if (seen === empty) {
            seen = n.g(emptySet<String>())
            gapComposer.p(seen)
        }
        val seenIds = seen as MutableValue
        // Keys come from every item, not from filteredList, so the effect key reflects all timers
        // rather than only the shown subset.
        val keys = ArrayList<String>(CollectionUtils.collectionSizeOrDefault(items, 10))
        for (activeTimer in items) {
            keys.add(activeTimer.id)
        }
        val keysChanged = gapComposer.w(keys)
        val idBits = dirty and 0x380
        // idBits == 256 is id's changed flag in slot 0x380. The effect lambda is rebuilt when the
        // keys, id, filtered list or list state differ, and it receives the same keys it is
        // launched with.
        val effectChanged = keysChanged or (idBits == 256) or gapComposer.w(filteredList) or
            gapComposer.I(rememberLazyListState)
        var effect = gapComposer.v()
        if (effectChanged || effect === empty) {
            val created = TimerCarouselRowEffect(keys, id, filteredList, rememberLazyListState, seenIds, null)
            gapComposer.p(created)
            effect = created
        }
        // Launched with the key list as its only key.
        EffectRunner.launchedEffectOnKey(gapComposer, keys, effect as Function2<*, *, *>)
        val companion = androidx.compose.ui.b.a.b
        val fillModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
        // The box around the lazy row uses CenterEnd alignment.
        val measurePolicy = BoxLayout.getMeasurePolicy(AlignmentStrategy.Alignments.CenterEnd, false)
        val hashCode = gapComposer.T.hashCode()
        val localMap = gapComposer.O()
        val materialized = ComposedModifierKt.d(gapComposer, fillModifier)
        val factory = ComposeUiNode.Companion.b
        if (gapComposer.a_4 == null) {
            // Throws: a node cannot be created without an applier.
            LayoutUtils.throwInvalidApplier()
        }
        gapComposer.z()
        if (gapComposer.S) {
            gapComposer.B(factory)
        } else {
            gapComposer.n()
        }
        ComposeSetters.set(gapComposer, measurePolicy, ComposeUiNode.Companion.f)
        ComposeSetters.set(gapComposer, localMap, ComposeUiNode.Companion.e)
        ComposeSetters.set(gapComposer, hashCode, ComposeUiNode.Companion.g)
        ComposeSetters.changedKeyEffect(gapComposer, ComposeUiNode.Companion.h)
        ComposeSetters.set(gapComposer, materialized, ComposeUiNode.Companion.d)
        val spacing = ThemeDimensions.current(gapComposer).spacing
        val contentPadding = LayoutUtils.paddingOf(0.0f, 4.0f, 1)
        val itemSpacing = ThemeDimensions.current(gapComposer).spacing
        val arrangement = androidx.compose.foundation.layout.a.h(
            8.0f, true,
            OffsetProvider2(AlignmentStrategy.Alignments.VerticalBottom)
        )
        // Each mask tests one slot against its upper flag, for id, progress (0x1c00, 2048) and the
        // six callbacks. Any of those, or a different filtered list, rebuilds the item content.
        val contentChanged = gapComposer.w(filteredList) or (idBits == 256) or
            ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
            ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
            ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864) or
            ((0x70000000 and dirty) == 536870912)
        var content = gapComposer.v()
        if (contentChanged || content === empty) {
            val created = TimerRowContent(
                filteredList, id, progress, onStart, onCancel, onPause, onReset, onFinish, onTick
            )
            gapComposer.p(created)
            content = created
        }
        // The lazy row and the row effect share one list state object, and items come from
        // TimerRowContent.
        ColorGroupRow.lazyRow(
            null, rememberLazyListState, contentPadding, arrangement, null, null, false, null,
            content as Function1<*, *>, gapComposer, 0, 489
        )
        gapComposer.T(true)
        // After a full layout pass the restart updater gets the companion value rather than the
        // received modifier.
        restartModifier = companion
    } else {
        gapComposer.C()
        restartModifier = modifier
    }
    val endRestartGroup = gapComposer.V()
    if (endRestartGroup != null) {
        // The updater receives restartModifier and the caller's changed value, not dirty.
        endRestartGroup.d = TimerCarouselRowUpdater2(
            restartModifier,
            items,
            id,
            progress,
            onStart,
            onCancel,
            onPause,
            onReset,
            onFinish,
            onTick,
            changed
        )
    }
}
