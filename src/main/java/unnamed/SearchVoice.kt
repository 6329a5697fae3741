package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Groups the voice search state with its result and error streams. Null values are permitted in
 * both flows.
 */
data class SearchVoice(
    val state: VoiceSearchState,
    val finalResults: Flow<String?>,
    val errors: Flow<Int?>,
    val onMicClick: () -> Unit,
    val onVoiceText: (String) -> Unit,
    val onVoiceSearch: (String) -> Unit,
)
