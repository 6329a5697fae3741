package unnamed

/** The answer to a request for the user's regi targeting data. */
sealed class TargetingResult {
    class Success(val data: TargetingData) : TargetingResult()

    sealed class Failure : TargetingResult() {
        /** The data came but is not valid JSON. */
        class ParseError(val error: Throwable, val message: String) : Failure()
    }
}
