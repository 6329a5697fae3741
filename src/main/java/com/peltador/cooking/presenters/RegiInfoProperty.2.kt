/*
 * Internal extension property on AppUser whose getter returns this.regiInfo.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.subauth.AppUser
import com.peltador.cooking.subauth.RegiInfo

internal val AppUser.regiInfo: RegiInfo
    get() = this.regiInfo
