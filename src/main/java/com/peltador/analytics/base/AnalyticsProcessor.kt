/*
 * Defines what every processor implements. start() is called once, priority is compared with the
 * directive level, and setStopped pauses or resumes work. getDetails builds a string map that
 * starts with source_app and adds one event property, named after that property.
 */
package com.peltador.analytics.base

import kotlin.reflect.KProperty0
import unnamed.AnalyticsEvent
import unnamed.HasAssetType
import unnamed.HasContentId
import unnamed.HasReferringModule
import unnamed.HasReferringSource
import unnamed.HasUrl

interface AnalyticsProcessor {
    fun start()

    val priority: Int

    fun setStopped(stopped: Boolean): Unit

    fun trackEvent(event: AnalyticsEvent)

    val name: String

    @Suppress("UNCHECKED_CAST")
    fun getDetails(event: AnalyticsEvent): Map<String, String> =
        mutableMapOf<String, String>("source_app" to "sample-recipes-android").apply {
            when (event) {
                is HasAssetType -> {
                    addDetail(event::assetType)
                }
                is HasReferringModule -> {
                    addDetail(event::referringModule)
                }
                is HasReferringSource -> {
                    addDetail(event::referringSource)
                }
                is HasContentId -> {
                    addDetail(event::contentId)
                }
                is HasUrl -> {
                    addDetail(event::url)
                }
            }
        }.toMap()

    private fun <T> MutableMap<String, String>.addDetail(
        property: KProperty0<T>,
        name: String = property.name
    ) {
        // A string template is used, so a null value is stored as the text "null".
        this[name] = "${property.get()}"
    }

    /**
     * The default body does nothing, so only processors that override it react to profile updates.
     */
    fun updateUserProfileInfo(regiId: String?) {
    }
}
