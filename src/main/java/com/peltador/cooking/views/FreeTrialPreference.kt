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

import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.SubscriptionDetailsActivity
import com.peltador.cooking.eventtracker.sender.SettingsEventSender
import com.peltador.cooking.subauth.CookingSubAuthClient

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@Keep
class FreeTrialPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {
    // A PublishSubject keeps no history, so clicks made before a subscriber attaches are lost.
    private val onPurchaseClickedSubject = PublishSubject.create<CookingSubAuthClient.Purchasable>()

    private val eventSenderSettings: SettingsEventSender by lazy {
        // Lazy, so the cast to AppCompatActivity runs only on the first click; a context that is
        // not an AppCompatActivity throws ClassCastException then.
        SettingsEventSender.create(context as AppCompatActivity)
    }

    val onPurchaseClicked: Observable<CookingSubAuthClient.Purchasable> =
        onPurchaseClickedSubject

    // Setting this does not redraw the view; call refresh afterwards.
    var subscriptions: CookingSubAuthClient.SubscriptionOptions? = null

    var daysLeftInTrial: Int? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        holder.R(true)
        val subscribeMonthly = holder.itemView.findViewById(R.id.subscribeMonthlyButton) as Button?
        val subscribeAnnual = holder.itemView.findViewById(R.id.subscribeYearlyButton) as Button?
        val trialDaysLeft = holder.itemView.findViewById(R.id.trialDaysLeftText) as TextView?
        val learnMore = holder.itemView.findViewById<TextView>(R.id.learnMoreText)
        val monthlyPrice = subscriptions?.monthlyPlan?.item?.title
        val annualPrice = subscriptions?.annualPlan?.item?.title

        fun setUpSubscribeButton(
            purchaseDetails: CookingSubAuthClient.Purchasable,
            button: Button?,
            @StringRes label: Int
        ) {
            button?.text = holder.itemView.resources.getString(label, purchaseDetails.item.title)
            button?.setOnClickListener {
                // Only the monthly SKU logs a monthly click; any other SKU is logged as yearly.
                if (purchaseDetails.sku ==
                        holder.itemView.resources.getString(
                            R.string.cooking_subscription_sku_monthly
                        )
                ) {
                    eventSenderSettings.onSubscribeMonthlyClicked()
                } else {
                    eventSenderSettings.onSubscribeYearlyClicked()
                }
                onPurchaseClickedSubject.onNext(purchaseDetails)
            }
            // A button is made visible only when its plan exists; otherwise it keeps its layout
            // visibility.
            button?.visibility = View.VISIBLE
        }

        subscriptions?.monthlyPlan?.let {
            setUpSubscribeButton(it, subscribeMonthly, R.string.launchpadSubscribeButtonTextMonthly)
        }
        subscriptions?.annualPlan?.let {
            setUpSubscribeButton(it, subscribeAnnual, R.string.launchpadSubscribeButtonTextYearly)
        }
        // When null, the text view keeps its previous text. The count both picks the plural form
        // and fills the placeholder.
        daysLeftInTrial?.let { daysLeft ->
            trialDaysLeft?.text = context?.resources?.getQuantityString(
                R.plurals.trialDaysLeft,
                daysLeft,
                daysLeft
            )
        }
        learnMore.setOnClickListener {
            eventSenderSettings.onSubscriptionDetailsClicked()
            val intent = SubscriptionDetailsActivity.createIntent(it.context, monthlyPrice, annualPrice)
            ContextCompat.startActivity(it.context, intent, null)
        }
    }

    // notifyChanged triggers a rebind, which reapplies subscriptions and daysLeftInTrial.
    fun refresh() {
        notifyChanged()
    }
}
