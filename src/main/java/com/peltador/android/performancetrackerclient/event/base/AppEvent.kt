package com.peltador.android.performancetrackerclient.event.base

/**
 * A performance event of the app: a name, the kind it is grouped under, and the values it
 * reports.
 */
sealed class AppEvent(val name: String, val kind: String) {
    open val values: Map<String, Any> get() = emptyMap()

    /** Times taken by the object graph while the app starts. */
    sealed class DaggerPerformanceEvent(name: String) : AppEvent(name, "dagger") {
        /** Milliseconds that Application.onCreate spent before its dependencies were ready. */
        class ApplicationOnCreate(val durationMillis: Long) : DaggerPerformanceEvent("applicationOnCreate") {
            override val values get() = mapOf("duration" to durationMillis)
        }
    }

    /** Points of the app launch, from the process start to the first usable screen. */
    sealed class AppLaunchPerformanceEvent(name: String) : AppEvent(name, "appLaunch") {
        /** The launch as the first screen reports it, in wall-clock milliseconds. */
        class ApplicationOnCreate(val timestampMillis: Long) : AppLaunchPerformanceEvent("applicationOnCreate") {
            override val values get() = mapOf("timestamp" to timestampMillis)
        }

        /** Time until the user can interact with the named screen. */
        class TimeToInteractive(val label: String) : AppLaunchPerformanceEvent("timeToInteractive") {
            override val values get() = mapOf("label" to label)
        }
    }

    /** The ads' events: what the ad library reports of its requests, fetches and video ads. */
    sealed class Ads(name: String, private vararg val fields: Pair<String, Any?>) : AppEvent(name, "ads") {
        /** The fields that are set; an unknown value (null) is left out. */
        override val values: Map<String, Any>
            get() = fields.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

        /** A video ad's player events. */
        sealed class Video(name: String, adUnit: String, adUnitPath: String, position: String?, vararg more: Pair<String, Any?>) :
            Ads(name, "adUnit" to adUnit, "adUnitPath" to adUnitPath, "position" to position, *more) {
            class Play(adUnit: String, adUnitPath: String, position: String?) : Video("videoPlay", adUnit, adUnitPath, position)

            class Pause(adUnit: String, adUnitPath: String, position: String?) : Video("videoPause", adUnit, adUnitPath, position)

            class Mute(adUnit: String, adUnitPath: String, position: String?) : Video("videoMute", adUnit, adUnitPath, position)

            class Unmute(adUnit: String, adUnitPath: String, position: String?) : Video("videoUnmute", adUnit, adUnitPath, position)

            class Playback(adUnit: String, adUnitPath: String, position: String?, progress: Float) :
                Video("videoPlayback", adUnit, adUnitPath, position, "progress" to progress)

            class Quartile(adUnit: String, adUnitPath: String, position: String?, quartile: Int) :
                Video("videoQuartile", adUnit, adUnitPath, position, "quartile" to quartile)
        }

        /** A request for the reader's ad targeting (ALS). */
        object AliceRequest : Ads("aliceRequest")

        /** The targeting call, timed from its request to its answer. */
        object AliceCall : Ads("aliceCall")

        /** The targeting call's answer: "success" or "failure", for the page type asked about. */
        class AliceResponse(status: String, pageType: String) : Ads("aliceResponse", "status" to status, "pageType" to pageType)

        /** An ad request with what its targeting holds. */
        class AdRequest(
            adUnitPath: String,
            hasAlsKeys: Boolean,
            hasClientSideTest: Boolean,
            btMissingOrEmpty: Boolean,
            btMissing: Boolean,
            contentType: String?,
            position: String,
        ) : Ads(
            "adRequest",
            "adUnitPath" to adUnitPath,
            "hasAlsKeys" to hasAlsKeys,
            "hasClientSideTest" to hasClientSideTest,
            "btMissingOrEmpty" to btMissingOrEmpty,
            "btMissing" to btMissing,
            "contentType" to contentType,
            "position" to position,
        )

        class AdFetchSuccess(adUnitPath: String, position: String, contentType: String?) :
            Ads("adFetchSuccess", "adUnitPath" to adUnitPath, "position" to position, "contentType" to contentType)

        class AdFetchNoFill(adUnitPath: String, position: String, contentType: String?) :
            Ads("adFetchNoFill", "adUnitPath" to adUnitPath, "position" to position, "contentType" to contentType)

        /** A cached ad found too old to show, with its age in milliseconds. */
        class AdStale(adUnitPath: String, position: String, contentType: String?, age: Long) :
            Ads("adStale", "adUnitPath" to adUnitPath, "position" to position, "contentType" to contentType, "age" to age)

        sealed class Error(name: String, vararg fields: Pair<String, Any?>) : Ads(name, *fields) {
            /** An ad that failed to load: the error, the class that reports it, the ad unit and the content type. */
            class FetchFailed(error: String, source: String, adUnitPath: String, contentType: String?) :
                Error("adFetchFailed", "error" to error, "source" to source, "adUnitPath" to adUnitPath, "contentType" to contentType)
        }
    }
}
