/*
 * Shows a preference row whose summary is a multi-line text report of the current user, purchase
 * and entitlement state. On construction it walks the context chain to the hosting Activity. It
 * then pulls three clients from that activity's singleton component into lateinit fields, sets a
 * fixed key and title, and launches a coroutine that builds the summary. parseUserState joins
 * sections in a fixed order: the cooking client's user flags, registration and email, the purchase
 * text from parsePurchase, all entitlements, and then the entitlement client's flags.
 * onBindViewHolder raises the summary's line limit to 100 so the long report can show.
 */
package com.peltador.cooking.integrations.subauth.debugging

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.cooking.R
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import kotlinx.coroutines.launch
import unnamed.ActivityComponentImpl
import unnamed.ComponentHost
import unnamed.ComponentProvider
import unnamed.CoroutineUtils
import unnamed.DefaultPlaceholder
import unnamed.EntryPointLookup
import unnamed.PurchasesError
import unnamed.PurchasesFound
import unnamed.SessionProvider
import unnamed.SessionAccess

/**
 * For debugging and displaying information about subscription state
 */
class SubauthShowCookingUserStatePreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.preferenceStyle,
  defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * These fields are assigned only in init when the component is found; reading them before that
   * throws UninitializedPropertyAccessException.
   */
  lateinit var subauth: Subauth
  lateinit var subauthEntitlementClient: SessionAccess
  lateinit var cookingSubauthClient: SessionProvider

  init {
    // Unwrap the context until the hosting activity is found
    var current = context
    var activity: Activity? = null
    // The loop stops at the first Activity, or when it reaches a context that is not a wrapper; in
    // that case activity stays null and no field is set.
    while (current is ContextWrapper) {
      if (current is Activity) {
        activity = current
        break
      }
      current = current.baseContext
    }
    // Take the subauth clients from the activity's component
    (activity as? ComponentHost)?.let { host ->
      val provider = EntryPointLookup.get(ComponentProvider::class.java, host) as ComponentProvider?
      if (provider != null) {
        // Assumes the provider is an ActivityComponentImpl; any other type throws
        // ClassCastException.
        val component = (provider as ActivityComponentImpl).singletonComponent
        subauth = component.subauthProvider.get() as Subauth
        subauthEntitlementClient = component.entitlementClientProvider.get() as SessionAccess
        cookingSubauthClient = component.cookingSubauthClientProvider.get() as SessionProvider
      }
    }
    key = "subauth_user_state"
    title = "Subauth User State"
    // The summary is assigned only after the coroutine finishes, so the text appears some time
    // after construction returns.
    CoroutineUtils.scope().launch {
      summary = parseUserState()
    }
  }

  private suspend fun parseUserState(): String {
    // with returns its lambda's last expression, the toString at the end, so result holds the
    // whole report.
    val result = with(StringBuilder()) {

      val currentUser = (cookingSubauthClient as CookingSubauthClientImpl).currentUser()
      // If requireRegiUser throws any Exception, the value becomes null and the report prints
      // "CookingRegiUser: null".
      val cookingAppRegiUser = try {
        (cookingSubauthClient as CookingSubauthClientImpl).requireRegiUser()
      } catch (e: Exception) {
        null
      }
      // Each section is built in its own builder and added with appendLine. Because the section
      // already ends in a newline, this leaves a blank line between sections.
      this.appendLine(
        StringBuilder().apply {
          appendLine("CookingAppUser:")
          appendLine("  - canViewContent: ${currentUser.canViewContent()}")
          appendLine("  - isLoggedIn: ${currentUser.isLoggedIn()}")
          appendLine("  - isRegisteredNoSubscription: ${currentUser.isRegisteredNoSubscription()}")

          cookingAppRegiUser?.let {
            appendLine("CookingRegiUser:")
            appendLine("  - isLoggedIn: ${it.isLoggedIn()}")
          } ?: appendLine("CookingRegiUser: null")
        }.toString()
      )

      this.appendLine(
        with(StringBuilder()) {
          // The email is read for every user but is printed only in the registered branch.
          val email = (subauth.nytUser() as NYTUserImpl).email()
          if ((subauth.nytUser() as NYTUserImpl).userState.isRegistered) {
            appendLine("Registered User.\nEmail:${email}")
          } else {
            appendLine("Anonymous User.")
          }
          this.toString()
        }
      )

      this.appendLine(parsePurchase())

      this.appendLine(
        with(StringBuilder()) {
          val allEntitlements = (subauth.nytUser() as NYTUserImpl).entitlements()
          if (allEntitlements.isNotEmpty()) {
            appendLine("ALL Entitlements:")
            // Every entry is followed by ", ", so the entitlements A and B print as "A, B, ", with
            // a trailing comma.
            allEntitlements.forEach { append("$it, ") }
            appendLine()
          } else {
            appendLine("No Entitlements.")
          }
          this.toString()
        }
      )
      val isSubscribedForCooking = subauthEntitlementClient.isSubscribedForCooking()
      val isSubscribedAndLinked = subauthEntitlementClient.isSubscribedAndLinked()
      val hasUnlinkedSubscription = subauthEntitlementClient.hasUnlinkedSubscription
      val isSubscribedViaGooglePlay = subauthEntitlementClient.isSubscribedViaGooglePlay
      // The last section is added with append rather than appendLine, so no extra blank line
      // follows it.
      this.append(StringBuilder().apply {
        appendLine("isSubscribedForCooking: $isSubscribedForCooking")
        appendLine("isSubscribedAndLinked: $isSubscribedAndLinked")
        appendLine("hasUnlinkedSubscription: $hasUnlinkedSubscription")
        appendLine("isSubscribedViaGooglePlay: $isSubscribedViaGooglePlay")
        appendLine()

        // This line is fixed text; it is not computed from the entitlements.
        appendLine("Cooking Entitlements (used to compare entitlements for subscription): [CKG]")
      }.toString())

      this.toString()
    }

    return result
  }

  private suspend fun parsePurchase(): String {
    val result = with(StringBuilder()) {
      // The store is fetched only when cachedPurchases is null; otherwise the cached result is
      // shown.
      val purchaseResult = subauth.purchaseManager().let { it.cachedPurchases ?: it.purchaseStore.fetchPurchases() }
      val linkNYTAccountToPurchaseStatus = subauth.purchaseManager().purchaseLinkStatus()
      // The else branch covers any result that is neither PurchasesFound nor PurchasesError.
      when (purchaseResult) {
        is PurchasesFound -> {
          if (purchaseResult.purchases.isNotEmpty()) {
            appendLine("Purchases:")
            purchaseResult.purchases.forEach {
              appendLine("- ${it.productId}")
            }
          } else {
            appendLine("No Purchases.")
          }
        }
        is PurchasesError -> {
          appendLine("No Purchases: ${purchaseResult.message}")
        }
        else -> {
          appendLine("No Purchases: Unknown Error.")
        }
      }
      appendLine()
      // A DefaultPlaceholder in first is treated as linked, and second is printed as the SKU; any
      // other first value is printed as it is.
      if (linkNYTAccountToPurchaseStatus.first is DefaultPlaceholder) {
        appendLine("Linked Google Play Purchase made in-app! SKU: ${linkNYTAccountToPurchaseStatus.second}")
      } else {
        appendLine("No linked Google Play purchase. LinkNYTAccountToPurchaseStatus: ${linkNYTAccountToPurchaseStatus.first}")
      }
      this.toString()
    }
    return result
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    // If the summary view is missing or is not a TextView, the line limit stays unchanged.
    val summary = holder.findViewById(android.R.id.summary)
    (summary as? TextView)?.maxLines = 100
  }
}
