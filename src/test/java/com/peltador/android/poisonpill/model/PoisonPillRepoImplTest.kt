/*
 * Tests the poison pill repository against a real preferences DataStore and a config flow that
 * emits one fixed JSON. The pill repo shares its DataStore with the in-app update repo, so update
 * info stored through the pill repo reaches its dismissed-days check. The tests pin which of the
 * config's two pills each app version gets, and that an empty config gives none.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A poison pill config for this app version blocks it (the pill is kept and forces the update); one for other versions does not. */
@RunWith(RobolectricTestRunner::class)
class PoisonPillRepoImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val moshi = Moshi.Builder().build()
    private val config = """{"pills":[
        {"classifier":{"name":"appVersionBelow","version":"9.0"},"dismissibleForDays":7,"title":"Update needed","description":"Old","descriptionLinks":{}},
        {"classifier":{"name":"matchAppVersion","version":"8.1.0"},"dismissibleForDays":3,"title":"This version is broken","description":"Please update","descriptionLinks":{"Play":"https://play.example"}}
    ]}"""

    private fun repo(json: String, appVersion: String): PoisonPillRepoImpl {
        // A new folder for each call gives each repo its own file, since DataStore refuses two
        // active instances on one file.
        val dataStore = PreferenceDataStoreFactory.create { File(folder.newFolder(), "pill.preferences_pb") }
        return PoisonPillRepoImpl(
            dataStore,
            InAppUpdateRepoImpl(dataStore),
            moshi.adapter(Pill::class.java),
            PoisonPillConfigImpl(flowOf(json), moshi.adapter(PoisonPillRoot::class.java), appVersion),
        )
    }

    @Test
    fun configForThisVersionBlocksTheApp() = runBlocking {
        val repo = repo(config, "8.1.0")

        val pill = repo.poisonPillRepoFlow.first()

        // 8.1.0 is also below 9.0, yet the exact matchAppVersion pill is the one emitted.
        assertEquals("This version is broken", pill?.title)
        assertEquals(pill, repo.getPill())
        assertTrue(pill!!.isAppTypePill())
        // Until Play reports an update stale for the pill's days, the update may still be put off.
        assertFalse(repo.isPillPassedDismissedDays())
        // A staleness of 3 days meets the pill's dismissibleForDays of 3, so the check turns true.
        repo.storeInAppUpdateInfo(InAppUpdateInfo(clientStalenessDays = 3, updatePriority = 5, availableVersionCode = 90))
        assertTrue(repo.isPillPassedDismissedDays())
    }

    @Test
    fun configForOtherVersionsLeavesTheAppAlone() = runBlocking {
        // Neither classifier takes 9.0, which is not below 9.0 and is not 8.1.0, and an empty
        // config string yields null rather than an error.
        assertNull(repo(config, "9.0").poisonPillRepoFlow.first())
        assertNull(repo("", "8.1.0").poisonPillRepoFlow.first())
        // 8.0.9 misses the exact match but is below 9.0, so the appVersionBelow pill is chosen.
        assertEquals("Update needed", repo(config, "8.0.9").poisonPillRepoFlow.first()?.title)
    }
}
