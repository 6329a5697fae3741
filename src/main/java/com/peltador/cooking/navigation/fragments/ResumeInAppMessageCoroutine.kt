package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.CoroutineScope as LaunchScope

internal class ResumeInAppMessageCoroutine(
    private val fragment: BrowseFragment
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val localInAppMessageTrigger = fragment.inAppMessageTrigger
        // requireActivity() runs before the check, so a detached fragment throws even when no
        // message is due.
        val requireActivity = fragment.requireActivity()

        if (localInAppMessageTrigger.shouldTrackNotification.invoke()) {
            localInAppMessageTrigger.messagePresenter.show(requireActivity)
        }
    }

}
