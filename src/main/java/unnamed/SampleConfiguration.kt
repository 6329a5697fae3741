/*
 * Holds sampling rates, where only the session rate is required; toString prints the fields under
 * the label Configuration.
 */
package unnamed

data class SampleConfiguration(
    val sessionSampleRate: Number,
    val sessionReplaySampleRate: Number?,
    val profilingSampleRate: Number?,
    val traceSampleRate: Number?
) {
    override fun toString(): String =
        "Configuration(sessionSampleRate=$sessionSampleRate, sessionReplaySampleRate=$sessionReplaySampleRate, " +
                "profilingSampleRate=$profilingSampleRate, traceSampleRate=$traceSampleRate)"
}
