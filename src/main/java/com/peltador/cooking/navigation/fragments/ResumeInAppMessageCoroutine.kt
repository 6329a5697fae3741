/*
 * Shows the fragment's in-app message over its activity whenever the trigger's
 * shouldTrackNotification check returns true.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.CoroutineScope

internal class ResumeInAppMessageCoroutine(
    private val fragment: BrowseFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localInAppMessageTrigger = fragment.inAppMessageTrigger
        // Called before the check, so this throws if the fragment is detached, even when no
        // message would show.
        val requireActivity = fragment.requireActivity()

        if (localInAppMessageTrigger.shouldTrackNotification.invoke()) {
            localInAppMessageTrigger.messagePresenter.show(requireActivity)
        }
    }

}
