/*
 * Starts a support email from the launch pad. On invoke it builds an email helper from the
 * activity's factory. It then reads the subauth client and push token and sends the email with the
 * Settings2 reason and the RUM session id.
 */
package com.peltador.cooking.activity.launchpad

import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.util.SupportEmailReason
import kotlinx.coroutines.launch

class ContactUsAction(
        private val receiver: LaunchpadActivity
    ) : () -> Unit {
        override fun invoke() {
            onClickContactUs()
        }

        fun onClickContactUs() {
            val feedbackEmailHelper =
                receiver.supportEmailHelperFactory.create(
                    receiver,
                )

            // The send runs in the activity's lifecycle scope, so it is cancelled if the activity
            // is destroyed before it finishes.
            receiver.lifecycleScope.launch {
                val client = receiver.subauthClient
                val token = receiver.fcmTokenStringProvider.invoke()

                feedbackEmailHelper.sendEmail(
                    client,
                    SupportEmailReason.Settings2,
                    token,
                    receiver.rumSessionIdProvider.sessionId(),
                )
            }
        }
    }
