/*
 * Shows a modal bottom sheet whose info text holds five tappable phrases, each calling the
 * injected dependencies to open a privacy link, and all but the email link first report the click
 * to an InteractionListener. newInstance sets the listener before show(), onCreate injects
 * dependencies, and setupDialog then inflates the layout and wires the links, the close button, a
 * continue button gated on scrolling, and the sheet behavior. The listener lives only in memory,
 * so a sheet recreated from saved state without it dismisses itself in onActivityCreated. The
 * fragment is retained, and onDestroyView clears the dialog's dismiss message so that a
 * configuration change keeps it.
 */
package com.peltador.purrui.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.purrui.R
import com.peltador.purrui.di.PurrUiActivityDependencies.Companion.PurrPrivacyLink

import unnamed.PurrUiActivityDependencies
import unnamed.PurrUiInjector
import unnamed.ResourceUtils

/**
 * A bottom sheet shown after a user has opted out of data sale.
 */
class PurrDataSaleOptedOutBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onActivityCreated; true when the fragment was rebuilt from a saved Bundle.
     */
    private var restoredFromState: Boolean = false
    /**
     * Assigned only by newInstance and never saved, so it is missing after restoration; the link
     * and close handlers read it at click time.
     */
    lateinit var interactionListener: InteractionListener
    /**
     * Filled by the injector in onCreate; every link lambda calls openPrivacyLink on it.
     */
    lateinit var dependencies: PurrUiActivityDependencies

    /**
     * Manually creates a SpannableString out of a String that has placeholders & available targets
     */
    @Suppress("Reformat")
    private fun buildLinkText(
        text: String,
        vararg actions: Pair<String, () -> Any>
    ): SpannableStringBuilder {
        // Each action i replaces the first %(i+1)$s in the current text with its label and spans
        // that label. Later searches run on the already edited text, so earlier length changes
        // don't skew offsets. Example: in "See %1$s" with label "email", the placeholder is found
        // at index 4, characters 4..8 are replaced, and the span covers 4..9. A missing
        // placeholder gives index -1 and replace throws, so the text must hold %1$s through %n$s.
        val spannableBuilder = SpannableStringBuilder(text)
        actions.forEachIndexed { index, action ->
            val span = ActionSpan(action)
            val placeholder = "%${index + 1}\$s"
            val spanStart = spannableBuilder.indexOf(placeholder)
            val spanEnd = spanStart + placeholder.length
            spannableBuilder.replace(spanStart, spanEnd, action.first)
            spannableBuilder.setSpan(
                span,
                spanStart,
                spanStart + action.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableBuilder
    }

    /**
     * Reads all labels, URLs and the template first, then builds the linked text. The title and
     * URLs go only to the listener, while opening a link goes through dependencies with a
     * PurrPrivacyLink key.
     */
    private fun setInfoText(infoText: TextView?) {
        val bottomSheetTitle = getString(R.string.purr_data_sale_bottom_sheet_opted_out_title)
        val emailLink = getString(R.string.purr_data_sale_bottom_sheet_opted_out_link_email)
        val trackersLink = getString(R.string.purr_data_sale_bottom_sheet_opted_out_link_trackers)
        val trackersUrl = getString(R.string.purr_opted_out_link_trackers)
        val daaWebLink = getString(R.string.purr_data_sale_bottom_sheet_opted_out_link_daa_web)
        val daaWebUrl = getString(R.string.purr_opted_out_link_daa_web)
        val daaAppsLink = getString(R.string.purr_data_sale_bottom_sheet_opted_out_link_daa_apps)
        val daaAppsUrl = getString(R.string.purr_opted_out_link_daa_apps)
        val privacyPolicyLink = getString(R.string.purr_data_sale_bottom_sheet_opted_out_link_privacy_policy)
        val text = getString(R.string.purr_data_sale_bottom_sheet_opted_out_info)

        infoText?.apply {
            // Without a link movement method the ClickableSpans get no touch events.
            movementMethod = LinkMovementMethod()
        }

        // Argument order maps to placeholders: email %1$s, trackers %2$s, DAA web %3$s, DAA apps
        // %4$s, privacy policy %5$s.
        infoText?.text = buildLinkText(
            text,
            emailLink to {
                // The email link only opens; it reports nothing to the listener.
                dependencies.openPrivacyLink(requireActivity(), PurrPrivacyLink.EMAIL)
            },
            trackersLink to {
                interactionListener.onTrackersLinkClicked(
                    bottomSheetTitle,
                    trackersLink,
                    trackersUrl
                )
                dependencies.openPrivacyLink(requireActivity(), PurrPrivacyLink.TRACKERS)
            },
            daaWebLink to {
                interactionListener.onDaaWebLinkClicked(bottomSheetTitle, daaWebLink, daaWebUrl)
                dependencies.openPrivacyLink(requireActivity(), PurrPrivacyLink.DAA_WEB)
            },
            daaAppsLink to {
                interactionListener.onDaaAppsLinkClicked(bottomSheetTitle, daaAppsLink, daaAppsUrl)
                dependencies.openPrivacyLink(requireActivity(), PurrPrivacyLink.DAA_APPS)
            },
            privacyPolicyLink to {
                // Unlike the other reporting links, no URL string is read for this one, so an
                // empty one is passed.
                interactionListener.onPrivacyPolicyLinkClicked(
                    bottomSheetTitle,
                    privacyPolicyLink,
                    ""
                )
                dependencies.openPrivacyLink(requireActivity(), PurrPrivacyLink.PRIVACY_POLICY)
            }
        )

        (infoText?.text as? Spannable)?.let { spannable ->
            spannable.setSpan(
                NoUnderlineSpan(),
                0,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Builds the content in setupDialog rather than onCreateView. Inflating with a null root drops
     * the layout root's layout params, which the suppressed lint check flags.
     */
    @SuppressLint("RestrictedApi", "InflateParams")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val layoutInflater = LayoutInflater.from(context)
        val contentView = layoutInflater.inflate(R.layout.purr_data_sale_opted_out_sheet, null)
        setInfoText(contentView.findViewById<TextView>(R.id.opted_out_info))

        val closeButtonView = contentView.findViewById<View>(R.id.opted_out_close)
        closeButtonView?.setOnClickListener {
            // Logs the dismissal as action "X" before hiding; hiding works because isHideable is
            // set true below.
            interactionListener.logDismissAction(
                constructionBottomSheetTitle = getString(R.string.purr_data_sale_bottom_sheet_opted_out_title),
                action = "X"
            )
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        val continueButtonView = contentView.findViewById<View>(R.id.opted_out_continue)
        with(continueButtonView) {
            // Starts disabled; the scroll listener below enables it.
            isEnabled = false
            // Start and end x are both 0, so the gradient runs vertically from y 0 to the
            // corner-radius pixel size and is mirrored beyond it. The three colours pair with
            // three stops.
            background = createGradientDrawable(
                colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.purr_opted_out_gradient_1),
                    ContextCompat.getColor(context, R.color.purr_opted_out_gradient_2),
                    ContextCompat.getColor(context, R.color.purr_opted_out_gradient_3)
                ) to floatArrayOf(
                    ResourceUtils.getFloat(resources, R.dimen.purr_opted_out_gradient_stop_1),
                    ResourceUtils.getFloat(resources, R.dimen.purr_opted_out_gradient_stop_2),
                    ResourceUtils.getFloat(resources, R.dimen.purr_opted_out_gradient_stop_3)
                ),
                endX = 0f,
                startY = 0f,
                startX = 0f,
                endY = resources
                    .getDimensionPixelSize(R.dimen.purr_opted_out_corner_radius)
                    .toFloat()
            )
        }

        // Falls back to 0 without a context, so any downward scroll then enables the button.
        val scrollViewScrollThreshold =
            contentView.context?.resources?.getDimensionPixelSize(R.dimen.purr_opted_out_scroll_threshold)
                ?: 0
        val opitedOutScrollView = contentView.findViewById<NestedScrollView>(R.id.opted_out_scroll)
        // Re-evaluated on every scroll. With a threshold of 48 px, scrollY 48 keeps the button
        // disabled and 49 enables it; scrolling back up disables it again.
        opitedOutScrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                continueButtonView.isEnabled = v.scrollY > scrollViewScrollThreshold
            }
        )
        // Content is set only after all wiring, then the background of the container the dialog
        // wraps it in is made transparent.
        dialog.setContentView(contentView)

        (contentView.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.peekHeight = context?.resources?.getDimensionPixelSize(R.dimen.purr_opted_out_peek_height) ?: 0
        // Opens fully expanded; skipCollapsed makes a downward drag from expanded hide the sheet
        // instead of stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
        behavior.skipCollapsed = true
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Must run before any link is tapped, since every link lambda uses dependencies.
        PurrUiInjector.from(this).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        restoredFromState = savedInstanceState != null
        // After process death the system recreates the sheet without its listener, so it closes.
        if (restoredFromState && !::interactionListener.isInitialized) dismiss()
        // Retained so that the fragment, and with it the in-memory listener, survives
        // configuration changes.
        retainInstance = true
        showsDialog = true
    }

    override fun onDestroyView() {
        // Clearing the dismiss message stops the retained dialog's teardown on a configuration
        // change from dismissing and removing the fragment.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.PurrDataSaleOptedOutBottomSheetTheme

    /**
     * Clears the underline flag; applied over the whole info text so the link spans draw without
     * underlines.
     */
    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Receives the sheet title plus the tapped label and URL for each reporting link, and the
     * close action.
     */
    interface InteractionListener {
        fun logDismissAction(
            constructionBottomSheetTitle: String,
            action: String
        )

        fun onTrackersLinkClicked(
            bottomSheetTitle: String,
            trackerLink: String,
            trackerUrl: String
        )

        fun onDaaWebLinkClicked(
            bottomSheetTitle: String,
            daaWebLink: String,
            daaWebUrl: String
        )

        fun onDaaAppsLinkClicked(
            bottomSheetTitle: String,
            daaAppsLink: String,
            daaAppsUrl: String
        )

        fun onPrivacyPolicyLinkClicked(
            bottomSheetTitle: String,
            privacyPolicyLink: String,
            privacyPolicyUrl: String
        )
    }

    companion object {
        fun newInstance(
            fragmentManager: FragmentManager,
            interactionListener: InteractionListener
        ): PurrDataSaleOptedOutBottomSheet {
            val fragment = PurrDataSaleOptedOutBottomSheet()
            fragment.interactionListener = interactionListener
            // Shows under a fixed tag, and the listener is already assigned before show() is
            // called.
            fragment.show(fragmentManager, "PurrDataSaleOptedOutBottomSheet")
            return fragment
        }
    }

    private fun createGradientDrawable(
        colors: Pair<IntArray, FloatArray>,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): PaintDrawable = PaintDrawable().apply {
        // The factory builds a shader on each resize with fixed coordinates, so the gradient does
        // not scale with the drawable's size.
        shape = RectShape()
        setShaderFactory(GradientShaderFactory(startX, startY, endX, endY, colors))
    }
}
