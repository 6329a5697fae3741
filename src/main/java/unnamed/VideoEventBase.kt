/*
 * Builds analytics key-value events for video ad actions. Each DfpVideoEvent subclass supplies a
 * location string and an optional extras map. dfpPairs turns these into a dfp_event_location pair,
 * a fixed dfp_event_type of video, and dfp_-prefixed copies of only the allowed extras keys, and
 * the resulting pairs seed the ValueMap.
 */
package unnamed

abstract class VideoEventBase(
    vararg pairs: Pair<String, Any?>,
) : ValueMap(*pairs) {

    companion object {
        val allowedKeys = setOf("pos", "typ", "prop", "lineitemid", "creativeid")
        private fun dfpPairs(
            location: String,
            map: Map<String, Any?>?,
        ): Array<out Pair<String, Any?>> {
            // Playback(30, mapOf("pos" to 1, "foo" to 2)) yields dfp_event_location=30_Seconds,
            // dfp_event_type=video and dfp_pos=1. The foo key is dropped, and null extras add
            // nothing.
            return arrayOf(
                "dfp_event_location" to location,
                "dfp_event_type" to "video",
                *(
                    map?.filterKeys { allowedKeys.contains(it) }
                        ?.map { entry -> "dfp_${entry.key}" to entry.value }
                        ?.toTypedArray()
                        ?: emptyArray<Pair<String, Any?>>()
                    ),
            )
        }
    }

    abstract class DfpVideoEvent(
        location: String,
        map: Map<String, Any?>?,
    ) : VideoEventBase(*dfpPairs(location, map)) {
        data class Mute(val extras: Map<String, Any?>?) : DfpVideoEvent("mute", extras)
        data class Unmute(val extras: Map<String, Any?>?) : DfpVideoEvent("unmute", extras)
        data class Play(val extras: Map<String, Any?>?) : DfpVideoEvent("play", extras)
        data class Pause(val extras: Map<String, Any?>?) : DfpVideoEvent("pause", extras)
        data class Playback(val playbackSeconds: Int, val extras: Map<String, Any?>?) : DfpVideoEvent("${playbackSeconds}_Seconds", extras)
        /**
         * The location is the bare quartile number, so 2 gives "2".
         */
        data class Quartile(val quartile: Int, val extras: Map<String, Any?>?) : DfpVideoEvent("$quartile", extras)
    }
}
