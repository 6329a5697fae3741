package com.peltador.cooking.common.models

import kotlinx.coroutines.flow.StateFlow

/**
 * Anything that tells who the current user is and when that changes.
 */
interface ProvidesCookingAppUserEvents {
    val userEvents: StateFlow<CookingAppUser>
    val user: CookingAppUser
}
