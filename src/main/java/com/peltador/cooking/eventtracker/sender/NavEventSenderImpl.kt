/*
 * Reports navigation menu activity. The page view goes through sendPageEvent with the Navigation
 * page type, and every tap goes through sendInteraction. Both are inherited rather than declared
 * here.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.ModuleElement
import com.peltador.cooking.eventtracker.models.PageType
import com.peltador.cooking.eventtracker.models.TextValue
import unnamed.InteractionEventSender

internal class NavEventSenderImpl(
    private val interactionSender: InteractionEventSender
) : NavEventSender, InteractionEventSender by interactionSender {
    override fun trackPageView() {
        sendPageEvent(pageType = PageType.Navigation)
    }

    /**
     * Sends only the module element with no title, unlike the item taps.
     */
    override fun dismissNav() {
        sendInteraction(
            EventModule(
                module = ModuleElement("tapNavDismiss")
            )
        )
    }

    override fun openRecipeBox() = trackNavItem("Your Recipe Box")

    override fun openRecentlyViewed() = trackNavItem("Recently Viewed")

    override fun openSearch() = trackNavItem("Search")

    override fun openGroceryList() = trackNavItem("Your Grocery List")

    override fun openSettings() = trackNavItem("Settings")

    /**
     * Used by all five open methods. Each tap uses the tapNavItem module and differs only in its
     * title, so openSearch sends the title Search.
     */
    private fun trackNavItem(value: String) {
        sendInteraction(
            EventModule(
                module = ModuleElement("tapNavItem"),
                title = TextValue(value)
            )
        )
    }
}
