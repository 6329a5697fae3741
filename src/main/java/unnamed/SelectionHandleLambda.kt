/*
 * Runs when the text field's layout coordinates change. It stores the new coordinates on the
 * controller and on its current layout result. If enabled, it then refreshes which selection and
 * cursor handles are visible and pushes the updated layout to the active input session. The
 * coordinates must be stored first, because innerCoordinates is read back further down when the
 * layout update is built. Handle visibility is written into mutable states held by the controller,
 * so other readers of those states see the new values.
 */
package unnamed

import androidx.compose.foundation.text.HandleState

class SelectionHandleLambda(
  val controller: CoreTextFieldState,
  val enabled: Boolean,
  val handleState: WindowFocusInfo,
  val selectionManager: androidx.compose.foundation.text.selection.f,
  val layoutState: EditValue,
  val scrollState: OffsetMapper
) : Function1<Any?, Unit> {
  public override operator fun invoke(p1: Any?) {
    val cursorHandleShown: WritableState = controller.cursorHandleShown
    val coordinates = p1 as NodeCoordinates?
    controller.layoutCoordinates = coordinates
    val layoutProxy: TextLayoutProxy? = controller.layoutResult()
    if (layoutProxy != null) {
      layoutProxy.innerCoordinates = coordinates
    }

    if (enabled) {
      // In selection mode both end handles are refreshed, and the cursor handle shows only when
      // the selection is collapsed; in cursor mode only the cursor handle is refreshed.
      if (controller.currentHandleState() == HandleState.Selection) {
        // The first call runs only when both the toolbar state and the window focus state are
        // true; in every other case the second call runs.
        if ((controller.toolbarShown as MutableStateImpl).value as Boolean &&
          ((handleState as WindowFocusInfoImpl).focusedState as MutableStateImpl).value as Boolean
        ) {
          selectionManager.s()
        } else {
          selectionManager.p()
        }

        (controller.startHandleShown as MutableStateImpl).value = SelectionHandles.isHandleVisible(selectionManager, true)
        (controller.endHandleShown as MutableStateImpl).value = SelectionHandles.isHandleVisible(selectionManager, false)
        (cursorHandleShown as MutableStateImpl).value = TextRangeUtil.isCollapsed(layoutState.selection)
      } else if (controller.currentHandleState() == HandleState.Cursor) {
        (cursorHandleShown as MutableStateImpl).value = SelectionHandles.isHandleVisible(selectionManager, true)
      }

      androidx.compose.foundation.text.c.g(controller, layoutState, scrollState)
      val currentProxy: TextLayoutProxy? = controller.layoutResult()
      if (currentProxy != null) {
        val session = controller.inputSession
        // No layout update is sent unless every guard below passes: a session exists, the field
        // has focus, the inner coordinates are attached and decoration coordinates are present.
        if (session != null && controller.hasFocus()) {
          val inner = currentProxy.innerCoordinates
          if (inner != null && inner.isAttached()) {
            val decoration = currentProxy.decorationCoordinates
            if (decoration != null) {
              val textLayout = currentProxy.textLayout
              val transform = SingleCaptureLambda(5, inner)
              val visibleBounds = LayoutBounds.visibleBounds(inner)
              val decorationBounds = inner.localBoundsOf(decoration, false)
              // Only the session that is still active receives the new layout.
              if (session.service.currentSession.get() == session) {
                session.platformService.updateLayout(
                  layoutState,
                  scrollState,
                  textLayout,
                  transform,
                  visibleBounds,
                  decorationBounds
                )
              }
            }
          }
        }
      }
    }
  }
}
