/*
 * Renders a dropdown anchor and shares remembered state holders (anchor height, menu width, menu
 * content height, menu position and IME visibility) between the content scope, the anchor layout
 * callback and, while expanded, a keyboard overlap calculator. The holders are remembered without
 * keys so they outlive recompositions, while the objects that use them are rebuilt when their keys
 * change. After composition a side effect receives the expanded value, and a dismiss effect is
 * bound to the expanded flag and callback.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R

/**
 * Hosts a dropdown menu anchor: lays out [content] in a box that tracks the anchor's position and
 * keeps the menu state in sync with [expanded].
 */
@Composable
public fun DropdownMenuBox(
  expanded: Boolean,
  onExpandedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable DropdownMenuContent.() -> Unit,
) {
  val configuration = LocalConfiguration.current
  val view = LocalView.current
  // Rebuilt whenever the configuration or host view changes, which also rebuilds every object
  // keyed on tracker.
  val tracker = remember(configuration, view) {
    LayoutTracker(view)
  }
  val density = LocalDensity.current
  // 48 dp rounded to whole pixels at the current density; at density 2.0 this is 96.
  val verticalOffsetPx = with(density) { 48.dp.roundToPx() }
  // Starts null, unlike the other size holders, which start at 0.
  val anchorHeight = remember {
    mutableStateOf<Int?>(null)
  }
  val menuWidth = remember {
    mutableIntStateOf(0)
  }
  val menuContentHeight = remember {
    mutableIntStateOf(0)
  }
  val focusHandle = remember {
    FocusHandle()
  }
  val hapticFeedback = LocalHapticFeedback.current
  val addActionLabel = CookingHelpers.getStringResource(R.string.m3c_dropdown_menu_expanded)
  val removeActionLabel = CookingHelpers.getStringResource(R.string.m3c_dropdown_menu_collapsed)
  val toggleActionLabel = CookingHelpers.getStringResource(R.string.m3c_dropdown_menu_toggle)
  val menuPosition = remember {
    mutableStateOf(MenuPosition(0))
  }
  val isImeVisible = remember {
    mutableStateOf(false)
  }
  // Rebuilt when expanded, the callback, tracker or density change, but always around the same
  // remembered holders, so their values carry over.
  val expandedStates = remember(expanded, onExpandedChange, tracker, density) {
    DropdownMenuContent(
      focusHandle,
      expanded,
      isImeVisible,
      addActionLabel,
      removeActionLabel,
      toggleActionLabel,
      hapticFeedback,
      menuPosition,
      onExpandedChange,
      menuWidth,
      menuContentHeight,
    )
  }
  val anchorLayoutCallback = remember(tracker, verticalOffsetPx) {
    AnchorLayoutCallback(tracker, verticalOffsetPx, anchorHeight, menuWidth, menuContentHeight)
  }

  Box(modifier.withLayoutCallback(anchorLayoutCallback)) {
    expandedStates.content()
  }

  // The overlap calculator and its layout tracking exist only while expanded and leave composition
  // when the menu collapses.
  if (expanded) {
    val keyboardOverlapCalculator = remember(tracker, verticalOffsetPx) {
      KeyboardOverlapCalculator(
        tracker = tracker,
        verticalOffsetPx = verticalOffsetPx,
        anchorHeight = anchorHeight,
        menuContentHeight = menuContentHeight,
      )
    }
    TrackViewLayout(
      onLayout = keyboardOverlapCalculator,
    )
  }

  val expandedChange = remember(expanded) {
    ExpandedChange(expanded, focusHandle)
  }
  // SideEffect runs after each successful composition, carrying the current expanded value and
  // focus handle.
  SideEffect(expandedChange)

  val dismissHandler = remember(onExpandedChange) {
    DismissHandler(
      tag = 0,
      callback = onExpandedChange,
    )
  }
  DismissChangeEffect(
    expandedState = expanded,
    onDismissCallback = dismissHandler,
  )
}
