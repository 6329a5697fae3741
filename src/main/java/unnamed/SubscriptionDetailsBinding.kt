/*
 * Binds the subscription details layout by hand: inflate builds the LinearLayout root and looks up
 * the summary text and the two link views by id, wrapping them in the nested block binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.cooking.R

/** View binding of subscription_details.xml (bound by hand): the subscription block's summary and its two links. */
class SubscriptionDetailsBinding(val root: LinearLayout, val subscriptionBlock: SubscriptionBlockBinding) {
    class SubscriptionBlockBinding(val summary: TextView, val termsOfService: View, val privacyPolicy: View)

    companion object {
        fun inflate(inflater: LayoutInflater): SubscriptionDetailsBinding {
            // Inflated with no parent, so the caller must attach root itself; requireViewById
            // throws if any id is missing.
            val root = inflater.inflate(R.layout.subscription_details, null, false) as LinearLayout
            return SubscriptionDetailsBinding(
                root,
                SubscriptionBlockBinding(root.requireViewById(R.id.summary), root.requireViewById(R.id.terms_of_service), root.requireViewById(R.id.privacy_policy))
            )
        }
    }
}
