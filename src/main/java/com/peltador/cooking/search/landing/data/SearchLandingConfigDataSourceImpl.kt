/*
 * Loads the search landing configuration and serves it through getConfig, running the load through
 * CachingRunner. The remote feature-flag string is parsed first. If it is missing, empty or
 * unparseable, the bundled raw JSON resource is read instead, and if that also fails the empty
 * defaultConfig is used. Parsed DTOs are then converted into config models, and invalid tabs are
 * dropped.
 */
package com.peltador.cooking.search.landing.data

import android.content.Context
import com.peltador.cooking.R
import com.peltador.cooking.common.util.CachingRunner
import com.peltador.cooking.search.landing.model.SearchLandingConfigResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.FeatureFlags
import unnamed.Logger
import unnamed.SearchLandingConfig
import unnamed.SearchLandingConfigDataSource
import unnamed.SearchLandingTab
import unnamed.toSearchLandingSection

class SearchLandingConfigDataSourceImpl(
    private val remoteConfig: FeatureFlags,
    moshi: Moshi,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) : SearchLandingConfigDataSource {

    companion object {
        val defaultConfig = SearchLandingConfig(
            topSection = null,
            tabs = emptyList(),
        )
    }

    private val configLoader = CachingRunner {
        // Parsing and reading the raw resource happen on the injected dispatcher, because the
        // resource read is blocking I/O.
        withContext(dispatcher) {

            // Try remote config first, fall back to bundled JSON
            val remoteJson = remoteConfig.getString("Android_searchLandingConfig")
            // A null or empty remote string, or a parse error, leaves remoteResponse null, which
            // selects the bundled fallback.
            val remoteResponse = remoteJson?.let { parseResponse(it) }
            val response = remoteResponse
                ?: try {
                    val json = context.resources.openRawResource(R.raw.search_landing_config_default)
                        .bufferedReader()
                        .use { it.readText() }
                    parseResponse(json)
                } catch (e: Exception) {
                    Logger.error(e, "Search landing config could not be read")
                    null
                }

            // Convert response DTOs to config models
            val config = if (response != null) {
                val topSection = response.topSection?.toSearchLandingSection()
                // A tab is kept only if it has a non-blank title and at least one section that
                // converts. For example, a tab titled "  ", or one whose sections all map to null,
                // is dropped.
                val tabs = response.tabs.mapNotNull { tab ->
                    val title = tab.title?.ifBlank { null } ?: return@mapNotNull null
                    val sections = tab.sections.mapNotNull { it.toSearchLandingSection() }
                    if (sections.isEmpty()) return@mapNotNull null
                    SearchLandingTab(title = title, sections = sections)
                }

                SearchLandingConfig(
                    topSection = topSection,
                    tabs = tabs,
                )
            } else {
                defaultConfig
            }

            // Warns only when remote JSON parsed but produced nothing usable; an empty result from
            // the bundled file is not logged.
            if (remoteResponse != null && config.topSection == null && config.tabs.isEmpty()) {
                Logger.e("Search landing remote config parsed but yielded no sections or tabs")
            }

            config
        }
    }

    override suspend fun getConfig(): SearchLandingConfig = configLoader.get()

    private val responseAdapter: JsonAdapter<SearchLandingConfigResponse> = moshi.adapter(
        SearchLandingConfigResponse::class.java, Util.NO_ANNOTATIONS, null,
    )

    private fun parseResponse(json: String): SearchLandingConfigResponse? {
        // An empty string counts as no config, and Moshi returning null or throwing also yields
        // null.
        return json.ifEmpty { null }?.let {
            try {
                responseAdapter.fromJson(it)
            } catch (e: Exception) {
                Logger.error(e, "Search landing config could not be read")
                null
            }
        }
    }
}
