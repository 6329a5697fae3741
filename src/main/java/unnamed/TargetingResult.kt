package unnamed

/** The answer to a request for the user's regi targeting data. */
sealed class TargetingResult {
    class Success(val targetingData: TargetingData) : TargetingResult()

    sealed class Failure : TargetingResult() {
        /** The data came but is not valid JSON. */
        class ParseError(val error: Throwable, val message: String) : Failure()

        /** The device is offline. */
        object NoInternet : Failure()

        /** The request failed. */
        class RequestError(val message: String, val error: Throwable) : Failure()
    }
}
