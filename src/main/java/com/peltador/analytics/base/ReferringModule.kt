/*
 * Each constant is its own HasReferringModule, so it can serve directly as an event.
 */
package com.peltador.analytics.base

import unnamed.HasReferringModule

enum class ReferringModule : HasReferringModule {
    monthly, annual, search, recentlyViewed, rec4U, groceryListViewed, settings,
    homeROTD, homeCards, recipeBox;

    override val referringModule = this
}
