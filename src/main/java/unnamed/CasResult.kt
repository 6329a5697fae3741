package unnamed

/** Outcome of a compare-and-set write; a failure carries the entry that is stored now, if known. */
internal sealed class CasResult {
    object Success : CasResult()

    data class Failure(val current: KeyValueEntry?) : CasResult()
}
