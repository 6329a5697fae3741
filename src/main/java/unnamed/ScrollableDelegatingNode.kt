/*
 * Wraps a ScrollableNode and one extra delegated node, and keeps both in step with its settings.
 * The ScrollableNode is created once, on the first attach, and afterwards only gets new values
 * through z2. The extra node comes from overscrollAdapter when isHorizontalReversed is set, and
 * from defaultOverscroll otherwise. The adapter is built from a modifier local that is read under
 * observation, so a new provider rebuilds the extra node, while a change in isLtrOrVertical's
 * result re-sends the parameters.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.node.DelegatableNode

class ScrollableDelegatingNode : DelegatingNode(),
  ModifierNodeMarker,
  LayoutAwareNode {

  /**
   * scrollLogic and orientation are lateinit, so both must be assigned before onAttach, which
   * reads them together with isLtrOrVertical.
   */
  lateinit var scrollLogic: ScrollableState
  lateinit var orientation: Orientation
  var onLocalStateChanged: Boolean = false
  var isHorizontalReversed: Boolean = false
  var flingBehavior: FlingBehavior? = null
  var interactionSource: InteractionSource? = null
  var bringIntoViewSpec: OverscrollEffect? = null

  var defaultOverscroll: ScrollDelegate? = null
  var overscrollAdapter: ScrollDelegate? = null
  /**
   * Holds isLtrOrVertical's last result, which is passed as the final argument to ScrollableNode
   * and to z2.
   */
  var isRtlVerticalCache: Boolean = false

  var scrollableNode: ScrollableNode? = null
  var bringIntoViewRequest: DelegatableNode? = null
  var layoutDirectionLocal: OverscrollEffectProvider? = null

  override fun onAttach() {
    isRtlVerticalCache = isLtrOrVertical()
    updateBringIntoView()
    // The null check means a reattach keeps the existing ScrollableNode instead of delegating a
    // second one.
    if (scrollableNode == null) {
      val scrollableOverscroll = if (isHorizontalReversed) {
        overscrollAdapter
      } else {
        defaultOverscroll
      }
      val node = ScrollableNode(
        bringIntoViewSpec,
        flingBehavior,
        interactionSource,
        scrollableOverscroll,
        scrollLogic,
        orientation,
        onLocalStateChanged,
        isRtlVerticalCache
      )
      delegate(node)
      scrollableNode = node
    }
  }

  override fun onDetach() {
    // The reference is kept, so on the next attach updateBringIntoView finds it detached and
    // delegates it again.
    bringIntoViewRequest?.let { undelegate(it) }
  }

  override val shouldAutoInvalidate: Boolean
    get() = false

  override fun onObservedReadsChanged() {
    val newEffect = ModifierLocalReader.readModifierLocal(this, LocalCardStyle) as OverscrollEffectProvider?

    if (newEffect != layoutDirectionLocal) {
      layoutDirectionLocal = newEffect
      overscrollAdapter = null
      bringIntoViewRequest?.let { undelegate(it) }
      bringIntoViewRequest = null
      updateBringIntoView()
      scrollableNode?.z2(
        bringIntoViewSpec,
        flingBehavior,
        interactionSource,
        if (isHorizontalReversed) overscrollAdapter else defaultOverscroll,
        scrollLogic,
        orientation,
        onLocalStateChanged,
        isRtlVerticalCache
      )
    }
  }

  override fun updateIfDirectionChanged() {
    // Re-applies the parameters when the layout direction result changes.
    val newIsRtlVerticalValue = isLtrOrVertical()
    // The arguments passed equal the current fields, so updateParams triggers no rebuild and only
    // re-sends the values with the new direction result.
    if (isRtlVerticalCache != newIsRtlVerticalValue) {
      isRtlVerticalCache = newIsRtlVerticalValue
      updateParams(
        bringIntoViewSpec,
        flingBehavior,
        interactionSource,
        defaultOverscroll,
        scrollLogic,
        orientation,
        isHorizontalReversed,
        onLocalStateChanged
      )
    }
  }

  fun updateParams(
    bringIntoViewSpec: OverscrollEffect?,
    flingBehavior: FlingBehavior?,
    interactionSource: InteractionSource?,
    defaultOverscroll: ScrollDelegate?,
    scrollLogic: ScrollableState,
    orientation: Orientation,
    isHorizontalReversed: Boolean,
    onLocalStateChanged: Boolean,
  ) {
    this.scrollLogic = scrollLogic
    this.orientation = orientation
    var isReversedChanged = false
    if (this.isHorizontalReversed != isHorizontalReversed) {
      this.isHorizontalReversed = isHorizontalReversed
      isReversedChanged = true
    }
    var defaultOverscrollChanged = false
    if (this.defaultOverscroll != defaultOverscroll) {
      this.defaultOverscroll = defaultOverscroll
      defaultOverscrollChanged = true
    }
    // The extra node is rebuilt when the reversed flag flips, or when defaultOverscroll changes
    // while it is the source in use, that is, while not reversed. With reversed set to true, a new
    // defaultOverscroll is only stored.
    if (isReversedChanged || (defaultOverscrollChanged && !isHorizontalReversed)) {
      bringIntoViewRequest?.let { undelegate(it) }
      bringIntoViewRequest = null
      updateBringIntoView()
    }
    this.onLocalStateChanged = onLocalStateChanged
    this.flingBehavior = flingBehavior
    this.interactionSource = interactionSource
    this.bringIntoViewSpec = bringIntoViewSpec

    // This is recomputed after the fields are set, so z2 receives the current direction result.
    isRtlVerticalCache = isLtrOrVertical()

    scrollableNode?.z2(
      bringIntoViewSpec,
      flingBehavior,
      interactionSource,
      if (this.isHorizontalReversed) overscrollAdapter else this.defaultOverscroll,
      scrollLogic,
      orientation,
      onLocalStateChanged,
      isRtlVerticalCache
    )
  }

  fun updateBringIntoView() {
    val request = bringIntoViewRequest
    if (request == null) {
      if (isHorizontalReversed) {
        // Tracks the provider read here so that a change re-runs this setup.
        ObserverNodes.observeReads(this) {
          layoutDirectionLocal = ModifierLocalReader.readModifierLocal(this, LocalCardStyle) as OverscrollEffectProvider?
          overscrollAdapter = layoutDirectionLocal?.createDelegate()
        }
      }
      val delegateSource = if (isHorizontalReversed) {
        overscrollAdapter
      } else {
        defaultOverscroll
      }
      // A null source leaves no extra node. A node that is already attached is neither delegated
      // nor stored, so the next call tries to create one again.
      if (delegateSource != null) {
        val node = delegateSource.createNode()
        if (!node.node.isAttached) {
          delegate(node)
          bringIntoViewRequest = node
          return
        }
      }
    } else if (!request.node.isAttached) {
      delegate(request)
    }
  }

  fun isLtrOrVertical(): Boolean {
    // Before attach there is no layout node to ask, so Ltr is assumed and the result is true.
    val layoutDirection = if (isAttached) DelegatableNodes.requireLayoutNode(this).layoutDirection else LayoutDirection.Ltr
    // Only a horizontal orientation in Rtl gives false. Rtl with Vertical is true, and Ltr is true
    // with either orientation.
    return layoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical
  }
}
