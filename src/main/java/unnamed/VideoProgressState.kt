/*
 * Player progress state whose defaults describe no position: placeholder time strings, zero
 * milliseconds, zero progress and the PERCENT_ZERO threshold.
 */
package unnamed

import com.peltador.cooking.features.videos.util.VideoConsumptionThresholds

data class VideoProgressState(
    val videoConsumptionThreshold: VideoConsumptionThresholds = VideoConsumptionThresholds.PERCENT_ZERO,
    val elapsedTime:String = "-:--",
    val remainingTime:String = "-:--",
    val currentTimeInMilis:Long = 0L,
    val totalTimeInMilis:Long = 0L,
    val progress:Float = 0F
) : PlayerState
