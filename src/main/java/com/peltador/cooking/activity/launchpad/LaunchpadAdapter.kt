/*
 * Drives a RecyclerView of paywall rows. Each ItemModel in items maps to an integer view type,
 * that type picks a layout and a matching ItemViewHolder subclass, and each holder's bind casts
 * the model back to the subtype it expects before filling its views. Login and purchase taps go to
 * the ActionListener that the adapter hands each holder when it is created. onViewRecycled calls
 * reset on every holder, and only the poster holder overrides it. The ViewTypes constants are the
 * shared key between getItemViewType, onCreateViewHolder and the holder classes.
 */
package com.peltador.cooking.activity.launchpad

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.PaywallLandingSetup.PaywallTracking
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.PriceInfo
import com.peltador.cooking.util.BuildType
import unnamed.ColorOrAlphaAnimator
import unnamed.FunctionClickListener
import unnamed.LoginTextAnimatorListener
import unnamed.PosterClickListener
import unnamed.report

class LaunchpadAdapter(
    private val showLoginButton: Boolean,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The inflater is built once from the constructor's context, and the context itself is not
     * kept.
     */
    private val inflater = LayoutInflater.from(context)
    // Shared by every view holder this adapter creates.
    var listener: ActionListener = NoOpActionListener()

    /**
     * Replacing or mutating this list does not notify the RecyclerView by itself, so the caller
     * must call the notify methods afterwards.
     */
    var items: ArrayList<LaunchpadItem.ItemModel> = arrayListOf()

    /**
     * The when is exhaustive over the sealed ItemModel, so a new subclass will not compile until
     * it is mapped here. For example, a Purchase model gives VIEW_TYPE_PURCHASE, which is 2.
     */
    private val itemViewType: (item: LaunchpadItem.ItemModel) -> Int = { item ->
        when (item) {
            is LaunchpadItem.ItemModel.Poster -> ItemViewHolder.VIEW_TYPE_POSTER
            is LaunchpadItem.ItemModel.TitleItem -> ItemViewHolder.VIEW_TYPE_TITLE
            is LaunchpadItem.ItemModel.Purchase -> ItemViewHolder.VIEW_TYPE_PURCHASE
            is LaunchpadItem.ItemModel.SavingsPurchaseItem -> ItemViewHolder.VIEW_TYPE_SAVINGS_PURCHASE
            is LaunchpadItem.ItemModel.ChecklistItem -> ItemViewHolder.VIEW_TYPE_CHECKLIST
            is LaunchpadItem.ItemModel.LegalCopyItem -> ItemViewHolder.VIEW_TYPE_LEGAL_COPY
        }
    }

    override fun getItemCount(): Int = items.count()

    /**
     * A position outside items makes the ArrayList lookup throw IndexOutOfBoundsException.
     */
    override fun getItemViewType(position: Int): Int = itemViewType(items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ItemViewHolder subclasses.
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.bind(items[position])
    }

    /**
     * Building a holder takes two steps: first the layout resource, then the holder class.
     * Purchase and savings purchase share one layout, so both holders find the same button and
     * subtext IDs. An unrecognised type is reported and yields null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val itemViewLayout = when (viewType) {
            ItemViewHolder.VIEW_TYPE_POSTER -> R.layout.paywall_item_poster
            ItemViewHolder.VIEW_TYPE_TITLE -> R.layout.paywall_item_title
            ItemViewHolder.VIEW_TYPE_PURCHASE,
            ItemViewHolder.VIEW_TYPE_SAVINGS_PURCHASE -> R.layout.paywall_item_purchase
            ItemViewHolder.VIEW_TYPE_CHECKLIST -> R.layout.paywall_item_checklist
            ItemViewHolder.VIEW_TYPE_LEGAL_COPY -> R.layout.paywall_item_legal_copy
            else -> null
        }
        // The return inside run leaves onCreateViewHolder early, so an unknown type never reaches
        // inflation.
        val itemViewLayoutId = itemViewLayout ?: run {
            report("Unknown viewType of $viewType")
            return null
        }
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        val itemView = inflater.inflate(itemViewLayoutId, parent, false)
        return when (viewType) {
            // Holders copy the listener at construction, so assigning a new listener later reaches
            // only holders created after that point.
            ItemViewHolder.VIEW_TYPE_POSTER -> ItemViewHolder.PosterViewHolder(itemView, listener, showLoginButton)
            ItemViewHolder.VIEW_TYPE_TITLE -> ItemViewHolder.TitleViewHolder(itemView)
            ItemViewHolder.VIEW_TYPE_PURCHASE -> ItemViewHolder.PurchaseViewHolder(itemView, listener)
            ItemViewHolder.VIEW_TYPE_SAVINGS_PURCHASE -> ItemViewHolder.SavingsPurchaseViewHolder(itemView, listener)
            ItemViewHolder.VIEW_TYPE_CHECKLIST -> ItemViewHolder.ChecklistViewHolder(itemView)
            ItemViewHolder.VIEW_TYPE_LEGAL_COPY -> ItemViewHolder.LegalCopyViewHolder(itemView, listener)
            else -> {
                report("Unknown viewType of $viewType")
                null
            }
        }
    }

    /**
     * Runs before a holder is reused for another position, giving it a chance to drop per-bind
     * state.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.reset()
    }

    /**
     * The callbacks the holders raise. onLoginStateChanged carries the logged-in flag the poster
     * showed when it was bound. onPurchaseClicked carries the chosen PriceInfo and the plan tag
     * for that button.
     */
    interface ActionListener {
        fun onLoginClicked()
        fun onLoginStateChanged(isUserLoggedIn: Boolean)
        fun onPurchaseClicked(purchasable: PriceInfo, plan: PaywallTracking.SubscriptionPlan?)
    }

    /**
     * This default lets holders call the listener without null checks before a real one is
     * assigned.
     */
    private class NoOpActionListener : ActionListener {
        override fun onLoginClicked() {}
        override fun onLoginStateChanged(isUserLoggedIn: Boolean) {}
        override fun onPurchaseClicked(purchasable: PriceInfo, plan: PaywallTracking.SubscriptionPlan?) {}
    }

    /**
     * Each subclass's bind receives the general model and casts it to its own subtype. A mismatch
     * throws ClassCastException naming both classes.
     */
    sealed class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: LaunchpadItem.ItemModel)
        open fun reset() {
            // Most of our ViewHolders don't need to reset
        }

        class PosterViewHolder(
            private val rootView: View,
            private val listener: ActionListener,
            private val showLoginButton: Boolean
        ) : ItemViewHolder(rootView) {

            /**
             * These are public and mutable, and PosterClickListener receives this holder as a
             * whole.
             */
            var state = 0
            var lastAnimationTime = 0L
            /**
             * This is assigned at the start of every bind and replaced with an empty ValueAnimator
             * by reset.
             */
            private lateinit var loginTextAnimator: ValueAnimator

            override fun bind(item: LaunchpadItem.ItemModel) {
                val posterItem = (item as? LaunchpadItem.ItemModel.Poster)
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item::class.java.simpleName} " +
                            "to type ${LaunchpadItem.ItemModel.Poster::class.java.simpleName}"
                    )
                with(rootView) {
                    // The colour runs from black to transparent over 150 ms and then reverses
                    // once, because repeatCount is 1 with REVERSE. That makes one 300 ms black to
                    // transparent to black cycle per bind.
                    loginTextAnimator = ValueAnimator.ofArgb(
                        context.getColor(R.color.black),
                        Color.TRANSPARENT
                    ).apply {
                        duration = 150L
                        interpolator = LinearInterpolator()
                        repeatMode = ValueAnimator.REVERSE
                        repeatCount = 1
                    }
                    val loginButton = findViewById<Button>(R.id.paywall_login)
                    // When the flag is false the animator is built but never started, and the
                    // button is hidden instead.
                    if (showLoginButton) {
                        loginTextAnimator.addUpdateListener(ColorOrAlphaAnimator(0, loginButton))
                        // A logged-in user sees the log-out string, and anyone else sees the
                        // log-in string.
                        val userFriendlyLoginMessage = if (posterItem.isUserLoggedIn) {
                            R.string.log_out_title
                        } else {
                            R.string.log_in_title
                        }
                        val loginMessage = loginButton.resources.getString(userFriendlyLoginMessage)
                        // The animator starts on every bind, so rebinding the poster replays the
                        // colour cycle with the message for the current state.
                        loginTextAnimator.apply {
                            removeAllListeners()
                            addListener(LoginTextAnimatorListener(loginButton, loginMessage))
                            start()
                        }
                        // The click reports the state captured at bind time, not onLoginClicked.
                        // For example, a poster bound with isUserLoggedIn true calls
                        // onLoginStateChanged(true).
                        loginButton.setOnClickListener(FunctionClickListener {
                            listener.onLoginStateChanged(posterItem.isUserLoggedIn)
                        })
                    } else {
                        // isVisible false sets the view to GONE. All holders from one adapter
                        // share the same flag, so the button is never needed visible again.
                        loginButton.isVisible = false
                    }

                    findViewById<ImageView>(R.id.paywall_header_poster).setImageResource(posterItem.imageResource)
                    findViewById<ImageView>(R.id.launchpad_logo).setImageResource(posterItem.logoResource)
                    // In every build type except RELEASE, the whole poster root gets a click
                    // listener that receives this holder.
                    if (!BuildType.isAnyOf(BuildType.RELEASE)) {
                        setOnClickListener(PosterClickListener(this@PosterViewHolder))
                    }
                }
            }

            /**
             * bind always builds a new animator, so this replacement only matters if the holder is
             * inspected before its next bind.
             */
            override fun reset() {
                loginTextAnimator = ValueAnimator()
            }
        }

        /**
         * The three views are looked up once at construction and reused on every bind.
         */
        class TitleViewHolder(view: View) : ItemViewHolder(view) {

            private val titleText: TextView = view.findViewById(R.id.paywall_item_title)
            private val subtitleText: TextView = view.findViewById(R.id.paywall_item_subtitle)
            private val dividerView: View = view.findViewById(R.id.paywall_divider_view)

            override fun bind(item: LaunchpadItem.ItemModel) {
                val titleItem = (item as? LaunchpadItem.ItemModel.TitleItem)
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item::class.java.simpleName} " +
                            "to type ${LaunchpadItem.ItemModel.TitleItem::class.java.simpleName}"
                    )
                val title = titleItem.title
                val subtitle = titleItem.subtitle
                val showDivider = titleItem.showDivider
                with(titleText) {
                    // A blank title hides the view as GONE. parseAsHtml turns any HTML markup in
                    // the text into styled spans.
                    isVisible = title.isNotBlank()
                    text = title.toString().parseAsHtml()
                }
                with(subtitleText) {
                    isVisible = subtitle.isNotBlank()
                    text = subtitle.toString().parseAsHtml()
                }
                dividerView.isVisible = showDivider
            }
        }

        /**
         * bindButton comes from a PaywallButtonBinderImpl created separately for each holder. It
         * receives the loading flag, styling, price text, purchasable, listener and plan tag.
         */
        class PurchaseViewHolder(
            view: View,
            private val listener: ActionListener
        ) : ItemViewHolder(view), PaywallButtonBinder by PaywallButtonBinderImpl() {

            private val yearlyButton: Button = view.findViewById(R.id.paywall_item_purchase_yearly)
            private val yearlySubtext: TextView = view.findViewById(R.id.paywall_item_subtext_yearly)
            private val monthlyButton: Button = view.findViewById(R.id.paywall_item_purchase_monthly)
            private val monthlySubtext: TextView = view.findViewById(R.id.paywall_item_subtext_monthly)

            override fun bind(item: LaunchpadItem.ItemModel) {
                val purchaseItem = (item as? LaunchpadItem.ItemModel.Purchase)
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item::class.java.simpleName} " +
                            "to type ${LaunchpadItem.ItemModel.Purchase::class.java.simpleName}"
                    )
                // Destructuring follows the component order of Purchase's constructor. Several of
                // these values share the String? type, so reordering those parameters would
                // silently swap them here.
                val (
                    isLoading,
                    monthlyPrice,
                    monthlyPurchasable,
                    monthlyOfferText,
                    yearlyPrice,
                    yearlyPurchasable,
                    yearlyOfferText
                ) = purchaseItem
                // The plan tag tells the listener which subscription the button stands for when
                // onPurchaseClicked fires.
                yearlyButton.bindButton(
                    isLoading = isLoading,
                    backgroundResId = R.drawable.bg_paywall_purchase_yearly,
                    textColorResId = R.color.white,
                    text = yearlyPrice,
                    purchasable = yearlyPurchasable,
                    listener = listener,
                    plan = PaywallTracking.SubscriptionPlan.CookingOnlyAnnualPlan
                )
                with(yearlySubtext) {
                    // The subtext is hidden when the offer text is null, empty or whitespace. A
                    // null offer then sets the text to null as well.
                    isVisible = yearlyOfferText.isNullOrBlank().not()
                    text = yearlyOfferText?.toString()?.parseAsHtml()
                }
                monthlyButton.bindButton(
                    isLoading = isLoading,
                    backgroundResId = R.drawable.bg_paywall_purchase_monthly,
                    textColorResId = R.color.paywall_content_primary,
                    text = monthlyPrice,
                    purchasable = monthlyPurchasable,
                    listener = listener,
                    plan = PaywallTracking.SubscriptionPlan.CookingOnlyMonthlyPlan
                )
                with(monthlySubtext) {
                    isVisible = monthlyOfferText.isNullOrBlank().not()
                    text = monthlyOfferText?.toString()?.parseAsHtml()
                }
            }
        }

        /**
         * Uses the same layout as PurchaseViewHolder and adds the savings pill. Both buttons share
         * one background and text colour and differ only in price, purchasable and plan tag.
         */
        class SavingsPurchaseViewHolder(
            view: View,
            private val listener: ActionListener
        ) : ItemViewHolder(view), PaywallButtonBinder by PaywallButtonBinderImpl() {

            private val yearlyButton: Button = view.findViewById(R.id.paywall_item_purchase_yearly)
            private val yearlySubtext: TextView = view.findViewById(R.id.paywall_item_subtext_yearly)
            private val monthlyButton: Button = view.findViewById(R.id.paywall_item_purchase_monthly)
            private val monthlySubtext: TextView = view.findViewById(R.id.paywall_item_subtext_monthly)
            private val savingsPill: TextView = view.findViewById(R.id.paywall_savings_pill)

            override fun bind(item: LaunchpadItem.ItemModel) {
                val savingsPurchaseItem = (item as? LaunchpadItem.ItemModel.SavingsPurchaseItem)
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item::class.java.simpleName} " +
                            "to type ${LaunchpadItem.ItemModel.SavingsPurchaseItem::class.java.simpleName}"
                    )
                with(savingsPurchaseItem) {
                    // The pill is made visible on every bind, whatever savingsText holds.
                    with(savingsPill) {
                        text = savingsText
                        isVisible = true
                    }

                    yearlyButton.bindButton(
                        text = yearlyPrice,
                        purchasable = yearlyPurchasable,
                        backgroundResId = R.drawable.bg_paywall_purchase_ada,
                        textColorResId = R.color.paywall_content_primary_inverse,
                        isLoading = isLoading,
                        listener = listener,
                        plan = PaywallTracking.SubscriptionPlan.AdaYearlyPlan
                    )
                    with(yearlySubtext) {
                        // Here the offer text is a String?, so parseAsHtml applies without a
                        // toString call.
                        text = yearlyOfferText?.parseAsHtml()
                        isVisible = yearlyOfferText.isNullOrBlank().not()
                    }

                    monthlyButton.bindButton(
                        text = monthlyPrice,
                        purchasable = monthlyPurchasable,
                        backgroundResId = R.drawable.bg_paywall_purchase_ada,
                        textColorResId = R.color.paywall_content_primary_inverse,
                        isLoading = isLoading,
                        listener = listener,
                        plan = PaywallTracking.SubscriptionPlan.AdaMonthlyPlan
                    )
                    with(monthlySubtext) {
                        text = monthlyOfferText?.parseAsHtml()
                        isVisible = monthlyOfferText.isNullOrBlank().not()
                    }

                }
            }
        }

        class ChecklistViewHolder(view: View) : ItemViewHolder(view) {

            private val checklistImage: ImageView = view.findViewById(R.id.paywall_item_checklist_image)
            private val checklistTitle: TextView = view.findViewById(R.id.paywall_item_checklist_title)

            override fun bind(item: LaunchpadItem.ItemModel) {
                val checklistItem = (item as? LaunchpadItem.ItemModel.ChecklistItem)
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item::class.java.simpleName} " +
                            "to type ${LaunchpadItem.ItemModel.ChecklistItem::class.java.simpleName}"
                    )
                val title = checklistItem.text
                val textColor = checklistItem.textColor
                with(checklistImage) {
                    // textColor is a colour resource ID resolved through the image's context. It
                    // tints only the checklist image, while the title keeps its layout colour.
                    imageTintList = ColorStateList.valueOf(checklistImage.context.getColor(textColor))
                }
                checklistTitle.text = title.toString().parseAsHtml()
            }
        }

        class LegalCopyViewHolder(
            view: View,
            listener: ActionListener
        ) : ItemViewHolder(view) {

            private val legalCopyText: TextView = view.findViewById(R.id.legal_copy_textview)

            override fun bind(item: LaunchpadItem.ItemModel) {
                val legalCopyItem = (item as? LaunchpadItem.ItemModel.LegalCopyItem)
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item::class.java.simpleName} " +
                            "to type ${LaunchpadItem.ItemModel.LegalCopyItem::class.java.simpleName}"
                    )
                val title = legalCopyItem.text
                with(legalCopyText) {
                    isVisible = title.isNotBlank()
                    // LinkMovementMethod makes the links in the parsed HTML respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = title.toString().parseAsHtml()
                }
            }
        }

        /**
         * These values must stay distinct because they select branches in getItemViewType and
         * onCreateViewHolder.
         */
        companion object ViewTypes {
            const val VIEW_TYPE_POSTER = 0
            const val VIEW_TYPE_TITLE = 1
            const val VIEW_TYPE_PURCHASE = 2
            const val VIEW_TYPE_SAVINGS_PURCHASE = 3
            const val VIEW_TYPE_CHECKLIST = 4
            const val VIEW_TYPE_LEGAL_COPY = 5
        }
    }
}
