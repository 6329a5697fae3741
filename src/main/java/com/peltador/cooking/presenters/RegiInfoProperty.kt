/*
 * Exposes a property reference to AppUser's regiInfo, which can be used as a getter function.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.subauth.AppUser

val regiInfoProperty = AppUser::regiInfo
