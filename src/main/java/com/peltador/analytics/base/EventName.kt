/*
 * Each event-name constant is itself an AnalyticsEvent whose eventName is the constant, so a bare
 * constant can be logged directly. AppsFlyer maps only seven of these names and ignores the rest.
 */
package com.peltador.analytics.base

import unnamed.AnalyticsEvent

enum class EventName : AnalyticsEvent {
    pageView, subscribeButtonTapped, logoutButtonTapped, loginViewButtonTapped, subDetailsTapped,
    organizeButtonTapped, createNewFolderButtonTapped,
    cookiePolicyAccepted, cookiePolicyRejected, cookiePolicyClicked,
    infoTrackingOptOutSuccess, infoTrackingOptOutFailure,
    subscribeSuccess, subscribeFailure, subscribeCancel,
    loginSuccess, loginFailure, loginCancel,
    regiSuccess, regiFailure, regiCancel,
    searchButtonTapped, openMenu, searchQueried,
    saveRecipe, unsaveRecipe, unknownRecipeAction, cookRecipe, uncookRecipe, share, tapCard,
    hScroll;

    override val eventName = this
}
