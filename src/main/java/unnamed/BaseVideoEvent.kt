package unnamed

/**
 * An event of the ad library: its requests, fetches and video ads, as the ad event tracker
 * receives them from the library's event streams.
 */
abstract class BaseVideoEvent

/** A video ad started playing in the ad unit's slot at position. */
class VideoPlayEvent(val adUnit: String, val position: String?) : BaseVideoEvent()

class VideoPauseEvent(val adUnit: String, val position: String?) : BaseVideoEvent()

class VideoMuteEvent(val adUnit: String, val position: String?) : BaseVideoEvent()

class VideoUnmuteEvent(val adUnit: String, val position: String?) : BaseVideoEvent()

/** How far a video ad has played, from 0 to 1. */
class VideoPlaybackEvent(val adUnit: String, val position: String?, val progress: Float) : BaseVideoEvent()

/** A video ad reached a quartile (1 to 4) of its length. */
class VideoQuartileEvent(val adUnit: String, val position: String?, val quartile: Int) : BaseVideoEvent()

/** A change of a video ad's player state, which the tracker does not report. */
class VideoStateEvent : BaseVideoEvent()

/** The ad targeting (ALS) was requested. */
class AliceRequestEvent : BaseVideoEvent()

/** The ad targeting answered, for the page type asked about (if known). */
class AliceSuccessEvent(val pageType: String?) : BaseVideoEvent()

class AliceFailureEvent(val pageType: String?) : BaseVideoEvent()

/** An ad was requested for the ad unit with this targeting. */
class AdRequestEvent(val adUnitPath: String, val targeting: Map<String, Any?>) : BaseVideoEvent()

/** An ad was fetched for the ad unit; its targeting, if known. */
class AdFetchSuccessEvent(val adUnitPath: String, val targeting: Map<String, Any?>?) : BaseVideoEvent()
