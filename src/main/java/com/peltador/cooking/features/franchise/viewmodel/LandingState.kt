package com.peltador.cooking.features.franchise.viewmodel

import unnamed.AdVisibility
import unnamed.FranchiseLandingData

/**
 * Exactly one of loading, failure or a loaded result; only Results carries data, and the page's
 * mid1 ad once it has loaded.
 */
sealed class LandingState {
    data object Loading : LandingState()
    data object Error : LandingState()
    data class Results(val data: FranchiseLandingData, val ad: AdVisibility = AdVisibility.Hidden) : LandingState()
}
