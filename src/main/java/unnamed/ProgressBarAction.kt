/*
 * Lists the five state updates a progress bar accepts: its initial state, its time box width, and
 * the progress, horizontal position and on/off flag of a drag.
 */
package unnamed

sealed class ProgressBarAction : ViewAction {
    data class SetInitial(val progressBarState: ProgressBarState) : ProgressBarAction()
    data class SetTimeBoxWidth(val timeBoxWidth: Int) : ProgressBarAction()
    data class SetDraggingProgress(val draggingProgress: Float) : ProgressBarAction()
    data class SetDragPositionX(val dragPositionX: Float) : ProgressBarAction()
    data class SetDragging(val isDragging: Boolean) : ProgressBarAction()
}
