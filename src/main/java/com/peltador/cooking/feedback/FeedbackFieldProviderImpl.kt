/*
 * Gathers diagnostic fields for feedback reports: package name, app and OS versions from
 * DeviceConfig, device model, account email and a subscription status. Each lookup runs on
 * Dispatchers.IO. generateFields calls getUserAccount and getStatus in turn and substitutes fixed
 * text when either returns null.
 */
package com.peltador.cooking.feedback

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeviceConfig
import unnamed.SubAuthClient
import unnamed.SubauthSessionStore

class FeedbackFieldProviderImpl(
	val userInfo: DeviceConfig,
	val subAuthFacade: SubAuthClient,
	val session: SubauthSessionStore,
	val context: Context
) {
	/**
	 * lazy reads Build.MODEL once, on first use.
	 */
	private val deviceModel by lazy {
		Build.MODEL
	}

	suspend fun getUserAccount() =
		withContext(Dispatchers.IO) {
			session.userClient.getEmail()
		}

	suspend fun getStatus(): String? =
		withContext(Dispatchers.IO) {
			when {
				// The subscription check runs first, so a logged-in subscriber is reported as
				// "Subscribed".
				subAuthFacade.hasActiveSubscription() -> "Subscribed"
				subAuthFacade.currentUser().isLoggedIn() -> "Registered"
				else -> "Unregistered"
			}
		}

	/** The diagnostic fields that a bug report carries: the app, the device and the reader's account. */
	suspend fun generateFields(): Map<String, String> =
		withContext(Dispatchers.IO) {
			mapOf(
				"App" to context.packageName,
				"App version" to userInfo.appVersion,
				"Android version" to userInfo.osVersion,
				"Device" to deviceModel,
				"Account" to (getUserAccount() ?: "Not logged in"),
				"Status" to (getStatus() ?: "Unknown"),
			)
		}
}
