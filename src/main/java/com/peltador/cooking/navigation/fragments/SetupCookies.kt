/*
 * Turns on cookie acceptance in the shared cookie manager, then sets the user's nytSCookieHeader
 * for .publisher.example.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.common.models.CookingAppRegiUser
import unnamed.WebCookies

internal fun BrowseFragment.setCookies(user: CookingAppRegiUser) {
    WebCookies.cookieManager.setAcceptCookie(true)
    WebCookies.cookieManager.setCookie(".publisher.example", user.regiInfo.nytSCookieHeader)
}
