/*
 * Reads the bundled default home page order from a raw JSON resource and keeps its item names in
 * memory. CachingRunner wraps the loader, and getAdCount counts ad slots in the result it gives.
 */
package com.peltador.cooking.features.home.repo

import android.content.Context
import com.peltador.cooking.R
import com.peltador.cooking.common.util.CachingRunner
import com.peltador.cooking.features.home.model.HomePageRemoteConfigResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.FeatureFlags
import unnamed.Logger
import unnamed.SubAuthClient

class HomeScreenOrderDataSourceImpl(
    private val featureFlags: FeatureFlags,
    private val sessionProvider: SubAuthClient,
    moshiFactory: Moshi,
    private val context: Context
) {
    val orderRunner = CachingRunner(screenOrderRunner())

    private val jsonAdapter: JsonAdapter<HomePageRemoteConfigResponse?> =
        moshiFactory.adapter(HomePageRemoteConfigResponse::class.java)

    /**
     * An empty list means not loaded yet, so a failed or empty read is retried on the next run.
     */
    private var items: List<String> = listOf()

    // Loads the bundled default order once and reuses it afterwards
    private fun screenOrderRunner(): suspend () -> List<String> = {
        if (items.isEmpty()) {
            // Always passes false, so the subscriber list is used.
            items = readItems(isRegistered = false)
        }
        items
    }

    /**
     * A null parse result or a thrown exception yields an empty list instead of failing.
     */
    private fun readItems(isRegistered: Boolean): List<String> =
        try {
            context.resources.openRawResource((R.raw.homepage_default_order_config)).bufferedReader()
                .use {
                    it.readText()
                }.let {
                    jsonAdapter.fromJson(it)?.items?.let {
                        (if (isRegistered) it.registered else it.subscriber).map { item -> item.itemName }
                    }
                } ?: listOf()
        } catch (e: Exception) {
            Logger.error(e, "cannot read the default home page order")
            listOf()
        }

    /**
     * Counts names containing the substring, so ["ads-adSlot-1", "recipes", "ads-adSlot-2"] gives
     * 2.
     */
    suspend fun getAdCount(): Int =
        orderRunner.get().filter {
            it.contains("ads-adSlot")
        }.size
}
