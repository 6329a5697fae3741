package com.peltador.cooking.common.models

/**
 * A logged-in user: the regi id and session cookie come with it.
 */
interface CookingAppRegiUser : CookingAppUser {
  val regiInfo: RegiInfo

  override fun isLoggedIn(): Boolean = true
}
