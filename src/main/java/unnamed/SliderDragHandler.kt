/*
 * Applies each change in a tracked value as a delta to a ZoomState scale, keeping the last values
 * in refs shared between calls.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SliderDragHandler(
    val lastValue: Ref.FloatRef,
    val position: ZoomState,
    val lastReportedValue: Ref.FloatRef
) : (Any?) -> Unit {
    override fun invoke(valueUpdate: Any?) {
        val update = valueUpdate as ComputedValueHolder
        val currentValue = (update.state.getValue() as Number).toFloat()
        val delta = currentValue - lastValue.element
        val oldZoom = position.getCurrentScale()
        position.setScale(oldZoom + delta)
        val newZoom = position.getCurrentScale()
        val actualDelta = newZoom - oldZoom
        lastValue.element = (update.state.getValue() as Number).toFloat()
        lastReportedValue.element =
            (update.source.getSource().invoke(update.input) as Number).toFloat()
        val diff = abs(delta - actualDelta)
        // When setScale moves the scale by a different amount than asked, say by 1 for a delta of
        // 2, the gap of 1 exceeds 0.5 and compute runs.
        if (diff > 0.5f) {
            update.compute()
        }
        return
    }
}
