/*
 * Holds an ads SDK name and a flag for recording an observation, and prints both as labeled
 * fields.
 */
package unnamed

data class GetTopicsRequest(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean
) {
    class Builder

    override fun toString(): String =
        "GetTopicsRequest: " +
            "adsSdkName=$adsSdkName, " +
            "shouldRecordObservation=$shouldRecordObservation"
}
