/*
 * On construction, passes ensureCondition a value saying whether the user is registered, is not
 * isCkgSubscriber, and has the open-access flag enabled.
 */
package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import androidx.lifecycle.ViewModel

class OpenAccessGate(
    flags: FeatureFlags,
    subAuth: SubAuthClient,
) : ViewModel() {
    init {
        // Any other SubAuthClient type throws ClassCastException here.
        val client = subAuth as CookingSubauthClientImpl
        ensureCondition(!client.isCkgSubscriber() && client.currentUser().isRegisteredNoSubscription() && flags.isEnabled("android_open_access"))
    }
}
