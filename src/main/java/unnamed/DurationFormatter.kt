package unnamed

/**
 * Formats a time in milliseconds for the player's elapsed and remaining labels.
 */
interface DurationFormatter {
    fun format(millis: Long): String
}

/**
 * Minutes and two-digit seconds ("4:05"), with hours in front from one hour up ("1:02:03").
 */
class DurationFormatterImpl : DurationFormatter {
    override fun format(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
    }
}
