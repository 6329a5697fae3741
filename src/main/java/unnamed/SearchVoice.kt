package unnamed

/**
 * The search page's voice input: its status, the error message to show (a string resource, null
 * when there is none), the microphone button's action and where a live transcript goes.
 */
data class SearchVoice(
    val status: VoiceStatus,
    val errorMessage: Int?,
    val onMicClick: () -> Unit,
    val onTranscript: (String) -> Unit,
)

/** Whether voice input is listening, with its transcript so far. */
sealed interface VoiceStatus {
    data object Idle : VoiceStatus
    data class Listening(val transcript: String?) : VoiceStatus
}
