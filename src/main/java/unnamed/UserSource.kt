package unnamed

/**
 * What the Statsig user is built from: the user's ids, custom attributes, the targeting API's JSON
 * and whether the user has an employee subscription.
 */
data class UserSource(
    val ids: StatsigCustomIds,
    val attributes: Map<String, String>,
    val targetingJson: String,
    val hasEmployeeSubscription: Boolean,
)

/** The user's ids for Statsig; the agent id is the device's unless a dev setting overrides it. */
data class StatsigCustomIds(
    val defaultAgentId: String,
    val regiId: String,
    val experimentationId: String,
)
