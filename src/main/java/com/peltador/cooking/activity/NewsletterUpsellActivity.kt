/*
 * Shows a newsletter sign-up screen with three fixed rows, each filled from the view model's
 * upsell UI state, and each with a toggle that passes its checked state to the view model as a
 * short newsletter code. Binding happens in onResume, after the UI state is fetched, so the rows
 * are refreshed every time the screen comes back. The togglesInitialized flag limits the default
 * check to the first bind. Matching links in the legal footer are swapped for in-app click
 * handlers, the close button dismisses the upsell and finishes, and back presses are ignored.
 */
package com.peltador.cooking.activity

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.peltador.cooking.eventtracker.sender.NewsletterUpsellEventSender
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionViewModel
import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType
import com.peltador.cooking.features.newsletter.NewsletterUpsellUI
import com.peltador.cooking.integrations.push.di.PushModule
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.util.FeedbackEmailHelper
import com.peltador.cooking.util.FeedbackEmailOptions
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DrawableResources
import unnamed.NewsletterUpsellBinding
import unnamed.NewsletterUpsellItem
import unnamed.StringResources
import unnamed.UpsellItemRowBinding

class NewsletterUpsellActivity : BaseActivity() {

    /**
     * Assigned in onResume before bindAllItems reads it; it is lateinit, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ui: NewsletterUpsellUI

    @Inject
    lateinit var newsletterSubscriptionViewModel: NewsletterSubscriptionViewModel

    @Inject
    lateinit var subAuthClient: CookingSubAuthClient

    @Inject
    lateinit var fcmTokenStringProvider: PushModule.FcmTokenStringProvider

    /**
     * Lazy, so the sender is created from this activity only when the first event is tracked, in
     * onResume or on close.
     */
    private val eventSender by lazy { NewsletterUpsellEventSender.create(this) }

    private lateinit var binding: NewsletterUpsellBinding

    /**
     * Stays false until the first bindAllItems finishes, so later resumes rebind the rows without
     * checking toggles again, and a toggle the user turned off stays off.
     */
    private var togglesInitialized = false

    private fun setupClickListeners() {
        binding.footer.closeButton.setOnClickListener(this::onCloseClicked)
    }

    /**
     * Records the dismissal in the view model, then sends the dismissed event, then closes the
     * screen.
     */
    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") root: View) {
        newsletterSubscriptionViewModel.dismissUpsell()
        eventSender.trackDismissed()
        finish()
    }

    private fun setupLegalText() {
        val linkText = SpannableString(resources.getText(StringResources.newsletter_upsell_legal))
        // Wrapping the resource text in a SpannableString makes it mutable, so its URL spans can
        // be swapped in place.
        val linkTextSpan = linkText.replaceLinkSpans(this)

        binding.footer.legalText.text = linkTextSpan
        // LinkMovementMethod is what lets the TextView pass taps to ClickableSpan.onClick; without
        // it the links do nothing.
        binding.footer.legalText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Fills one row from an item. A hidden toggle is made INVISIBLE rather than GONE, so it keeps
     * its space in the row layout.
     */
    private fun NewsletterUpsellItem.bind(itemRow: UpsellItemRowBinding) {
        itemRow.upsellTitle.text = title
        itemRow.upsellDescription.text = description
        itemRow.upsellFrequency.text = frequencyText(this)

        itemRow.upsellToggle.visibility = if (isToggleHidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // Visible toggles start out checked
        if (!togglesInitialized && itemRow.upsellToggle.visibility == View.VISIBLE) {
            itemRow.upsellToggle.isChecked = true
        }

        // setItemImage finds its image view from the item's type, not from the itemRow passed in.
        setupToggle(itemRow.upsellToggle, type)
        setItemImage(this)
    }


    /**
     * Binds the rows in a fixed order. The flag is set only after all three, so on the first pass
     * each visible toggle gets checked.
     */
    private fun bindAllItems() {
        with(ui) {
            cookingUpsellItem.bind(binding.cookingItem)
            fiveNightUpsellItem.bind(binding.fiveNightItem)
            veggieUpsellItem.bind(binding.veggieItem)
        }
        togglesInitialized = true
    }

    private fun setupToggle(itemToggle: SwitchCompat, type: NewsletterUpsellItemType) {
        // The when is an expression, so it must cover every enum value; a new item type will not
        // compile until it has a code here.
        val newsletterType = when (type) {
            NewsletterUpsellItemType.COOKING -> "CK"
            NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES -> "FWD"
            NewsletterUpsellItemType.VEGGIE -> "VEG"
        }
        // A click listener, not a checked-change listener, so the code that sets isChecked = true
        // in bind does not call setSubscribed; only a user tap does.
        itemToggle.setOnClickListener { onToggleClicked(newsletterType, it) }
    }

    private fun onToggleClicked(newsletterType: String, view: View) {
        with(newsletterSubscriptionViewModel) {
            // CompoundButton toggles its state before it notifies click listeners, so isChecked
            // already holds the new value here.
            setSubscribed((view as SwitchCompat).isChecked, newsletterType)
        }
    }

    private fun frequencyText(upsellItem: NewsletterUpsellItem): String {
        // Cooking has its own frequency string; the other two types share one.
        return when (upsellItem.type) {
            NewsletterUpsellItemType.COOKING -> resources.getString(StringResources.newsletter_upsell_cooking_frequency)
            NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES -> resources.getString(StringResources.newsletter_upsell_frequency)
            NewsletterUpsellItemType.VEGGIE -> resources.getString(StringResources.newsletter_upsell_frequency)
        }
    }

    // Replaces matching URL spans with in-app click handlers
    private fun Spannable.replaceLinkSpans(context: Context): Spannable {
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        val spans = getSpans(0, length, URLSpan::class.java)

        for (span in spans) {
            if (span.url.contains("https://www.site.example") == true) {
                // The new span takes the start and end of the URL span. They are read before
                // removeSpan, because once a span is removed its start and end read as -1.
                setSpan(
                    span.createWebSpan(context),
                    getSpanStart(span),
                    getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                removeSpan(span)
            }

            // A link containing the care address opens the in-app feedback email instead of its
            // plain URL handling.
            if (span.url.contains("care@site.example") == true) {
                setSpan(
                    span.toClickableEmailSpan(context),
                    getSpanStart(span),
                    getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                removeSpan(span)
            }
        }

        // Returns the same object, changed in place.
        return this
    }

    private fun setItemImage(newsletterUpsellItem: NewsletterUpsellItem) {
        when (newsletterUpsellItem.type) {
            NewsletterUpsellItemType.COOKING -> binding.cookingItem.upsellImage.image.setImageResource(DrawableResources.newsletter_cooking_image)
            NewsletterUpsellItemType.FIVE_WEEKNIGHT_DISHES -> binding.fiveNightItem.upsellImage.image.setImageResource(DrawableResources.newsletter_five_weeknight_image)
            NewsletterUpsellItemType.VEGGIE -> binding.veggieItem.upsellImage.image.setImageResource(DrawableResources.newsletter_veggie_image)
        }
    }

    /**
     * A tap starts the feedback email send in lifecycleScope, so the coroutine is cancelled if the
     * activity is destroyed. It passes the sub-auth client, the default options and the push token
     * string.
     */
    private fun URLSpan.toClickableEmailSpan(context: Context) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val feedbackEmailHelper = FeedbackEmailHelper(context)
            lifecycleScope.launch {
                feedbackEmailHelper.send(
                    subAuthClient,
                    FeedbackEmailOptions.Default,
                    fcmTokenStringProvider.invoke(),
                )
            }
        }
    }

    /**
     * The replacement span is built from the activity itself.
     */
    private fun URLSpan.createWebSpan(context: Context): ClickableWebSpan {
        return ClickableWebSpan(this@NewsletterUpsellActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as its lifecycle owner; the callback is enabled and its
        // handler does nothing, so back presses are consumed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        supportActionBar?.hide()
        binding = NewsletterUpsellBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The page view is tracked on every resume, not only on create.
        eventSender.trackPageView()
        ui = newsletterSubscriptionViewModel.upsellUi()
        bindAllItems()
        setupClickListeners()
        setupLegalText()
    }

    companion object {
        /**
         * A single callback object in the companion, shared by every instance of this activity.
         */
        private val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        }
    }
}
