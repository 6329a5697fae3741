/*
 * Builds the poison pill from its repository, config and a fake Play update manager, the way the
 * home screen does. It feeds the pill a config that blocks version "8.1.0" and watches which
 * activity the home screen starts. The shared `json` flow carries the config between
 * `PoisonPillConfigImpl` and `PoisonPillImpl`. A matching version opens the blocking screen in a
 * fresh task, and a version that does not match opens nothing.
 */
package com.peltador.android.poisonpill

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.peltador.android.poisonpill.model.InAppUpdateRepoImpl
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl
import com.peltador.android.poisonpill.model.PoisonPillRepoImpl
import com.peltador.android.poisonpill.model.PoisonPillRoot
import com.peltador.android.poisonpill.ui.PoisonPillActivity
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UpdateStatusStore

/** A poison pill config that names this app version blocks it: with no update on Play, the pill screen replaces the app. */
@RunWith(RobolectricTestRunner::class)
class PoisonPillImplTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val moshi = Moshi.Builder().build()
    /**
     * A single pill, whose classifier matches only app version "8.1.0".
     */
    private val config = """{"pills":[{"classifier":{"name":"matchAppVersion","version":"8.1.0"},"dismissibleForDays":3,
        "title":"This version is broken","description":"Please update","descriptionLinks":{}}]}"""

    /** Sets the pill up from the home screen the way HomeActivity does; returns the activity it opened, if any. */
    private fun setUpOnHome(appVersion: String): Intent? {
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Starts empty and is shared by the config reader and `PoisonPillImpl`.
        val json = MutableStateFlow("")
        // Each call gets a new folder, so the second setup does not see the stored state of the
        // first.
        val dataStore = PreferenceDataStoreFactory.create { File(folder.newFolder(), "pill.preferences_pb") }
        val repo = PoisonPillRepoImpl(
            dataStore,
            InAppUpdateRepoImpl(dataStore),
            moshi.adapter(Pill::class.java),
            PoisonPillConfigImpl(json, moshi.adapter(PoisonPillRoot::class.java), appVersion),
        )
        // The Play fake is given no available update, so the pill cannot be resolved by updating.
        val poisonPill = PoisonPillImpl(
            repo, FakeAppUpdateManager(home), home, Dispatchers.IO, Dispatchers.Main, UpdateStatusStore(),
            CoroutineScope(SupervisorJob() + Dispatchers.Main), json,
        )

        poisonPill.setup(home, config)

        // Runs the main looper and checks for a started activity every 20 ms for up to 5 s. When
        // nothing starts, as for "8.2.0", it returns null only after the full wait.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(home).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun pillForThisVersionOpensTheBlockingScreenAndOtherVersionsCarryOn() {
        val opened = setUpOnHome("8.1.0")
        assertEquals(PoisonPillActivity::class.java.name, opened?.component?.className)
        // Masks the flags, so only NEW_TASK and CLEAR_TASK are checked and any other flags are
        // ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, opened!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

        assertNull(setUpOnHome("8.2.0"))
    }
}
