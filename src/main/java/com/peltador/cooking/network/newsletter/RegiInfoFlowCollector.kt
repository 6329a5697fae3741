package com.peltador.cooking.network.newsletter

import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.RegiInfo
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted user to its registration info, or null for non-registered users. */
class RegiInfoFlowCollector(
    private val upstream: FlowCollector<RegiInfo?>,
    private val dataSource: NewsletterNetworkDataSource,
) : FlowCollector<CookingAppUser?> {
    /**
     * A null user and any user that is not a CookingAppRegiUser both emit null downstream.
     */
    override suspend fun emit(value: CookingAppUser?) {
        upstream.emit((value as? CookingAppRegiUser)?.regiInfo)
    }
}
