/*
 * Pairs the landing page's current phase, which starts as Loading, with an optional error.
 */
package com.peltador.cooking.features.franchise.viewmodel

import unnamed.ErrorInfo
import unnamed.PlayerState

data class FranchiseLandingState(
    val state: LandingState = LandingState.Loading,
    val error: ErrorInfo? = null,
) : PlayerState
