package unnamed

/** Whether the server sent the one-time log-in code; [Error.error] is the failed answer's status or the exception. */
sealed class OneTimeCodeResult {
    object Success : OneTimeCodeResult()

    data class Error(val error: Any?) : OneTimeCodeResult()
}
