package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import unnamed.VersionUtil

/**
 * Reads the poison pill configuration (the Statsig "poison pill config" JSON, a list of pills)
 * and picks the pill that applies to [appVersion]: MATCH_APP_VERSION when the versions are equal,
 * APP_VERSION_BELOW when the app version is lower; the classifier of higher priority wins.
 */
class PoisonPillConfigImpl(
    private val poisonPillJSONSharedFlow: Flow<String>,
    private val adapter: JsonAdapter<PoisonPillRoot>,
    private val appVersion: String,
) : PoisonPillConfig {

    override fun getPill(): Flow<Pill?> = poisonPillJSONSharedFlow.map { json ->
        if (json.isBlank()) return@map null
        val root = try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            Timber.tag("PoisonPill").e(e, "Unreadable poison pill config")
            null
        }
        root?.pills?.filter { applies(it.classifier) }?.maxByOrNull { it.classifier.name.priority }
    }

    private fun applies(classifier: Classifier): Boolean = when (classifier.name) {
        ClassifierType.MATCH_APP_VERSION -> VersionUtil.compare(appVersion, classifier.version) == 0
        ClassifierType.APP_VERSION_BELOW -> VersionUtil.compare(appVersion, classifier.version) < 0
    }
}
