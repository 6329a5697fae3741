/*
 * Shows a paywall as a RecyclerView list built from PaywallRepository.PaywallContent items, with
 * one kind of row for each content subtype. getItemViewType maps each item's subtype to a ViewType
 * constant, and Factory.create uses that constant to inflate the layout and build the matching
 * holder. onBindViewHolder then hands the item to the holder, which casts it back to its own
 * subtype and fills its views. The item list is replaced as a whole by setItems, while
 * updateCookingAppUser patches only the poster entry. Holders capture the callback when they are
 * created, so it should be set before the first layout.
 */
package com.peltador.cooking.activity.launchpad

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.util.BuildType
import unnamed.clicks
import unnamed.formatHtml
import unnamed.setBackgroundTint

/**
 * Adapter to display [PaywallRepository.PaywallContent] items in a [RecyclerView].
 */
class PaywallRecyclerAdapter(
    context: Context
) : RecyclerView.Adapter<PaywallRecyclerAdapter.PaywallViewHolder>() {

    /**
     * Built once from the constructor's context and reused for every holder that
     * onCreateViewHolder inflates.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Kept mutable so updateCookingAppUser can swap one entry in place. setItems always installs a
     * new list copied from the caller's list.
     */
    private var items: MutableList<PaywallRepository.PaywallContent> = mutableListOf()

    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the callback they were
     * built with. Reassigning it later only reaches holders created afterwards.
     */
    var callback: Callback = NoOpCallback()

    override fun onBindViewHolder(holder: PaywallViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * viewType is the value getItemViewType returned for this position, so both methods must agree
     * on the ViewType constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaywallViewHolder {
        return PaywallViewHolder.Factory.create(layoutInflater, parent, viewType, callback)
    }

    /**
     * Lets the holder drop per-bind state (the poster's animator) before RecyclerView reuses it
     * for another position.
     */
    override fun onViewRecycled(holder: PaywallViewHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because no diff against the old list is
     * computed.
     */
    fun setItems(items: List<PaywallRepository.PaywallContent>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The when is an expression with no else branch, so the compiler requires it to cover every
     * content subtype. Note that SplitPurchaseContent maps to PURCHASE_1_2 (PurchaseViewHolder)
     * and PurchaseContent maps to PURCHASE_2 (DualPurchaseViewHolder). The first matching
     * is-branch wins.
     */
    override fun getItemViewType(position: Int): Int =
        when (val content = items[position]) {
            is PaywallRepository.PaywallContent.Poster -> ViewType.POSTER
            is PaywallRepository.PaywallContent.DividerContent -> ViewType.DIVIDER
            is PaywallRepository.PaywallContent.SplitPurchaseContent -> ViewType.PURCHASE_1_2
            is PaywallRepository.PaywallContent.PurchaseContent -> ViewType.PURCHASE_2
            is PaywallRepository.PaywallContent.BadgeContent -> ViewType.BADGE
            is PaywallRepository.PaywallContent.TextContent -> ViewType.TEXT
        }

    /**
     * Rewrites only the first Poster entry with the user's login state and refreshes that single
     * row. For example, items [Divider, Poster, Text] give index 1, so only row 1 is rebound. An
     * empty list or a list with no poster changes nothing and sends no notification.
     */
    fun updateCookingAppUser(cookingAppUser: CookingAppUser) {
        if (items.isNotEmpty()) {
            // indexOfFirst returns -1 when no item matches, which the check below relies on.
            val posterContentItemIndex = items.indexOfFirst { it is PaywallRepository.PaywallContent.Poster }

            if (posterContentItemIndex > -1) {
                // This cast matches the predicate used to find the index, and copy keeps every
                // other poster field unchanged.
                val posterContent = items[posterContentItemIndex] as PaywallRepository.PaywallContent.Poster
                items[posterContentItemIndex] =
                    posterContent.copy(isUserLoggedIn = cookingAppUser.isLoggedIn())

                // Rebinding runs PosterViewHolder.bind again, which swaps the login label with its
                // fade animation.
                notifyItemChanged(posterContentItemIndex)
            }
        }
    }

    /**
     * Each subclass's bind casts the generic item to the one subtype it renders and throws
     * ClassCastException with both class names if the factory paired it with a different item.
     */
    sealed class PaywallViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: PaywallRepository.PaywallContent)
        /**
         * Called from onViewRecycled; PosterViewHolder is the only subclass that overrides it.
         */
        open fun release() {
            //No-op by default
        }

        class DividerViewHolder constructor(view: View) : PaywallViewHolder(view) {

            /**
             * All three views are looked up once in the constructor and reused on every bind.
             */
            private val titleText: TextView = view.findViewById(R.id.paywall_divider_title)
            private val subtitleText: TextView = view.findViewById(R.id.paywall_divider_subtitle)
            private val dividerView = view.findViewById<View>(R.id.paywall_divider)

            override fun bind(item: PaywallRepository.PaywallContent) {
                val content = item as? PaywallRepository.PaywallContent.DividerContent
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item.javaClass.simpleName} to type " +
                            PaywallRepository.PaywallContent.DividerContent::class.java.simpleName
                    )

                // A blank title is hidden with GONE so it takes no space; its text is still set
                // below.
                titleText.visibility = if (content.title.isBlank()) View.GONE else View.VISIBLE
                titleText.text = content.title.toString().formatHtml(0, null, null)

                subtitleText.visibility = if (content.subtitle.isBlank()) View.GONE else View.VISIBLE
                subtitleText.text = content.subtitle.toString().formatHtml(0, null, null)

                // The divider line is shown or hidden independently of the texts.
                dividerView.visibility = if (content.showDivider) View.VISIBLE else View.GONE
            }
        }

        /**
         * Renders SplitPurchaseContent. configurePurchaseButton comes from PurchaseButtonAnimation
         * by delegation to buttonAnimation. The default argument is evaluated on each
         * construction, so every holder gets its own PurchaseButtonAnimationImpl.
         */
        class PurchaseViewHolder constructor(
            view: View,
            private val callback: Callback,
            private val buttonAnimation: PurchaseButtonAnimation = PurchaseButtonAnimationImpl()
        ) : PaywallViewHolder(view), PurchaseButtonAnimation by buttonAnimation {

            private val purchaseYearlyButton = view.findViewById<Button>(R.id.paywall_purchase_yearly_button)
            private val yearlyPriceText = view.findViewById<TextView>(R.id.paywall_purchase_yearly_price)
            private val purchaseMonthlyButton = view.findViewById<Button>(R.id.paywall_purchase_monthly_button)
            private val monthlyPriceText = view.findViewById<TextView>(R.id.paywall_purchase_monthly_price)

            override fun bind(item: PaywallRepository.PaywallContent) {
                val content = item as? PaywallRepository.PaywallContent.SplitPurchaseContent
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item.javaClass.simpleName} to type " +
                            PaywallRepository.PaywallContent.SplitPurchaseContent::class.java.simpleName
                    )

                // The yearly button uses the primary styling and reports PosterInteraction, while
                // the monthly button below uses the inverted highlighted styling and reports
                // OtherInteraction. Both buttons share the same isLoading flag.
                configurePurchaseButton(
                    button = purchaseYearlyButton,
                    isLoading = content.isLoading,
                    background = R.drawable.paywall_button_primary_background,
                    foregroundTintColor = R.color.paywall_button_primary_foreground,
                    callback = callback,
                    interactionEvent = PaywallEvents.InteractionEvent.PurchaseInteraction.PosterInteraction,
                    purchasable = content.yearlyPurchasable,
                    price = content.yearlyPrice
                )
                // A null or blank description hides the text. When it is null, the safe calls set
                // the text to null.
                yearlyPriceText.visibility = if (content.yearlyPriceDescription.isNullOrBlank()) View.GONE else View.VISIBLE
                yearlyPriceText.text = content.yearlyPriceDescription?.toString()?.formatHtml(0, null, null)

                configurePurchaseButton(
                    button = purchaseMonthlyButton,
                    isLoading = content.isLoading,
                    background = R.drawable.paywall_button_highlighted_background_inverted,
                    foregroundTintColor = R.color.paywall_text_highlighted_inverted,
                    callback = callback,
                    interactionEvent = PaywallEvents.InteractionEvent.PurchaseInteraction.OtherInteraction,
                    purchasable = content.monthlyPurchasable,
                    price = content.monthlyPrice
                )
                monthlyPriceText.visibility = if (content.monthlyPriceDescription.isNullOrBlank()) View.GONE else View.VISIBLE
                monthlyPriceText.text = content.monthlyPriceDescription?.toString()?.formatHtml(0, null, null)
            }
        }

        /**
         * Renders PurchaseContent. Unlike PurchaseViewHolder, it styles both buttons identically,
         * tells them apart only by YearlyInteraction and MonthlyInteraction, and also has a
         * savings text.
         */
        class DualPurchaseViewHolder constructor(
            view: View,
            private val callback: Callback,
            private val buttonAnimation: PurchaseButtonAnimation = PurchaseButtonAnimationImpl()
        ) : PaywallViewHolder(view),
            PurchaseButtonAnimation by buttonAnimation {

            private val purchaseYearlyButton = view.findViewById<Button>(R.id.paywall_purchase_yearly_button)
            private val yearlyPriceText = view.findViewById<TextView>(R.id.paywall_purchase_yearly_price)
            private val purchaseMonthlyButton = view.findViewById<Button>(R.id.paywall_purchase_monthly_button)
            private val monthlyPriceText = view.findViewById<TextView>(R.id.paywall_purchase_monthly_price)
            private val savingsText = view.findViewById<TextView>(R.id.paywall_savings_text)

            override fun bind(item: PaywallRepository.PaywallContent) {
                val content = item as? PaywallRepository.PaywallContent.PurchaseContent
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item.javaClass.simpleName} to type " +
                            PaywallRepository.PaywallContent.PurchaseContent::class.java.simpleName
                    )

                // The savings view is made visible on every bind, even when savings is empty.
                savingsText.text = content.savings
                savingsText.visibility = View.VISIBLE

                configurePurchaseButton(
                    button = purchaseYearlyButton,
                    isLoading = content.isLoading,
                    background = R.drawable.paywall_button_highlighted_background,
                    foregroundTintColor = R.color.paywall_button_dark_background,
                    callback = callback,
                    interactionEvent = PaywallEvents.InteractionEvent.PurchaseInteraction.YearlyInteraction,
                    purchasable = content.yearlyPurchasable,
                    price = content.yearlyPrice,
                )
                yearlyPriceText.visibility = if (content.yearlyPriceDescription.isNullOrBlank()) View.GONE else View.VISIBLE
                yearlyPriceText.text = content.yearlyPriceDescription?.toString()?.formatHtml(0, null, null)

                configurePurchaseButton(
                    button = purchaseMonthlyButton,
                    isLoading = content.isLoading,
                    background = R.drawable.paywall_button_highlighted_background,
                    foregroundTintColor = R.color.paywall_button_dark_background,
                    callback = callback,
                    interactionEvent = PaywallEvents.InteractionEvent.PurchaseInteraction.MonthlyInteraction,
                    purchasable = content.monthlyPurchasable,
                    price = content.monthlyPrice,
                )
                monthlyPriceText.visibility = if (content.monthlyPriceDescription.isNullOrBlank()) View.GONE else View.VISIBLE
                monthlyPriceText.text = content.monthlyPriceDescription?.toString()?.formatHtml(0, null, null)
            }
        }

        /**
         * Renders BadgeContent. colorRes is resolved to a color through the image view's context
         * and applied as a single-state tint.
         */
        class HeaderViewHolder constructor(view: View) : PaywallViewHolder(view) {

            private val imageView: ImageView = view.findViewById(R.id.paywall_header_image)
            private val textView: TextView = view.findViewById(R.id.paywall_header_text)

            override fun bind(item: PaywallRepository.PaywallContent) {
                val content = item as? PaywallRepository.PaywallContent.BadgeContent
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item.javaClass.simpleName} to type " +
                            PaywallRepository.PaywallContent.BadgeContent::class.java.simpleName
                    )

                imageView.setBackgroundTint(
                    ColorStateList.valueOf(imageView.context.getColor(content.colorRes))
                )
                textView.text = content.text.toString().formatHtml(0, null, null)
            }
        }

        class LinkTextViewHolder constructor(
            view: View,
            callback: Callback
        ) : PaywallViewHolder(view) {

            private val textView: TextView = view.findViewById(R.id.paywall_text)

            override fun bind(item: PaywallRepository.PaywallContent) {
                val content = item as? PaywallRepository.PaywallContent.TextContent
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item.javaClass.simpleName} to type " +
                            PaywallRepository.PaywallContent.TextContent::class.java.simpleName
                    )

                // LinkMovementMethod lets taps on links inside the formatted text be handled by
                // the TextView. Blank text hides the view entirely.
                textView.run {
                    visibility = if (content.text.isNotBlank()) View.VISIBLE else View.GONE
                    movementMethod = LinkMovementMethod.getInstance()
                    text = content.text.toString().formatHtml(0, null, null)
                }
            }
        }

        /**
         * Renders the Poster item: the login button with an animated label swap, the poster and
         * logo images, and a hidden multi-tap gesture in non-release builds.
         */
        class PosterViewHolder(
            private val view: View,
            private val callback: Callback
        ) : PaywallViewHolder(view) {

            /**
             * Assigned on every bind and replaced in release, so animateText must only run after
             * bind has assigned it, or lateinit access throws.
             */
            private lateinit var loginTextAnimator: ValueAnimator

            override fun bind(item: PaywallRepository.PaywallContent) {
                val content = item as? PaywallRepository.PaywallContent.Poster
                    ?: throw ClassCastException(
                        "Cannot cast adapter item ${item.javaClass.simpleName} to type " +
                            PaywallRepository.PaywallContent.Poster::class.java.simpleName
                    )

                // Animates the text color from colorPrimary to 0x00000000 (alpha zero) over 150
                // ms, then reverses once, for 300 ms in total. The repeat at the 150 ms mark is
                // when the label is invisible, which is where TextSwapListener changes the text.
                loginTextAnimator = ValueAnimator.ofArgb(view.context.getColor(R.color.colorPrimary), 0x00000000).apply {
                    duration = 150L
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1
                }

                val loginButton: Button = view.findViewById(R.id.paywall_login)
                // Applies each animated color to the button. removeAllListeners in animateText
                // clears only Animator listeners, so this update listener stays attached to the
                // animator.
                loginTextAnimator.addUpdateListener { updateButtonTextColor(loginButton, it) }

                @StringRes val loginText = if (content.isUserLoggedIn) R.string.paywall_subauth_logged_in else R.string.paywall_subauth_logged_out
                loginButton.animateText(loginButton.resources.getString(loginText))

                // Passes the login state captured at bind time, which is the state before the
                // user's requested change. A later updateCookingAppUser rebind registers a new
                // block with the new state.
                loginButton.clicks {
                    callback.onLoginStateChanged(content.isUserLoggedIn)
                }

                view.findViewById<ImageView>(R.id.paywall_poster).setImageResource(content.posterImageRes)
                view.findViewById<ImageView>(R.id.paywall_logo).setImageResource(content.logoImageRes)

                // Registered on the whole poster view on every bind, but only outside release
                // builds.
                setupDebugTapListener(view)
            }

            /**
             * ofArgb yields Int values, so the cast matches how the animator was built.
             */
            private fun updateButtonTextColor(button: Button, animator: ValueAnimator) {
                val animatedValue = animator.animatedValue as Int
                button.setTextColor(animatedValue)
            }

            /**
             * Clears earlier TextSwapListeners first, so restarting the shared animator swaps in
             * only the newest text.
             */
            private fun TextView.animateText(newText: CharSequence) {
                loginTextAnimator.apply {
                    removeAllListeners()
                    addListener(TextSwapListener(this@animateText, newText))
                    start()
                }
            }

            /**
             * Replaces the animator with an empty ValueAnimator, so the recycled holder no longer
             * holds the one tied to its old bind. The next bind builds a fresh animator anyway.
             */
            override fun release() {
                loginTextAnimator = ValueAnimator()
                super.release()
            }

            /**
             * Only onAnimationRepeat acts: with repeatCount 1 and REVERSE it fires once, at the
             * fully transparent midpoint, so the text change is not seen.
             */
            private class TextSwapListener(
                private val textView: TextView,
                private val newText: CharSequence
            ) : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    //No-op
                }

                override fun onAnimationCancel(animation: Animator?) {
                    //No-op
                }

                override fun onAnimationStart(animation: Animator?) {
                    //No-op
                }

                override fun onAnimationRepeat(animation: Animator?) {
                    textView.text = newText
                }
            }

            /**
             * Tap state lives on the holder and carries over between binds and items.
             */
            private var tapCount = 0
            private var lastTapTime = 0L

            /**
             * Returns early in release builds, so no click listener is set there.
             */
            private fun setupDebugTapListener(
                view: View,
            ) {
                if (BuildType.isCurrentBuild(BuildType.RELEASE)) {
                    return
                }

                view.setOnClickListener { _ ->
                    handleTap()
                }
            }

            /**
             * Counts taps that each arrive less than 300 ms after the previous one. Trace: tap 1
             * sets tapCount to 1, since lastTapTime starts at 0 and the gap is large. Tap 2 raises
             * it to 2. Tap 3 finds MAX_TAPS, resets it to 0 and calls onPosterTapped. A further
             * quick run needs three more taps (0→1→2→fire). A gap of 300 ms or more restarts at 1.
             */
            @Suppress("MagicNumber")
            private fun handleTap() {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTapTime < 300) {
                    when (tapCount) {
                        MAX_TAPS -> {
                            tapCount = 0
                            callback.onPosterTapped()
                        }

                        else -> tapCount++
                    }
                } else {
                    tapCount = 1
                }
                lastTapTime = currentTime
            }

            companion object {
                /**
                 * The count that the next quick tap must find to fire, which means three taps in a
                 * row.
                 */
                private const val MAX_TAPS = 2
            }
        }

        /**
         * Both when blocks must list the same ViewType values. PURCHASE_1_2 and PURCHASE_2 share
         * the half-width purchase layout but get different holders. An unknown viewType throws
         * before anything is inflated.
         */
        companion object Factory {

            fun create(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int,
                callback: Callback
            ): PaywallViewHolder {
                @LayoutRes val layoutId = when (viewType) {
                    ViewType.POSTER -> R.layout.paywall_item_poster
                    ViewType.PURCHASE_1_2 -> R.layout.paywall_item_purchase_half
                    ViewType.PURCHASE_2 -> R.layout.paywall_item_purchase_half
                    ViewType.DIVIDER -> R.layout.paywall_item_divider
                    ViewType.BADGE -> R.layout.paywall_item_header
                    ViewType.TEXT -> R.layout.paywall_item_text
                    else -> throw IllegalStateException("Unknown viewType of $viewType")
                }

                // attachToRoot is false because RecyclerView attaches the view itself; parent
                // supplies only the layout params.
                val view = inflater.inflate(layoutId, parent, false)

                return when (viewType) {
                    ViewType.POSTER -> PosterViewHolder(view, callback)
                    ViewType.PURCHASE_1_2 -> PurchaseViewHolder(view, callback)
                    ViewType.PURCHASE_2 -> DualPurchaseViewHolder(view, callback)
                    ViewType.DIVIDER -> DividerViewHolder(view)
                    ViewType.BADGE -> HeaderViewHolder(view)
                    ViewType.TEXT -> LinkTextViewHolder(view, callback)
                    else -> throw IllegalStateException("Unknown viewType of $viewType")
                }
            }

        }
    }

    /**
     * The adapter's default callback, so holders can invoke callbacks before a real one is set,
     * with no effect.
     */
    class NoOpCallback : Callback {
        override fun onPurchaseRequested(
            purchasable: CookingSubAuthClient.Purchasable,
            interactionEvent: PaywallEvents.InteractionEvent.PurchaseInteraction
        ) {
            //No-op
        }

        override fun onPosterTapped() {
            //No-op
        }

        override fun onLoginStateChanged(isUserLoggedIn: Boolean) {
            //No-op
        }
    }

    /**
     * Receives user actions from the rows: purchase requests from the purchase holders, the debug
     * multi-tap and login taps from the poster.
     */
    interface Callback {
        fun onPurchaseRequested(
            purchasable: CookingSubAuthClient.Purchasable,
            interactionEvent: PaywallEvents.InteractionEvent.PurchaseInteraction
        )

        fun onPosterTapped()
        fun onLoginStateChanged(isUserLoggedIn: Boolean)
    }

    /**
     * The integers passed between getItemViewType and Factory.create. They must stay distinct,
     * because RecyclerView pools holders by these values.
     */
    private object ViewType {
        const val POSTER = 0
        const val DIVIDER = 1
        const val PURCHASE_1_2 = 2
        const val PURCHASE_2 = 3
        const val BADGE = 4
        const val TEXT = 5
    }

    companion object
}
