/*
 * Passes the session refresh result through unchanged: invoke returns exactly the Boolean it
 * receives.
 */
package com.peltador.android.subauth.core.auth.sessionRefresh

class SessionRefreshSuccessFlag{
    suspend operator fun invoke(sessionRefresh: Boolean): Boolean =
        sessionRefresh
}
