package unnamed

/**
 * Information captured for a first input delay (FID).
 *
 * @param duration The first input delay.
 * @param timestamp The timestamp of the input.
 * @param targetSelector The selector of the input's target, if any.
 */
data class FidRecord(
    val duration: Long,
    val timestamp: Long,
    val targetSelector: String?,
) {
    /**
     * Labels itself Fid, not FidRecord; a missing targetSelector prints as null.
     */
    override fun toString(): String =
        "Fid(duration=$duration, timestamp=$timestamp, targetSelector=$targetSelector)"
}
