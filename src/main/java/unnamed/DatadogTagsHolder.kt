package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The device tags DatadogPostHiltInitializer collects for the app's Datadog logs. */
object DatadogTagsHolder {
    val tags = ConcurrentHashMap<String, Any>()
}
