/*
 * Styles a purchase button from resource ids and connects its click to a purchase request.
 * initPurchaseButtonFunctionality sets the background and text color. While loading, it also lays
 * a looping spinner from createLoadingDrawable, in the same color, over the button; otherwise it
 * clears that layer. The price is parsed as HTML, and each click passes the purchasable and
 * interaction event to the callback.
 */
package com.peltador.cooking.activity.launchpad

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import unnamed.ContextResources
import unnamed.DrawableResources
import unnamed.HtmlText
import unnamed.clicks

class PurchaseButtonAnimationImpl : PurchaseButtonAnimation {

    fun createLoadingDrawable(context: Context, @ColorInt tint: Int): Drawable {
        val drawable = ContextResources.getDrawable(context, DrawableResources.purchase_loading) as AnimatedVectorDrawable
        // The callback is registered before start so that each time the animation ends,
        // AnimationEndCallback restarts it and the spinner loops.
        drawable.registerAnimationCallback(AnimationEndCallback(drawable))
        drawable.start()

        // Wrapping the drawable in a layer with its intrinsic size and centre gravity keeps the
        // spinner at its natural size in the middle of the button instead of stretching it.
        val layerDrawable = LayerDrawable(arrayOf(drawable))
        layerDrawable.setLayerSize(0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        layerDrawable.setLayerGravity(0, Gravity.CENTER)

        layerDrawable.setTint(tint)

        return layerDrawable
    }

    override fun initPurchaseButtonFunctionality(
        button: Button,
        isLoading: Boolean,
        @DrawableRes background: Int,
        @ColorRes foregroundTintColor: Int,
        price: CharSequence?,
        purchasable: CookingSubAuthClient.Purchasable?,
        callback: PaywallRecyclerAdapter.Callback,
        interactionEvent: PaywallEvent.Interaction.PurchaseInteraction
    ) {
        button.background = ContextResources.getDrawable(button.context, background)
        button.setTextColor(ContextResources.getColor(button.context, foregroundTintColor))
        button.foreground = if (isLoading) {
            createLoadingDrawable(button.context, ContextResources.getColor(button.context, foregroundTintColor))
        } else {
            // Null removes any spinner left from an earlier bind.
            null
        }
        // A null price leaves the button with no text.
        button.text = price?.let {
            HtmlText.parse(it.toString(), 0, null, null)
        }


        button.clicks {
            // If purchasable is null, the click does nothing.
            purchasable?.let {
                callback.onPurchaseRequested(it, interactionEvent)
            }
        }
    }
}
