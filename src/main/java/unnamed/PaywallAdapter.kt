/*
 * Builds every row in code as a padded vertical LinearLayout: getItemViewType maps each item's
 * class to a view type, onCreateViewHolder makes an empty row, and onBindViewHolder clears that
 * row and refills it for the item at its position. The adapter never signals changes itself, so
 * whoever replaces or edits items must notify it. Clicks go through listener, which is read when
 * the click fires, so a listener assigned later reaches rows that are already bound.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.Purchasable
import com.peltador.cooking.util.BuildType

/**
 * Lists the paywall's rows as FirebasePaywallRepository.buildPaywallItems builds them: the poster
 * with the log-in button, headers, checklist lines, the purchase buttons and the legal copy. The
 * view types are the ones PaywallSpacingDecoration spaces.
 */
class PaywallAdapter(
    private val showLoginButton: Boolean,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order. An element of a type that getItemViewType does not check is typed
     * LEGAL.
     */
    var items: MutableList<Any> = ArrayList()

    var listener: ScreenCallbacks = DefaultPaywallAdapterCallback()

    override fun getItemCount(): Int = items.size

    /**
     * Anything other than the four checked classes falls to LEGAL, so a CharSequenceHolder row
     * gets view type 5.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PaywallLoginItem -> POSTER
        is HeaderBlock -> HEADER
        is PurchaseOptions, is AdaPurchaseOptions -> PURCHASE
        is TextValue -> CHECKLIST
        else -> LEGAL
    }

    /**
     * Every view type gets the same empty row, because all of a row's content is added at bind
     * time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp in pixels, for example 48 px at density 3, which gives 48 px at the sides and
            // 24 px at the top and bottom.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // A recycled row still holds the previous item's children and click listener, so both are
        // cleared before the row is refilled.
        row.removeAllViews()
        row.setOnClickListener(null)
        when (val item = items[position]) {
            is PaywallLoginItem -> {
                // adjustViewBounds lets the poster's height follow the image's aspect ratio.
                row.addView(ImageView(context).apply { setImageResource(item.img); adjustViewBounds = true })
                row.addView(ImageView(context).apply { setImageResource(item.watermark) })
                if (showLoginButton) {
                    row.addView(Button(context).apply {
                        setText(if (item.isLoggedIn) R.string.log_out_title else R.string.log_in_title)
                        // A logged-in user logs out; anyone else logs in.
                        setOnClickListener { listener.setVisible(item.isLoggedIn) }
                    })
                }
                // Outside release builds the poster opens the developer settings.
                if (!BuildType.isOneOf(BuildType.RELEASE)) {
                    // Every other row had its click listener cleared above, so only the poster row
                    // can be tapped.
                    row.setOnClickListener { listener.onDismissed() }
                }
            }
            is HeaderBlock -> {
                // The header is drawn at 22 sp and the sub-header under it at 16 sp.
                row.addView(text(item.headerText, 22f))
                row.addView(text(item.subHeader, 16f))
            }
            is TextValue -> row.addView(text(item.text, 16f))
            is PurchaseOptions -> {
                // Monthly comes first, then yearly, and each is followed by its offer text. The
                // PurchaseResult tag tells the listener which plan was tapped.
                row.addView(purchaseButton(item.monthlyPrice, item.monthlyPurchasable, item.isLoading, PurchaseResult.MONTHLY))
                row.addView(text(item.monthlyOfferText, 14f))
                row.addView(purchaseButton(item.yearlyPrice, item.yearlyPurchasable, item.isLoading, PurchaseResult.YEARLY))
                row.addView(text(item.yearlyOfferText, 14f))
            }
            is AdaPurchaseOptions -> {
                // The ADA variant puts its savings text above the buttons and tags the purchases
                // as ADA_MONTHLY and ADA_YEARLY.
                row.addView(text(item.savingsText, 14f))
                row.addView(purchaseButton(item.monthlyPrice, item.monthlyPurchasable, item.isLoading, PurchaseResult.ADA_MONTHLY))
                row.addView(text(item.monthlyOfferText, 14f))
                row.addView(purchaseButton(item.yearlyPrice, item.yearlyPurchasable, item.isLoading, PurchaseResult.ADA_YEARLY))
                row.addView(text(item.yearlyOfferText, 14f))
            }
            is CharSequenceHolder -> row.addView(text(item.text, 12f))
        }
    }

    private fun text(value: CharSequence?, size: Float) = TextView(context).apply {
        // A null value leaves the view empty. Any other value is parsed as legacy HTML, so markup
        // such as bold tags renders and a literal ampersand has to be escaped.
        text = value?.let { Html.fromHtml(it.toString(), Html.FROM_HTML_MODE_LEGACY) }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /** A purchase button; it is off while the offers load or when the store has no such product. */
    private fun purchaseButton(price: String, purchasable: Purchasable?, isLoading: Boolean, from: PurchaseResult) =
        Button(context).apply {
            text = Html.fromHtml(price, Html.FROM_HTML_MODE_LEGACY)
            isEnabled = !isLoading && purchasable != null
            // A tap with no purchasable does nothing.
            setOnClickListener { purchasable?.let { listener.onResult(it, from) } }
        }

    private companion object {
        /**
         * Holders are pooled per id, so a row is only recycled into a row of the same kind.
         */
        const val POSTER = 0
        const val HEADER = 1
        const val PURCHASE = 2
        const val CHECKLIST = 4
        const val LEGAL = 5
    }
}
