package unnamed

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.android.compliance.purr.network.PurrClientImpl
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.poisonpill.model.InAppUpdateRepoImpl
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl
import com.peltador.android.poisonpill.model.PoisonPillRepoImpl
import com.peltador.android.poisonpill.model.PoisonPillRoot
import com.peltador.android.subauth.core.purr.PurrSubAuthManager
import com.peltador.cooking.integrations.push.di.FcmTokenStringProvider
import com.squareup.moshi.Moshi
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's application bindings (ContainerSwitchingProvider, ids 900-929): the privacy
 * state, the poison pill and the push token.
 */
object HomeShellBindings {
    /**
     * The device's privacy state, kept in the "purr" preferences; its directives come from PURR's
     * client, which the user's choices also go to. A refresh that brings none keeps the directives the state already holds.
     * Its TCF data is kept in the default preferences, where the client reads it and caches its directives.
     */
    @JvmStatic
    fun purrManager(context: Context, purrClient: PurrClientImpl): PurrSubAuthManager {
        val preferences = context.getSharedPreferences("purr", Context.MODE_PRIVATE)
        lateinit var manager: PurrSubAuthManager
        manager = PurrSubAuthManager(
            preferences, DefaultPrivacyPreferenceStore(preferences), false, purrClient::setPrivacyPreference,
            privacyStore = TcfDataStore(PreferenceManager.getDefaultSharedPreferences(context)), clearCache = purrClient::clearCache,
        ) {
            purrClient.queryPrivacyDirectives(it) ?: manager.currentConfiguration().directives
        }
        return manager
    }

    /** The poison pill, its state in the "poison_pill" data store; the config JSON comes with setup. */
    @JvmStatic
    fun poisonPill(context: Context, scope: CoroutineScope): PoisonPillImpl {
        val moshi = Moshi.Builder().build()
        val json = MutableStateFlow("")
        val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("poison_pill") }
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        val repo = PoisonPillRepoImpl(
            dataStore,
            InAppUpdateRepoImpl(dataStore),
            moshi.adapter(Pill::class.java),
            PoisonPillConfigImpl(json, moshi.adapter(PoisonPillRoot::class.java), appVersion),
        )
        return PoisonPillImpl(
            repo, AppUpdateManagerFactory.create(context), context, Dispatchers.IO, Dispatchers.Main,
            UpdateStatusStore(), scope, json,
        )
    }

    /** The push token, fetched from FirebaseMessaging when first asked for. */
    @JvmStatic
    fun fcmTokenStringProvider(scope: CoroutineScope): FcmTokenStringProvider =
        FcmTokenStringProvider(FcmTokenProvider(Lazy { FirebaseMessaging.getInstance() }), scope)
}
