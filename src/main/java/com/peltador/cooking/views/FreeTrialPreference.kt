/*
 * A settings row that offers monthly and yearly subscriptions, shows the trial days left and links
 * to a subscription details screen. Callers set subscriptions and daysLeftInTrial, then call
 * refresh so that onBindViewHolder runs again and reads both fields. A tap on a subscribe button
 * first sends a settings event, then emits the matching purchasable on onPurchaseClicked for an
 * observer to act on.
 */
package com.peltador.cooking.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager

import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.SubscriptionDetailsActivity
import com.peltador.cooking.eventtracker.sender.SettingsEventSender
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.PurchasablesBySku

@Keep
class FreeTrialPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {
    // A PublishSubject delivers a click only to observers subscribed at that moment, so a click
    // made before anyone subscribes is dropped.
    private val onPurchaseClickedSubject = PublishSubject.create<CookingSubAuthClient.Purchasable>()

    private val eventSenderSettings: SettingsEventSender by lazy {
        // Lazy, so the activity is looked up only on the first click; the settings fragment's
        // context wraps it.
        SettingsEventSender.create(FragmentComponentManager.findActivity(context) as AppCompatActivity)
    }

    // Exposed as a plain Observable, so code outside this class can subscribe but cannot push
    // values.
    val onPurchaseClicked: Observable<CookingSubAuthClient.Purchasable> =
        onPurchaseClickedSubject

    // Read only while binding, so a new value shows only after refresh.
    var subscriptions: PurchasablesBySku? = null

    var daysLeftInTrial: Int? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        holder.isDividerAllowedAbove = true
        // The nullable casts let a layout that lacks one of these views skip that part instead of
        // failing.
        val subscribeMonthly = holder.itemView.findViewById(R.id.subscribeMonthlyButton) as Button?
        val subscribeAnnual = holder.itemView.findViewById(R.id.subscribeYearlyButton) as Button?
        val trialDaysLeft = holder.itemView.findViewById(R.id.trialDaysLeftText) as TextView?
        val learnMore = holder.itemView.findViewById<TextView>(R.id.learnMoreText)
        // Captured at bind time and possibly null; the learn-more click passes these to the
        // details screen.
        val monthlyPrice = subscriptions?.monthly?.fullPrice?.formatted
        val annualPrice = subscriptions?.yearly?.fullPrice?.formatted

        fun setUpSubscribeButton(
            purchaseDetails: CookingSubAuthClient.Purchasable,
            button: Button?,
            @StringRes label: Int
        ) {
            button?.text = holder.itemView.resources.getString(label, purchaseDetails.fullPrice.formatted)
            button?.setOnClickListener {
                // Any SKU other than the monthly SKU resource is logged as a yearly click.
                if (purchaseDetails.sku ==
                        holder.itemView.resources.getString(
                            R.string.cooking_subscription_sku_monthly
                        )
                ) {
                    eventSenderSettings.onSubscribeMonthlyClicked()
                } else {
                    eventSenderSettings.onSubscribeYearlyClicked()
                }
                // The event is sent before observers see the purchase.
                onPurchaseClickedSubject.onNext(purchaseDetails)
            }
            // A button is made visible only when its purchasable exists.
            button?.visibility = View.VISIBLE
        }

        subscriptions?.monthly?.let {
            setUpSubscribeButton(it, subscribeMonthly, R.string.launchpadSubscribeButtonTextMonthly)
        }
        subscriptions?.yearly?.let {
            setUpSubscribeButton(it, subscribeAnnual, R.string.launchpadSubscribeButtonTextYearly)
        }
        // daysLeft is both the plural quantity and the format argument, so 3 picks the plural form
        // for 3 and fills in 3.
        daysLeftInTrial?.let { daysLeft ->
            trialDaysLeft?.text = context?.resources?.getQuantityString(
                R.plurals.trialDaysLeft,
                daysLeft,
                daysLeft
            )
        }
        learnMore?.setOnClickListener {
            eventSenderSettings.onSubscriptionDetailsClicked()
            val intent = SubscriptionDetailsActivity.createIntent(it.context, monthlyPrice, annualPrice)
            ContextCompat.startActivity(it.context, intent, null)
        }
    }

    // notifyChanged makes the preference framework rebind this row, which runs onBindViewHolder
    // again with the current fields.
    fun refresh() {
        notifyChanged()
    }
}
