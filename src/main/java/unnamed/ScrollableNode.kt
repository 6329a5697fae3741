/*
 * Publishes scroll semantics for a ScrollState: an action, the scroll range on the axis matching
 * orientation, collection info and, when hasSemantics is set, an index action. The constructor
 * builds the helpers through initSemantics. Because semanticState is built there, changing
 * hasSemantics later has no effect until initSemantics runs again.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class ScrollableNode(
    var valueProvider: () -> Any?,
    var scrollState: ScrollState,
    var orientation: Orientation,
    var hasSemantics: Boolean
) : ContentNode(), SemanticsNodeModifier {

    val semanticsAction: DispatchLambda = DispatchLambda(18, this)

    /**
     * Set by initSemantics, which init runs, so it is ready before applySemantics reads it.
     */
    lateinit var scrollAxisRange: AxisRange

    var semanticState: androidx.compose.foundation.lazy.layout.d? = null

    init {
        initSemantics()
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    fun initSemantics() {
        scrollAxisRange = AxisRange(SemanticsLambda(this, 0), SemanticsLambda(this, 1))
        // Null when hasSemantics is false, in which case applySemantics leaves the index action
        // out.
        semanticState = if (hasSemantics) androidx.compose.foundation.lazy.layout.d(this) else null
    }

    override fun applySemantics(semantics: SemanticsScope) {
        androidx.compose.ui.semantics.f.o(semantics)
        semantics.set(androidx.compose.ui.semantics.d.N, semanticsAction)
        // The scroll range is published on the axis matching the orientation
        if (orientation == Orientation.Vertical) {
            semantics.set(androidx.compose.ui.semantics.d.w, scrollAxisRange)
        } else {
            semantics.set(androidx.compose.ui.semantics.d.v, scrollAxisRange)
        }
        val scrollToIndex = semanticState
        if (scrollToIndex != null) {
            semantics.set(androidx.compose.ui.semantics.a.f, LabeledAction(null, scrollToIndex))
        }
        androidx.compose.ui.semantics.f.a(semantics, SemanticsLambda(this, 2))
        semantics.set(androidx.compose.ui.semantics.d.f, scrollState.collectionInfo())
    }
}
