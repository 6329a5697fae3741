/*
 * Writes a subauth session straight into the subauth_session preferences file and reads the user
 * traits flow from a new dependency container. A session with a regi_id and the CKG entitlement
 * gives Sub with that id. A cleared file gives Anon with no id.
 */
package com.peltador.cooking.iterate

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApplicationComponentSupplier
import unnamed.DependencyContainer

/** The survey traits that Iterate targets by follow the stored subauth session. */
@RunWith(RobolectricTestRunner::class)
class IterateUserTraitsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * A new container is built on each call, so each read starts from the preferences as they
     * stand at that moment.
     */
    private fun traits() = (ApplicationComponentSupplier(24, app).get() as DependencyContainer)
        .iterateUserTraitsProvider.get().stateFlow

    @Test
    fun aSubscribedSessionGivesSubWithItsRegiIdAndALoggedOutOneAnon() = runBlocking {
        // commit writes synchronously, so the session is in place before the traits are read.
        app.getSharedPreferences("subauth_session", Context.MODE_PRIVATE).edit()
            .putString("regi_id", "4711").putString("NYT-S", "token").putStringSet("entitlements", setOf("CKG"))
            .commit()
        // Traits whose userType is still null are skipped, and the wait is capped at ten seconds.
        val subscribed = withTimeout(10_000) { traits().first { it.userType != null } }
        assertEquals(IterateUserType.Sub, subscribed.userType)
        assertEquals("4711", subscribed.userId)

        app.getSharedPreferences("subauth_session", Context.MODE_PRIVATE).edit().clear().commit()
        val loggedOut = withTimeout(10_000) { traits().first { it.userType != null } }
        assertEquals(IterateUserType.Anon, loggedOut.userType)
        assertEquals(null, loggedOut.userId)
    }
}
