/*
 * Adapts SubauthClient to PurrCookieProvider by returning the subauth access token whenever purr
 * asks for it; it stores nothing and calls subauth on every request.
 */
package com.peltador.cooking.purr.di

import unnamed.PurrCookieProvider
import unnamed.SubauthClient

class SubauthTokenProvider(
    private val subauthClient: SubauthClient
) : PurrCookieProvider {
    override fun getAccessToken(): String {
        return subauthClient.accessToken()
    }
}
