package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The privacy prompt state that the screens read.
 */
interface PurrManager {
    /** True when the consent prompt is to be shown; right after a log-in it waits. */
    fun shouldShowPrompt(isPostLogin: Boolean): Boolean

    /** True while a consent prompt waits for the user's answer. */
    fun pendingPromptState(): StateFlow<Boolean>

    /** The logged-in user changed; isAnonymous is true after a log-out. */
    suspend fun updateConsent(isAnonymous: Boolean)
}
