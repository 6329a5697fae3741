package com.peltador.cooking.activity.launchpad

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.DefaultSupportEmailConfig
import unnamed.SupportEmailCategory

class ContactUsAction(
        private val receiver: LaunchpadActivity
    ) : () -> Unit {
        override fun invoke() {
            onClickContactUs()
        }

        fun onClickContactUs() {
            // The helper is created synchronously; the coroutine below then fetches the token
            // before sending.
            val feedbackEmailHelper =
                receiver.supportEmailHelperFactory.create(
                    receiver,
                )

            // Launched in the activity's lifecycleScope, so closing the launchpad cancels a
            // pending token fetch or send.
            receiver.lifecycleScope.launch {
                val client = receiver.subauthClient
                val token = receiver.fcmTokenStringProvider.fetchToken()

                feedbackEmailHelper.sendEmail(
                    client,
                    DefaultSupportEmailConfig,
                    token,
                    SupportEmailCategory.GENERAL,
                    null,
                )
            }
        }
    }
