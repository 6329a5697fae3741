/*
 * On invoke, opens the privacy policy in an in-app web view screen, taking its address and title
 * from the activity's string resources.
 */
package com.peltador.cooking.activity.launchpad

import android.net.Uri
import com.peltador.cooking.R
import com.peltador.cooking.navigation.WebViewScreen
import unnamed.navigateToScreen

class PrivacyPolicyAction(private val receiver: LaunchpadActivity) : () -> Unit {

    override fun invoke() {
        navigateToScreen(
            receiver,
            WebViewScreen(
                Uri.parse(receiver.getString(R.string.privacy_policy_link)),
                receiver.getString(R.string.privacy_policy_title)
            )
        )
    }
}
