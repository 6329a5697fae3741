package unnamed

import kotlinx.coroutines.flow.Flow

/** The session's entitlements and subscription as streams. */
interface SubscriptionClient {
    fun observeEntitlements(): Flow<Set<String>>

    /** Whether the session holds the cooking subscription. */
    fun observeSubscription(): Flow<Boolean>

    /** Each change of the session. */
    fun observeChanges(): Flow<*>

    /** The user's regi targeting data as it loads. */
    fun observeState(): Flow<TargetingData?>
}
