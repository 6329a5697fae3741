package unnamed

import kotlinx.coroutines.flow.Flow

/** The privacy screens' events: TCF consent events and terms-of-sale events, by name. */
interface AnalyticsFlows : AnalyticsSource {
    val tcfEvents: Flow<String>
    val tosEvents: Flow<String>
}
