/*
 * Maps a subscription flag and whether an email is present onto one of five account states. Each
 * state then picks its own localized label from a ResourceProvider.
 */
package com.peltador.cooking.feedback

import unnamed.LocalizedText
import unnamed.ResourceProvider

private enum class Status {
    Subscribed, SubscribedUnlinked, Registered, Unregistered, Unknown;

    fun resourceFor(resourceProvider: ResourceProvider): LocalizedText =
        when (this) {
            Subscribed -> resourceProvider.subscribed()
            SubscribedUnlinked -> resourceProvider.subscribedUnlinked()
            Registered -> resourceProvider.registered()
            Unregistered -> resourceProvider.unregistered()
            Unknown -> resourceProvider.unknown()
        }

    companion object {
        fun fromSubscriptionAndEmail(isSubscribed: Boolean, userEmail: String): Status =
            when {
                // An email made only of spaces still counts as non-empty here, so it yields
                // Subscribed or Registered rather than the unlinked states.
                isSubscribed && userEmail.isNotEmpty() -> Subscribed
                isSubscribed && userEmail.isEmpty() -> SubscribedUnlinked
                !isSubscribed && userEmail.isNotEmpty() -> Registered
                !isSubscribed && userEmail.isEmpty() -> Unregistered
                else -> Unknown
            }
    }
}
