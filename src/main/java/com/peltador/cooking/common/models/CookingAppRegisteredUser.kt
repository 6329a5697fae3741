package com.peltador.cooking.common.models

/**
 * Logged in without a subscription.
 */
data class CookingAppRegisteredUser(override val regiInfo: RegiInfo) : CookingAppRegiUser
