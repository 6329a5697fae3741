/*
 * Styles a paywall button from resource ids, overlays an animated spinner while loading, renders
 * the caption as HTML and installs a click listener that carries the product, the handler and the
 * tracking plan.
 */
package com.peltador.cooking.activity.launchpad;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;

import com.peltador.cooking.R;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

import unnamed.AnimationCallback;
import unnamed.ClickListener;
import unnamed.SubauthActionCallback;

public final class PaywallButtonBinderImpl implements PaywallButtonBinder {
    @Override
    public final void bindButton(Button buttonView, boolean isLoading, int paywallButtonKey, int paywallButtonTextKey, CharSequence buttonText, CookingSubAuthClient.PriceInfo productInfo, LaunchpadAdapter.ActionListener clickHandler, PaywallLandingSetup.PaywallTracking.SubscriptionPlan trackingLabel) {
        // Calling getClass on a null reference throws NullPointerException, so a null button or
        // click handler fails here before anything is changed.
        buttonView.getClass();
        clickHandler.getClass();
        buttonView.setBackground(buttonView.getContext().getDrawable(paywallButtonKey));
        int textColor = buttonView.getContext().getColor(paywallButtonTextKey);
        buttonView.setTextColor(textColor);

        LayerDrawable foreground = null;
        if (isLoading) {
            Context context = buttonView.getContext();
            context.getClass();
            int tintColor = buttonView.getContext().getColor(paywallButtonTextKey);
            Drawable loadingBase = context.getDrawable(R.drawable.ic_paywall_loading);
            loadingBase.getClass();
            // The loading drawable must be an AnimatedVectorDrawable, or this cast throws
            // ClassCastException.
            AnimatedVectorDrawable loadingVector = (AnimatedVectorDrawable) loadingBase;
            AnimationCallback animatedVector = new AnimationCallback(loadingVector);
            loadingVector.registerAnimationCallback(animatedVector);
            loadingVector.start();
            LayerDrawable layerDrawable = new LayerDrawable(new AnimatedVectorDrawable[]{loadingVector});
            // Sizing the layer to the drawable's intrinsic size keeps the spinner from stretching
            // to the button's bounds.
            layerDrawable.setLayerSize(0, loadingVector.getIntrinsicWidth(), loadingVector.getIntrinsicHeight());
            layerDrawable.setLayerGravity(0, 17);
            layerDrawable.setTint(tintColor);
            foreground = layerDrawable;
        }
        // When not loading, foreground is null, which clears a spinner left over from an earlier
        // bind of the same button.
        buttonView.setForeground((Drawable) foreground);
        Spanned spannedText = null;
        if (buttonText != null) {
            String chars = buttonText.toString();
            if (chars != null) {
                spannedText = Html.fromHtml(chars, 0, null, null);
            }
        }
        // A null buttonText leaves spannedText null, so the button shows no text.
        buttonView.setText(spannedText);
        SubauthActionCallback dispatchingViewAction = new SubauthActionCallback(productInfo, clickHandler, trackingLabel, 2);
        // A view keeps only one click listener, so rebinding replaces the previous one.
        buttonView.setOnClickListener(new ClickListener(dispatchingViewAction));
    }
}
