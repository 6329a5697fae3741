/*
 * Sets up ad targeting for a page and loads ads once the asynchronous targeting fetch has
 * finished. initTargeting writes page parameters and a rebuilt ad unit path into the shared
 * UrlBuilder, then launches a fetch on the IO scope that stores its result in alsTargetingData.
 * invoke returns a cold flow: when collected, it waits on the latest fetch job and passes whatever
 * targeting data exists, possibly null, to the repository. Call initTargeting before collecting
 * the flow, or loadAd receives null targeting data.
 */
package com.peltador.cooking.integrations.ads

import com.peltador.android.ads.core.data.repositories.AdRepositoryImpl
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.network.AlsTargetingSource
import com.peltador.android.ads.network.model.AlsTargetingData
import com.peltador.cooking.common.models.RecipeUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.TargetingParams
import unnamed.UrlBuilder

class CookingAdsUseCase(
    val adsRepository: AdRepositoryImpl,
    val adsNetwork: AlsTargetingSource,
    private val urlBuilder: UrlBuilder,
) {

    private var lastTargeting: TargetingParams? = null
    private var targetingJob: Job? = null
    private var alsTargetingData: AlsTargetingData? = null
    private var baseAdUnitPath: String? = null

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun initTargeting(recipeId: RecipeUri? = null, articleLocationUrl: String, articleUrl: String, categoryUri: String? = null) {
        urlBuilder.putParameter(ViewTargetingKeys.ContentType.key, articleLocationUrl, true)
        recipeId?.let { urlBuilder.putParameter("assetid", it.toString(), true) }
        urlBuilder.putParameter("autoplay", "block", true)
        // Prefix the path with the base ad unit path unless it already carries it
        val basePath = baseAdUnitPath ?: urlBuilder.adUnitPath.also { baseAdUnitPath = it }
        // For example, with base "/cook" both "recipes/1" and "/recipes/1" become
        // "/cook/recipes/1", and "/cook/recipes/1" is kept unchanged.
        urlBuilder.adUnitPath = if (articleUrl.startsWith(basePath)) {
            articleUrl
        } else {
            if (articleUrl.startsWith("/")) {
                basePath + articleUrl
            } else {
                "$basePath/$articleUrl"
            }
        }

        val referrer = recipeId?.toString()
        // The category URL is used only when there is no recipe id, falling back to the fixed home
        // URL; when a recipe id is given, it is used as the referrer instead.
        val categoryURL = if (recipeId == null) categoryUri ?: "https://cooking.example/" else null
        val updated = TargetingParams(articleLocationUrl, referrer, categoryURL)
        // Only changed parameters cancel the running fetch and clear the old data, so an ad never
        // gets targeting data for a different page.
        if (lastTargeting != updated) {
            targetingJob?.cancel()
            alsTargetingData = null
            lastTargeting = updated
        }
        targetingJob = scope.launch {
            alsTargetingData = adsNetwork.fetchTargeting(updated)
        }
    }

    operator fun invoke(
        slotName: String,
        pageUrl: String,
        recipeId: String? = null,
        collectionId: String? = null,
        searchTerm: String? = null,
        tag: String? = null,
        index: Int,
        isLazy: Boolean = false,
    ) = flow {
        // join returns at once when no fetch was launched or the fetch has already finished.
        targetingJob?.join()
        emit(adsRepository.loadAd(slotName, index, isLazy, pageUrl, recipeId, searchTerm, collectionId, tag, alsTargetingData))
    }
}
