/*
 * User singleton keeping the CookingAppUser defaults, so every check returns false.
 */
package com.peltador.cooking.common.models

object CookingAppAnonymousUser : CookingAppUser
