package unnamed

/**
 * The data of a video ad's event for the event tracker's "dfp-ad-events": which player action
 * (kind 0 play, 1 pause, 2 mute, 3 unmute, 4 playback progress, 5 quartile), on which ad unit and
 * position. Built when the event is sent.
 */
class AdEventMessage(private val event: BaseVideoEvent, private val kind: Int) : () -> Map<String, Any?> {
    override fun invoke(): Map<String, Any?> = when (kind) {
        0 -> (event as VideoPlayEvent).let { video("play", it.adUnit, it.position) }
        1 -> (event as VideoPauseEvent).let { video("pause", it.adUnit, it.position) }
        2 -> (event as VideoMuteEvent).let { video("mute", it.adUnit, it.position) }
        3 -> (event as VideoUnmuteEvent).let { video("unmute", it.adUnit, it.position) }
        4 -> (event as VideoPlaybackEvent).let { video("playback", it.adUnit, it.position) + ("progress" to it.progress) }
        else -> (event as VideoQuartileEvent).let { video("quartile", it.adUnit, it.position) + ("quartile" to it.quartile) }
    }

    private fun video(action: String, adUnit: String, position: String?): Map<String, Any?> =
        mapOf("event_name" to action, "ad_unit" to adUnit, "position" to position)
}
