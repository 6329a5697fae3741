/*
 * Bundles an AnchorBounds and a TimerSpan into one request that is compared by value.
 */
package unnamed

internal data class TimerPickerRequest(
    val anchorBounds: AnchorBounds,
    val timerSpan: TimerSpan,
)
