package unnamed

/** Percentages (0-100) of RUM sessions and of traces that Datadog keeps. */
data class DatadogSampleRates(@JvmField val rum: Float, @JvmField val trace: Float)
