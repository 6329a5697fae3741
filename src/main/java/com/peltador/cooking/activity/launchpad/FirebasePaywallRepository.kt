/*
 * Builds the ordered rows of a subscription paywall screen from a remote config JSON string and
 * the store's purchasable offers. getPaywallContent parses the config, fetches offers for a SKU
 * set (taken from remote JSON, else from string resources), stores the pair in lastContent and
 * passes it to buildPaywallItems. Header and subheader text follow a precedence: a forced
 * intro-offer preference or a valid urgency message paired with an intro offer, then free-trial
 * copy, then trigger or config text, then resource defaults. Two Purchasable extensions turn each
 * offer into the price strings shown on its purchase buttons.
 */
package com.peltador.cooking.activity.launchpad

import androidx.compose.ui.text.intl.Locale
import com.peltador.cooking.R
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.Purchasable
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.integrations.subauth.models.PurchasableSkus
import com.squareup.moshi.Moshi
import java.time.Instant
import unnamed.AdaPurchaseOptions
import unnamed.CharSequenceHolder
import unnamed.CharUtils
import unnamed.FeatureFlags
import unnamed.HeaderBlock
import unnamed.Logger
import unnamed.PaywallData
import unnamed.PaywallLoginItem
import unnamed.PurchaseOptions
import unnamed.PurchasablesBySku
import unnamed.StringProvider
import unnamed.SubAuthClient
import unnamed.SubscriptionSkus
import unnamed.TextValue
import unnamed.isValid
import unnamed.toSkuSet

class FirebasePaywallRepository(
    val subAuth: SubAuthClient,
    private val resources: StringProvider,
    moshi: Moshi,
    private val remoteConfig: FeatureFlags,
    private val preferences: CookingPreferences
) {
    @Volatile var lastContent: PaywallData? = null
        private set

    /**
     * Adapters are created once per repository and reused for every parse below.
     */
    private val paywallConfigAdapter = moshi.adapter<PaywallConfig>(PaywallConfig::class.java, emptySet(), null)
    private val skusAdapter = moshi.adapter<PurchasableSkus>(PurchasableSkus::class.java, emptySet(), null)

    /**
     * Read from SharedPreferences on every access, so toggling the preference affects the next
     * call without rebuilding the repository; false when unset.
     */
    private val isForcePaywallIntroOffer: Boolean
        get() = preferences.store.sharedPreferences.getBoolean(KEY_FORCE_PAYWALL_INTRO_OFFER, false)

    /**
     * A missing offer counts as empty text, so this is true when the yearly or monthly cooking
     * offer has non-blank trial text.
     */
    private fun hasFreeTrial(offers: PurchasablesBySku): Boolean {
        val yearlyTrial = offers.yearly?.freeTrialText() ?: ""
        val monthlyTrial = offers.monthly?.freeTrialText() ?: ""
        return yearlyTrial.isNotBlank() || monthlyTrial.isNotBlank()
    }

    /**
     * Same test on the intro unit of the cooking SKUs, but the forced-intro preference alone makes
     * it true even with no offers.
     */
    private fun hasIntroOffer(offers: PurchasablesBySku): Boolean {
        val yearlyIntro = offers.yearly?.introUnit() ?: ""
        val monthlyIntro = offers.monthly?.introUnit() ?: ""
        return isForcePaywallIntroOffer || yearlyIntro.isNotBlank() || monthlyIntro.isNotBlank()
    }

    /**
     * Counterpart of hasIntroOffer for the Ada SKUs, reading adaAnnual and adaMonthly instead of
     * yearly and monthly.
     */
    private fun isIntroOfferEligible(offers: PurchasablesBySku): Boolean {
        val yearlyIntro = offers.adaAnnual?.introUnit() ?: ""
        val monthlyIntro = offers.adaMonthly?.introUnit() ?: ""
        return isForcePaywallIntroOffer || yearlyIntro.isNotBlank() || monthlyIntro.isNotBlank()
    }

    /**
     * Fetches offers again on each call rather than reading lastContent.
     */
    suspend fun isFreeTrial(): Boolean {
        val offers = fetchOffers()
        return hasFreeTrial(offers)
    }

    /**
     * Returns the formatted button text, not a bare price; yearly wins, so a null yearly offer
     * with a monthly one yields the monthly text, and neither yields an empty string.
     */
    suspend fun getOfferPrice(): String {
        val offers = fetchOffers()
        val yearlyPrice = offers.yearly?.formatPrice()
        val monthlyPrice = offers.monthly?.formatPrice()
        return when {
            !yearlyPrice.isNullOrBlank() -> yearlyPrice
            !monthlyPrice.isNullOrBlank() -> monthlyPrice
            else -> ""
        }
    }

    /**
     * A null config still produces a full list, because buildPaywallItems falls back to string
     * resources for each row.
     */
    suspend fun getPaywallContent(paywallTrigger: PaywallTrigger?): ArrayList<Any> {
        val paywallConfig = getPaywallConfig()
        val offers = fetchOffers()
        val paywallData = PaywallData(paywallConfig, offers).also { lastContent = it }
        return buildPaywallItems(paywallData, paywallTrigger)
    }

    private suspend fun fetchOffers(): PurchasablesBySku {

        // Remote JSON describing which SKUs to fetch.
        val productsFreeTrial = remoteConfig.getString(KEY_PRODUCTS_FREE_TRIAL)

        // Resource SKUs used when the remote value is missing, unparsable or parses to null.
        var fallbackSkus = SubscriptionSkus(
                monthly = resources.getString(R.string.cooking_subscription_sku_monthly),
                yearly = resources.getString(R.string.cooking_subscription_sku_yearly),
                adaMonthly = resources.getString(R.string.cooking_subscription_sku_monthly_ada),
                adaAnnual = resources.getString(R.string.cooking_subscription_sku_yearly_ada)
        )
        try {
            // A parse error is printed and the resource SKUs are kept, so fetching offers never
            // fails on bad config.
            fallbackSkus = skusAdapter.fromJson(productsFreeTrial)?.toSkuSet() ?: fallbackSkus
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Suspends while the subscription client looks up offers for the chosen SKUs.
        return subAuth.fetchPurchasablesBySku(fallbackSkus)
    }

    /**
     * Returns null for an empty remote value or a parse failure (logged); the result is not
     * cached, so each call parses again.
     */
    fun getPaywallConfig(): PaywallConfig? {
        return try {
            remoteConfig
                    .getString(KEY_PAYWALL)
                    .takeIf { it != "" }
                    ?.let { paywallConfigAdapter.fromJson(it) }
        } catch (e: Exception) {
            Logger.error(e, "Unable to deserialize `paywall` from Firebase RemoteConfig")
            null
        }
    }

    /**
     * Produces the rows in this fixed order: poster, cooking header, cooking checklist, cooking
     * purchase, Ada header, Ada checklist, Ada purchase, legal copy.
     */
    fun buildPaywallItems(paywallData: PaywallData, paywallTrigger: PaywallTrigger?): ArrayList<Any> {
        val items = arrayListOf<Any>()
        val cfg = paywallData.config
        val offers = paywallData.offers

        // Trigger-specific header; it survives only when there is no config or the config branch
        // reaches its last case.
        var headerText = paywallTrigger?.headerTextResId()?.let { resources.getString(it) }

        // Parses the remote config again rather than using paywallData.config, and the next line
        // parses it a third time.
        val savingsText = getPaywallConfig()?.savingsText ?: resources.getString(R.string.paywall_savings_text)
        val config = getPaywallConfig()
        val cookingFreeTrialMonthlyButtonSubtext = config?.cookingFreeTrialMonthlyButtonSubtext ?: ""
        val cookingFreeTrialAnnualButtonSubtext = config?.cookingFreeTrialAnnualButtonSubtext ?: ""

        val (cookingPurchase, adaPurchase) = offers.run {
            // Flags an error only when both cooking offers are missing; one present offer is
            // enough.
            val cookingHasErrors = monthly == null && yearly == null
            val cookingMonthlyPrice = monthly?.formatPrice() ?: ""
            // The config subtext is appended after the recurring price, and only for offers with
            // free-trial text.
            val cookingMonthlyPriceRecurring = monthly?.formatRecurringPrice(cookingFreeTrialMonthlyButtonSubtext) ?: ""
            val cookingYearlyPrice = yearly?.formatPrice() ?: ""
            val cookingYearlyPriceRecurring = yearly?.formatRecurringPrice(cookingFreeTrialAnnualButtonSubtext) ?: ""
            val cookingPurchase = PurchaseOptions(cookingHasErrors,
                    cookingMonthlyPrice,
                    monthly,
                    cookingMonthlyPriceRecurring,
                    cookingYearlyPrice,
                    yearly,
                    cookingYearlyPriceRecurring)

            val adaHasErrors = adaMonthly == null && adaAnnual == null
            // isAda selects the Ada-specific intro-price strings in formatPrice.
            val adaMonthlyPrice = adaMonthly?.formatPrice(isAda = true) ?: ""
            // Ada recurring text gets no suffix, so a free-trial Ada offer reads like "price/month
            // " with a trailing space.
            val adaMonthlyPriceRecurring = adaMonthly?.formatRecurringPrice(null) ?: ""
            val adaAnnualPrice = adaAnnual?.formatPrice(isAda = true) ?: ""
            val adaAnnualPriceRecurring = adaAnnual?.formatRecurringPrice(null) ?: ""
            val adaPurchase = AdaPurchaseOptions(adaHasErrors,
                    adaMonthlyPrice,
                    adaMonthly,
                    adaMonthlyPriceRecurring,
                    adaAnnualPrice,
                    adaAnnual,
                    adaAnnualPriceRecurring, savingsText)

            // Returned as a Pair so both option objects can be destructured above.
            cookingPurchase to adaPurchase
        }

        // Defaults apply when no schedule matches or the matched name is unrecognised.
        var drawable = R.drawable.paywall_poster
        var logoDrawable = R.drawable.ic_paywall_logo_red

        // First schedule whose time window contains the current moment
        cfg?.headerImageSchedules?.firstOrNull { schedule ->
            val now = Instant.now().epochSecond
            // Both bounds are inclusive epoch seconds: start 100, end 200 and now 200 matches;
            // schedules are tested in list order.
            schedule.startTimeInterval <= now && now <= schedule.endTimeInterval
        }?.imageName?.let {
            // Lowercasing makes names like "Holiday_Cookie" match; unknown names leave both
            // defaults, and the last three cases change only the poster, keeping the red logo.
            when (it.lowercase(Locale.current.platformLocale)) {
                "holiday_cookie" -> {
                    drawable = R.drawable.paywall_poster_holiday_cookies
                    logoDrawable = R.drawable.ic_paywall_logo_white
                }
                "holiday_thanksgiving" -> {
                    drawable = R.drawable.paywall_poster_thanksgiving
                    logoDrawable = R.drawable.ic_paywall_logo_white
                }
                // Keeps the default poster
                "pie" -> {}
                "soft_paywall_thanksgiving_2025" -> {
                    drawable = R.drawable.soft_paywall_thanksgiving_2025
                    logoDrawable = R.drawable.ic_paywall_logo_white
                }
                "soft_paywall_holiday_2025" -> drawable = R.drawable.soft_paywall_holiday_2025
                "soft_paywall_bau_2025" -> drawable = R.drawable.soft_paywall_bau_2025
                "soft_paywall_sale_q3_2026" -> drawable = R.drawable.sale_q3_2026
            }
        }

        // The poster row is always the first item. Items after it follow a fixed order: header,
        // checklist, cooking purchase, Ada header, Ada checklist, Ada purchase, legal copy.
        items.add(PaywallLoginItem(img = drawable, watermark = logoDrawable, isLoggedIn = subAuth.currentUser().isLoggedIn()))

        val hasFreeTrial = hasFreeTrial(offers)
        val hasIntroOffer = hasIntroOffer(offers)
        val isForceIntroOffer = isForcePaywallIntroOffer
        val defaultHeader = resources.getString(R.string.paywall_header)

        // With a config, a forced intro offer wins even without a valid urgency message; then the
        // headline is null and the elvis falls to defaultHeader, not to free-trial copy.
        if (cfg != null) {

            val urgencyMessage = cfg.cookingHeadlineUrgencyMessages?.firstOrNull { it.isValid() }

            headerText = when {
                // Example: no force, valid urgency message, monthly intro unit "P1M" present gives
                // the urgency headline; without an intro offer the free-trial branch is tried
                // next.
                isForceIntroOffer || (urgencyMessage != null && hasIntroOffer) -> urgencyMessage?.headline
                !cfg.cookingFreeTrialHeaderText.isNullOrBlank() && hasFreeTrial -> cfg.cookingFreeTrialHeaderText
                else -> headerText ?: cfg.cookingHeaderText
            } ?: defaultHeader
        } else if (headerText == null) {
            // Only when there is neither a config nor a trigger header.
            headerText = defaultHeader
        }


        items.add(HeaderBlock(
                headerText = headerText,
                subHeader = cfg
                        ?.let {

                            // Recomputes the same flags as the header above so the subheader
                            // follows the same branch.
                            val hasFreeTrial = hasFreeTrial(offers)
                            val hasIntroOffer = hasIntroOffer(offers)
                            val isForceIntroOffer = isForcePaywallIntroOffer
                            val urgencyMessage = cfg.cookingHeadlineUrgencyMessages?.firstOrNull { it.isValid() }

                            when {
                                // A forced intro offer without a valid message yields a null
                                // subheadline, which becomes an empty string below.
                                isForceIntroOffer || (urgencyMessage != null && hasIntroOffer) -> urgencyMessage?.subheadline
                                !it.cookingFreeTrialSubheadlineText.isNullOrBlank() && hasFreeTrial -> it.cookingFreeTrialSubheadlineText
                                else -> it.cookingSubheadlineText
                            }
                        } ?: "",
                forAda = false)
        )

        // A config checklist replaces all three defaults; an empty list from config adds no
        // checklist rows.
        val offerChecklist = cfg?.offersChecklist
        items.addAll(
                offerChecklist
                        ?.map { TextValue(it) }
                        ?: listOf(
                                TextValue(resources.getString(R.string.paywall_offers_checklist_1)),
                                TextValue(resources.getString(R.string.paywall_offers_checklist_2)),
                                TextValue(resources.getString(R.string.paywall_offers_checklist_3))

                        ))



        items.add(cookingPurchase)

        items.add(HeaderBlock(
                headerText = cfg
                        ?.let {
                            // The Ada header uses its own urgency list and eligibility from the
                            // Ada SKUs; a null result from any branch falls back to the resource
                            // title.
                            val isIntroEligible = isIntroOfferEligible(offers)
                            val isForceIntroOffer = isForcePaywallIntroOffer
                            val urgencyMessage = cfg.adaHeadlineUrgencyMessages?.firstOrNull { it.isValid() }
                            when {
                                isForceIntroOffer || (urgencyMessage != null && isIntroEligible) -> urgencyMessage?.headline
                                else -> it.adaHeaderText
                            }
                        }
                        ?: resources.getString(R.string.paywall_purchase_title2),

                subHeader = cfg
                        ?.let {
                            // Mirrors the header logic so the Ada subheader always takes the same
                            // branch as its header.
                            val isIntroEligible = isIntroOfferEligible(offers)
                            val isForceIntroOffer = isForcePaywallIntroOffer
                            val urgencyMessage = cfg.adaHeadlineUrgencyMessages?.firstOrNull { it.isValid() }
                            when {
                                isForceIntroOffer || (urgencyMessage != null && isIntroEligible) -> urgencyMessage?.subheadline
                                else -> it.adaSubheadlineText
                            }
                        }
                        ?: resources.getString(R.string.paywall_purchase_subtext2),

                forAda = true)
        )

        // Default Ada rows are added in the order listed, which differs from their resource
        // numbering.
        items.addAll(
                cfg?.adaChecklist?.map { TextValue(it) }
                        ?: listOf(
                                TextValue(resources.getString(R.string.paywall_ada_checklist_1)),
                                TextValue(resources.getString(R.string.paywall_ada_checklist_3)),
                                TextValue(resources.getString(R.string.paywall_ada_checklist_2)),
                                TextValue(resources.getString(R.string.paywall_ada_checklist_5)),
                                TextValue(resources.getString(R.string.paywall_ada_checklist_4))))



        items.add(adaPurchase)

        // Config legal terms replace the resource copy entirely when present.
        items.add(CharSequenceHolder(cfg?.legalTerms ?: resources.getString(R.string.paywall_legal_copy)))

        return items
    }


    /**
     * Picks a period letter, then one of three formats: trial text gives a "free trial" string by
     * period, an intro price gives a string with full and intro prices, otherwise a per-period
     * price string.
     */
    private fun Purchasable.formatPrice(isAda: Boolean = false): String? {
        val context = resources.context

        val price = fullPrice.formatted ?: ""
        val introPrice = (introductoryPrice?.formatted ?: "")
        val hasTrialText = freeTrialText().isNotBlank()
        val introUnit = introUnit().takeIf { it.isNotEmpty() }
        // The intro unit decides the period when present; otherwise the last character of the
        // period, so "P1M" gives 'M'.
        val basePeriod: Char? = introUnit?.let { u -> CharUtils.unitChar(u) } ?: period.lastOrNull()

        if (hasTrialText) {
            val monthOrYear = when (basePeriod) {
                'M' -> resources.getString(R.string.paywall_free_trial_month)
                'Y' -> resources.getString(R.string.paywall_free_trial_year)
                else -> resources.getString(R.string.paywall_free_trial)
            }
            return monthOrYear
        } else if (introPrice.isNotBlank()) {
            // A period outside W, M and Y throws IllegalStateException here, which propagates out
            // of buildPaywallItems.
            val freeForResId = when (basePeriod) {
                'W' -> if (isAda) R.string.paywall_intro_price_week_ada else R.string.paywall_intro_price_week
                'M' -> if (isAda) R.string.paywall_intro_price_month_ada else R.string.paywall_intro_price_month
                'Y' -> if (isAda) R.string.paywall_intro_price_year_ada else R.string.paywall_intro_price_year
                else -> error("Unknown sub-price period of $basePeriod")
            }

            // Format arguments are the full price first, then the intro price.
            return context.getString(freeForResId, price, introPrice)
        } else {
            val perResId = when (basePeriod) {
                'W' -> R.string.paywall_price_bold_week
                'M' -> R.string.paywall_price_bold_month
                'Y' -> R.string.paywall_price_bold_year
                else -> R.string.paywall_price_bold
            }

            // Any other period letter uses the plain price string without a period suffix.
            return context.getString(perResId, price)
        }
    }

    /**
     * Builds the line under a button: trial offers show price per period plus prefix, intro offers
     * show price after the intro span, others get an empty string.
     */
    private fun Purchasable.formatRecurringPrice(prefix: String?): String {
        val hasIntroPrice = !introductoryPrice?.formatted.isNullOrBlank()
        val daytimePeriod: Char? = period.takeIf { it.isNotEmpty() }?.last()

        val price = fullPrice.formatted
        val freeTrialPeriod = periodCount
        // Example: intro unit month with periodCount 3 gives "price/month after 3 months"; a count
        // of 1 drops the "s".
        val plural = if (freeTrialPeriod > 1) "s" else ""

        return if (freeTrialText().isNotBlank()) {
            when {
                daytimePeriod == 'M' -> "$price/month ${prefix ?: ""}"
                daytimePeriod == 'Y' -> "$price/year ${prefix ?: ""}"
                else -> ""
            }
        } else if (hasIntroPrice) {
            // This branch chooses by the intro unit, while the free-trial branch above chooses by
            // the subscription period.
            when (CharUtils.unitChar(introUnit())) {
                'M' -> "$price/month after $freeTrialPeriod month$plural"
                'W' -> "$price/week after $freeTrialPeriod week$plural"
                'Y' -> if (period == "P1Y") {
                    "$price/year after the first year"
                } else {
                    "$price/year after $freeTrialPeriod year$plural"
                }
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * The first key names a SharedPreferences boolean; the other two name remote config strings.
     */
    private companion object {
        @Suppress("ConstantNaming")
        const val KEY_FORCE_PAYWALL_INTRO_OFFER = "KEY_FORCE_PAYWALL_INTRO_OFFER"

        @Suppress("ConstantNaming")
        const val KEY_PAYWALL = "android_paywall"

        @Suppress("ConstantNaming")
        const val KEY_PRODUCTS_FREE_TRIAL = "android_products_free_trial"
    }
}
