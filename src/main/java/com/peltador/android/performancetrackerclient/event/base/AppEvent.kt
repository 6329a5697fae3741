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
}
