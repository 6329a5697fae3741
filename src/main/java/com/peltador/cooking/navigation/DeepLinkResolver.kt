/*
 * Maps an incoming link to the screen the app should open, gated by whether the user may view
 * content. resolve first turns the link into a screen, sending Sparkpost links through
 * sparkpostResolver, then checks access, refreshing session info once if the first check fails. It
 * then returns the screen, swaps an inspiration screen for browse, or wraps it in a launch pad.
 */
package com.peltador.cooking.navigation

import android.net.Uri
import com.peltador.cooking.common.models.NewsletterReferringSource
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.integrations.sparkpost.SparkpostClient
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.models.CookingPreferences
import unnamed.FeatureFlags
import unnamed.TagPagesFlag
import unnamed.TopicPagesFlag
import unnamed.SubAuthClient
import unnamed.isSharedFolderScreen
import unnamed.toHomeScreen
import unnamed.toHomeScreenWithSource

class DeepLinkResolver(
    val subscriptionAuth: SubAuthClient,
    val sparkpostResolver: SparkpostClient,
    val featureFlags: FeatureFlags,
    val settings: CookingPreferences,
    val topicPagesFlag: TopicPagesFlag,
    val tagPagesFlag: TagPagesFlag,
) {

    suspend fun resolve(deepLink: Uri?): CookingScreen? {
        val resolved = deepLink
            ?.asCookingUrl()
            ?.let { cookingUrl ->
                if (cookingUrl.isSparkpost) {
                    // If sparkpostResolver returns null, resolved stays null.
                    sparkpostResolver.resolve(cookingUrl)
                        ?.let { resolvedSparkpost ->
                            if (resolvedSparkpost.isFromNewsletter) {
                                resolvedSparkpost.toHomeScreen(
                                    topicPagesFlag.isEnabled(),
                                    tagPagesFlag.isTagPagesEnabled(),
                                )
                            } else {
                                // Links not from a newsletter get an explicit referring source
                                // built with null.
                                resolvedSparkpost.toHomeScreenWithSource(
                                    NewsletterReferringSource(null),
                                    topicPagesFlag.isEnabled(),
                                    tagPagesFlag.isTagPagesEnabled(),
                                )
                            }
                        }
                } else {
                    cookingUrl.toHomeScreen(topicPagesFlag.isEnabled(), tagPagesFlag.isTagPagesEnabled())
                }
            }

        // hasAccess is checked again after the refresh, so a refreshed session can still grant
        // access.
        if (!hasAccess()) {
            (subscriptionAuth as CookingSubauthClientImpl).refreshSessionInfo()
        }
        return if (hasAccess()) {
            // With access, a null link yields null rather than the BrowseScreen fallback used
            // without access.
            if (resolved == null) {
                null
            } else if (resolved is InspirationScreen &&
                !featureFlags.isEnabled(FEATURE_FLAG_INSPIRATION_TAB_ENABLED) &&
                !settings.store.sharedPreferences.getBoolean(ENABLE_VIDEOS_IN_HOME_PAGE, false)
            ) {
                // The swap happens only when both the inspiration flag and the video dev setting
                // are off; either one being on keeps the inspiration screen. The referring source
                // carries over.
                BrowseScreen(referringSource = resolved.referringSource)
            } else {
                resolved
            }
        } else if (
            resolved.isSharedFolderScreen() &&
            (subscriptionAuth as CookingSubauthClientImpl).currentUser().isLoggedIn()) {
            // Shared-folder screens open without access as long as the user is logged in.
            resolved
        } else {
            // Without access, the destination is shown behind the launch pad.
            val destination: CookingScreen = resolved ?: BrowseScreen()
            // For example, a null link without access gives LaunchPadScreen(finalDestination =
            // BrowseScreen()).
            LaunchPadScreen(finalDestination = destination,
                referringSource = destination.referringSource)
        }
    }

    /**
     * True if the user can view content, or if open access applies: the flag is on, the client is
     * not excluded, and the user is registered without a subscription.
     */
    private fun hasAccess(): Boolean {
        val client = subscriptionAuth as CookingSubauthClientImpl
        return client.currentUser().canViewContent() ||
                (!client.isOpenAccessExcluded() &&
                    client.currentUser().isRegisteredNoSubscription() &&
                    featureFlags.isEnabled(FEATURE_FLAG_OPEN_ACCESS))
    }

    private companion object {
        const val FEATURE_FLAG_OPEN_ACCESS = "android_open_access"
        const val FEATURE_FLAG_INSPIRATION_TAB_ENABLED = "android_inspiration_tab_enabled"
        /**
         * Read with a default of false, so the setting is off unless stored.
         */
        const val ENABLE_VIDEOS_IN_HOME_PAGE =
            "com.peltador.android.cooking.devsetting.ENABLE_VIDEOS_IN_THE_HOME_PAGE"
    }
}
