package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The shapes of the video controls: a control's backdrop is round. */
object ZeroShape {
    fun controlShape(): Shape = CircleShape
}
