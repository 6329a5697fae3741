package com.peltador.cooking.domain.meter

import com.peltador.cooking.network.meter.MeterNetworkDataSource
import unnamed.DataResult
import unnamed.MeterResponseModel
import unnamed.toExternalModel

class MeterRepository(private val networkMeter: MeterNetworkDataSource) {

    /**
     * @param userId - id of user for which paywall type is required
     * @param region - region of user to determine paywall type
     * @return Paywall type result for user
     */
    suspend fun fetchPaywallType(userId: String, region: String): DataResult<MeterResponseModel> {
        // The middle argument is a fixed string; only userId and region vary per call. The result
        // is mapped to PaywallInfo.
        return networkMeter.fetchPaywallType(userId, "2.144.0", region)
            .toExternalModel()
    }
}
