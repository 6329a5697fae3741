/*
 * Shows running timers as a vertical stack of full-width cards in a host-chosen order, followed by
 * a horizontal row for timers not in that order, and provides a wheel number picker. The host
 * keeps the order, the disabled-card set, the selected id and the finished ids in saveable state.
 * It reconciles them whenever the source list changes and signals a vanished timer with haptics, a
 * sound and an accessibility announcement. ActiveTimerCarousel splits the items between the stack
 * and the row, TimerCarouselPage draws the stack and hands the rest to TimerCarouselRow, and
 * WheelPicker reports its centred value through onCommit.
 */
package com.peltador.cooking.features.timer.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.peltador.cooking.R
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange

@Composable
fun ActiveTimerCarousel(
    modifier: Modifier,
    source: State<List<ItemWithId>>,
    timers: List<String>,
    timerIds: Set<String>,
    title: String?,
    onStart: (String) -> Unit,
    onStop: (String) -> Unit,
    onAdd: (String) -> Unit,
    onClose: (String) -> Unit,
    onSelect: (String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    // An empty source draws nothing, not even the BoxWithConstraints, so the carousel takes no
    // space.
    val activeTimers = source.value
    if (activeTimers.isEmpty()) {
        return
    }

    BoxWithConstraints(modifier = modifier) {
        // Keyed by id in source order; associateByTo keeps the last item for a duplicate id, so
        // the stacked card shows that one.
        val items = LinkedHashMap<String, ItemWithId>()
        activeTimers.associateByTo(items) { it.id }
        // Timers that are not part of the ordered list are shown in the row below the cards
        val otherTimers = ArrayList<ItemWithId>()
        activeTimers.filterTo(otherTimers) { !timers.contains(it.id) }

        // Each card is as wide as the box's maximum width constraint.
        TimerCarouselPage(
            items = items,
            timerIds = timers,
            activeTimers = timerIds,
            labelTimers = otherTimers,
            activeTimer = title,
            cardWidth = maxWidth,
            onStart = onStart,
            onStop = onStop,
            onAdd = onAdd,
            onClose = onClose,
            onSelect = onSelect,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun ActiveTimerCarouselHost(
    modifier: Modifier,
    source: State<List<ItemWithId>>,
    onStop: (String) -> Unit,
    onAdd: (String) -> Unit,
    onClose: (String) -> Unit,
    onSelect: (String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    // Selected id; while set, the row shows only the timer with that id.
    val title = rememberSaveable { mutableStateOf<String?>(null) }
    // Ids in stacking order: new arrivals are appended and a started timer moves to the front.
    val timers = rememberSaveable { mutableStateOf<List<String>>(emptyList()) }
    // Ids whose stacked cards are drawn with enabled set to false.
    val timerIds = rememberSaveable { mutableStateOf<Set<String>>(emptySet()) }
    // Ids already signalled as finished, so one disappearance is signalled once.
    val finishedTimerIds = rememberSaveable { mutableStateOf<Set<String>>(emptySet()) }
    val haptic = LocalHapticFeedback.current
    val view = LocalView.current
    val context = LocalContext.current
    // Created once from the application context and released by the DisposableEffect when this
    // composable leaves composition.
    val alertPlayer = remember { TimerAlertPlayer(context.applicationContext) }
    DisposableEffect(alertPlayer) {
        onDispose { alertPlayer.release() }
    }
    val announcement = stringResource(R.string.timer_active_done_announcement)
    // Every id present at the last update, saved across recreation, so new ids can be told apart
    // from ones already seen.
    val knownTimerIds = rememberSaveable { mutableStateOf<Set<String>>(emptySet()) }
    // null until the first update, so timers present at start are not announced as done
    val previousTimerIds = remember { mutableStateOf<Set<String>?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Reruns whenever the list instance or the announcement text changes.
    LaunchedEffect(source.value, announcement) {
        val currentIds = source.value.map { it.id }
        val currentIdSet = currentIds.toSet()
        // Example: known {a,b} and current [b,c,d] give added [c,d]; with order [a,b], the new
        // order becomes [b,c,d], keeping survivors in place and appending arrivals.
        val added = currentIds.filterNot { knownTimerIds.value.contains(it) }
        knownTimerIds.value = currentIdSet
        timers.value = timers.value.filter { currentIdSet.contains(it) } + added
        timerIds.value = timerIds.value.intersect(currentIdSet)
        // Clears a selection whose timer is gone; otherwise the row would filter to nothing and
        // not be shown at all.
        if (title.value != null && !currentIdSet.contains(title.value)) {
            title.value = null
        }

        // An id that is back in the list can finish again, so it is no longer recorded as finished.
        finishedTimerIds.value = finishedTimerIds.value - currentIdSet
        // The previous set is read before it is overwritten, so each comparison is against the
        // last update only.
        val previous = previousTimerIds.value
        previousTimerIds.value = currentIdSet
        if (previous != null) {
            // Ids present last time but gone now count as finished, minus those already signalled.
            // Example: previous {a,b}, current {b} and finished {} give {a}.
            val finished = previous - currentIdSet - finishedTimerIds.value
            if (finished.isNotEmpty()) {
                finishedTimerIds.value = finishedTimerIds.value + finished
                // Haptics and sound play only while the lifecycle is at least RESUMED; the
                // announcement below is made in any state.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    alertPlayer.play()
                }
                view.announceForAccessibility(announcement)
            }
        }
    }

    // Starting a timer moves its id to the front of the order, enables its card and clears the
    // selection; dismissing removes the id from all local state, clears a matching selection, then
    // forwards the call.
    ActiveTimerCarousel(
        modifier = modifier,
        source = source,
        timers = timers.value,
        timerIds = timerIds.value,
        title = title.value,
        onStart = { timerId ->
            timers.value = listOf(timerId) + timers.value.filter { it != timerId }
            timerIds.value = timerIds.value - timerId
            title.value = null
        },
        onStop = onStop,
        onAdd = onAdd,
        onClose = onClose,
        onSelect = onSelect,
        onDismiss = { timerId ->
            timers.value = timers.value - timerId
            timerIds.value = timerIds.value - timerId
            finishedTimerIds.value = finishedTimerIds.value - timerId
            if (title.value == timerId) {
                // Clearing a matching selection lets the row show all its timers again.
                title.value = null
            }
            onDismiss(timerId)
        },
    )
}

/**
 * Stacks one card per id in the given order, then adds the row of remaining timers below, with 8
 * dp gaps and centred content.
 */
@Composable
fun TimerCarouselPage(
    modifier: Modifier = Modifier,
    items: LinkedHashMap<String, ItemWithId>,
    timerIds: List<String>,
    activeTimers: Set<String>,
    labelTimers: ArrayList<ItemWithId>,
    activeTimer: String?,
    cardWidth: Dp,
    onStart: (String) -> Unit,
    onStop: (String) -> Unit,
    onAdd: (String) -> Unit,
    onClose: (String) -> Unit,
    onSelect: (String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An id with no matching item is skipped rather than failing.
        timerIds.forEach { timerId ->
            val timer = items[timerId] ?: return@forEach
            // A card is disabled when its id is in activeTimers.
            TimerCard(
                timer = timer,
                enabled = !activeTimers.contains(timerId),
                cardWidth = cardWidth,
                onStart = { onStart(timerId) },
                onStop = { onStop(timerId) },
                onAdd = { onAdd(timerId) },
                onClose = { onClose(timerId) },
                onSelect = { onSelect(timerId) },
                onDismiss = { onDismiss(timerId) },
            )
        }

        TimerCarouselRow(
            timers = labelTimers,
            title = activeTimer,
            cardWidth = cardWidth,
            onStart = onStart,
            onStop = onStop,
            onAdd = onAdd,
            onClose = onClose,
            onSelect = onSelect,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Shows timers in a centred, horizontally scrolling row, narrowed to the timer whose id equals
 * title when title is set.
 */
@Composable
fun TimerCarouselRow(
    modifier: Modifier = Modifier,
    timers: List<ItemWithId>,
    title: String?,
    cardWidth: Dp,
    onStart: (String) -> Unit,
    onStop: (String) -> Unit,
    onAdd: (String) -> Unit,
    onClose: (String) -> Unit,
    onSelect: (String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    val filtered =
        (if (title == null) {
            timers
        } else {
            timers.filter {
                it.id == title
            }
        })

    // With no match or no timers, neither the row nor its scroll state is composed.
    if (filtered.isEmpty()) {
        return
    }

    val timerStates = rememberLazyListState()
    // Ids this row has already seen; held only in memory, so the set starts empty each time the
    // row enters composition.
    val seenIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Built from all timers, not the filtered list, so the effect below restarts on any change to
    // the full list.
    val ids = timers.map { it.id }
    // Scroll to a timer that was newly added to the row
    LaunchedEffect(ids) {
        val added = ids.filterNot { seenIds.value.contains(it) }
        seenIds.value = ids.toSet()
        // The index is searched in filtered. Example: seen {a} and ids [a,b,c] give added [b,c],
        // so the index is 1 and the row scrolls to b. On first composition every id is new, so the
        // row scrolls to index 0.
        val index = filtered.indexOfFirst { added.contains(it.id) }
        if (index >= 0) {
            timerStates.animateScrollToItem(index)
        }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        LazyRow(
            state = timerStates,
            contentPadding = PaddingValues(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        ) {
            items(filtered) {
                // Cards in the row are always enabled.
                TimerCard(
                    it, enabled = true, cardWidth = cardWidth,
                    onStart = { onStart(it.id) },
                    onStop = { onStop(it.id) },
                    onAdd = { onAdd(it.id) },
                    onClose = { onClose(it.id) },
                    onSelect = { onSelect(it.id) },
                    onDismiss = { onDismiss(it.id) }
                )
            }
        }
    }
}

/**
 * Vertical snapping list of every integer in range. It is three 43 dp rows tall and keeps the
 * selected number in the middle row.
 */
@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    range: IntRange,
    value: Int,
    step: Int = 3,
    textStyle: TextStyle,
    onValueChange: (Int) -> Unit,
    onCommit: (Int) -> Unit,
) {
    // Example: range 5..20 gives lastIndex 15 and count 16; a value of 3 is coerced to index 0.
    val lastIndex = range.last - range.first
    val count = lastIndex + 1
    val initialIndex = (value - range.first).coerceIn(0, lastIndex)
    val lazyListState =
        rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val flingBehavior = rememberSnapFlingBehavior(lazyListState)
    val currentOnCommit = rememberUpdatedState(onCommit)
    val scope = rememberCoroutineScope()
    // Top padding equals one row, so the first visible item sits in the middle row and its index
    // is the selection. Before the first layout there are no visible items, so the initial index
    // is used.
    val selectedIndex = remember(lazyListState) {
        derivedStateOf {
            if (lazyListState.layoutInfo.visibleItemsInfo.isEmpty()) {
                initialIndex
            } else {
                lazyListState.firstVisibleItemIndex
            }
        }
    }
    // snapshotFlow emits the current index first and then each distinct change, so onCommit fires
    // once at start and again whenever the middle item changes. rememberUpdatedState lets a new
    // onCommit take effect without restarting the collector.
    LaunchedEffect(lazyListState) {
        snapshotFlow { selectedIndex.value }.collect { index ->
            currentOnCommit.value(range.first + index)
        }
    }

    val increment = stringResource(R.string.timer_picker_increment_action)
    val decrement = stringResource(R.string.timer_picker_decrement_action)

    // The height of 129 dp fits three 43 dp rows. The 43 dp padding above and below lets the first
    // and last numbers reach the middle row.
    LazyColumn(
        modifier = modifier
            .width(40.dp)
            .height(129.dp)
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes the column a single accessibility node carrying both
                // actions.
                customActions = listOf(
                    CustomAccessibilityAction(increment) {
                        // Reports the new value at once, then scrolls, and the scroll later
                        // changes selectedIndex and triggers onCommit as well. Returning false at
                        // the last item tells accessibility services the action did nothing.
                        val next = selectedIndex.value + 1
                        if (next < count) {
                            onValueChange(range.first + next)
                            scope.launch { lazyListState.animateScrollToItem(next) }
                            true
                        } else {
                            false
                        }
                    },
                    CustomAccessibilityAction(decrement) {
                        // Mirrors increment and returns false at index 0, so the value never drops
                        // below range.first.
                        val previous = selectedIndex.value - 1
                        if (previous >= 0) {
                            onValueChange(range.first + previous)
                            scope.launch { lazyListState.animateScrollToItem(previous) }
                            true
                        } else {
                            false
                        }
                    },
                )
            },
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 43.dp),
        flingBehavior = flingBehavior,
    ) {
        items(count) {
            val n = range.first + it
            Box(
                Modifier
                    .height(43.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Only the selected number is fully opaque; the others are drawn at 40 percent
                // alpha.
                Text(
                    text = n.toString(),
                    style = textStyle,
                    modifier = Modifier.alpha(if (it == selectedIndex.value) 1f else 0.4f),
                )
            }
        }
    }
}
