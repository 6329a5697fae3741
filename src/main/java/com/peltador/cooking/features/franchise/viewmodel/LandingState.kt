package com.peltador.cooking.features.franchise.viewmodel

import unnamed.FranchiseLandingResult

/**
 * Exactly one of loading, failure or a loaded result; only Results carries data.
 */
sealed class LandingState {
    data object Loading : LandingState()
    data object Error : LandingState()
    data class Results(val data: FranchiseLandingResult) : LandingState()
}
