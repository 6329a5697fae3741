/*
 * Passes each OrganizeRecipeAction it is invoked with to its OrganizeRecipeViewModel through
 * submitAction, unchanged.
 */
package com.peltador.cooking.navigation.home

import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import unnamed.OrganizeRecipeAction

private class OnOrganizeRecipeAction(private val receiver: OrganizeRecipeViewModel) :
    Function1<OrganizeRecipeAction, Unit> {
  override fun invoke(action: OrganizeRecipeAction) {
    receiver.submitAction(action)
  }
}
