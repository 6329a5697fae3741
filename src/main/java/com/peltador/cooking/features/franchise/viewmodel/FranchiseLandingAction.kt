/*
 * Declares the single view action that asks the franchise landing screen to load.
 */
package com.peltador.cooking.features.franchise.viewmodel

import unnamed.ViewAction

sealed class FranchiseLandingAction : ViewAction {
    data class LoadFranchiseLanding(val franchiseName: String, val pageViewId: String, val viewWidthInDp: Int) : FranchiseLandingAction()
}
