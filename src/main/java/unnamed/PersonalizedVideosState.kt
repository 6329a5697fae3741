package unnamed

/**
 * The inspiration tab's state: the reel position saved across visits, connectivity, whether the
 * user must sign in, the swipe hint, a failed fetch and the reel's volume.
 */
data class PersonalizedVideosState(
    val currentIndex: Int,
    val isConnected: Boolean,
    val isLoading: Boolean,
    val requiresLogin: Boolean,
    val showHint: Boolean = true,
    val hasError: Boolean = false,
    val volume: Float = 1f,
)

/** What the reel's player reports to the inspiration tab. */
interface PersonalizedVideosAction

/** The inspiration tab's stored settings (the saved reel position). */
class InspirationStorage(val preferenceStore: PreferencesStore)
