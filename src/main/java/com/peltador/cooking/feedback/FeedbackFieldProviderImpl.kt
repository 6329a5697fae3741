package com.peltador.cooking.feedback

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DeviceConfig
import unnamed.FeedbackSettings
import unnamed.StatusStore
import unnamed.SubAuthFacade

class FeedbackFieldProviderImpl(
	val userInfo: DeviceConfig,
	val feedbackSettings: FeedbackSettings,
	val subAuthFacade: SubAuthFacade,
	store: StatusStore,
	val context: Context
) {
	/**
	 * Build.MODEL is read once, on first use.
	 */
	private val deviceModel by lazy {
		Build.MODEL
	}

	/**
	 * Both getters read on Dispatchers.IO; callers suspend until the value returns.
	 */
	suspend fun getUserAccount() =
		withContext(Dispatchers.IO) {
			userInfo.loggedInUser
		}

	suspend fun getStatus(): String? =
		withContext(Dispatchers.IO) {
			subAuthFacade.subscriptionStatus
		}
}
