package com.peltador.android.datadog

/** The Datadog products that DatadogInitializer can enable. */
enum class DatadogProduct {
    RUM,
    LOGS,
    TRACE,
    NDK,
}
