/*
 * Holds paywall text and settings decoded from JSON by Moshi. Every property is nullable, so a
 * payload that lacks any key still parses and leaves that property null. The cooking-prefixed and
 * ada-prefixed fields form two parallel sets of header, subheadline, purchase terms, checklist and
 * headline urgency messages.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaywallConfig(
    @Json(name = "variant") val variant: String?,
    @Json(name = "cookingHeaderText") val cookingHeaderText: String?,
    @Json(name = "cookingSubheadlineText") val cookingSubheadlineText: String?,
    @Json(name = "cookingFreeTrialHeaderText") val cookingFreeTrialHeaderText: String?,
    @Json(name = "cookingFreeTrialSubheadlineText") val cookingFreeTrialSubheadlineText: String?,
    @Json(name = "cookingFreeTrialMonthlyButtonSubtext") val cookingFreeTrialMonthlyButtonSubtext: String?,
    @Json(name = "cookingFreeTrialAnnualButtonSubtext") val cookingFreeTrialAnnualButtonSubtext: String?,
    @Json(name = "cookingPurchaseTerms") val cookingPurchaseTerms: String?,
    @Json(name = "offersChecklist") val offersChecklist: List<String>?,
    @Json(name = "adaHeaderText") val adaHeaderText: String?,
    @Json(name = "adaSubheadlineText") val adaSubheadlineText: String?,
    @Json(name = "adaPurchaseTerms") val adaPurchaseTerms: String?,
    @Json(name = "adaChecklist") val adaChecklist: List<String>?,
    @Json(name = "legalTerms") val legalTerms: String?,
    @Json(name = "savingsText") val savingsText: String?,
    @Json(name = "bannerUrgencyMessages") val bannerUrgencyMessages: List<BannerUrgencyMessage>?,
    @Json(name = "headerImageSchedules") val headerImageSchedules: List<HeaderImageSchedule>?,
    @Json(name = "cookingHeadlineUrgencyMessages") val cookingHeadlineUrgencyMessages: List<HeadlineUrgencyMessage>?,
    @Json(name = "adaHeadlineUrgencyMessages") val adaHeadlineUrgencyMessages: List<HeadlineUrgencyMessage>?
)
