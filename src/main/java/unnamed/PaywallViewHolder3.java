/*
 * Binds a purchase-options item to a paywall row holding a yearly and a monthly purchase button,
 * each with a subtext below it. bind checks the item type and has each button set up through
 * configureButton, passing its own drawable, text color, price, purchasable and plan along with
 * the shared listener and loading flag. It then sets each subtext's visibility from StringsKt.H of
 * its offer text and fills it with the text parsed as HTML. Every configureButton call is
 * forwarded to a delegate created here with a fixed argument.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.peltador.cooking.R;

import kotlin.text.StringsKt;

/**
 * Displays the different payment tiers for the paywall screen.
 */
public final class PaywallViewHolder3 extends ViewHolder implements ButtonConfigurator {
    /**
     * The ButtonConfigurator work is done entirely by this instance, and configureButton only
     * forwards to it.
     */
    public final ButtonConfigurator delegate;

    public final Button purchaseYearlyButton;
    public final TextView yearlySubtextView;
    public final Button purchaseMonthlyButton;
    public final TextView monthlySubtextView;

    public final ScreenCallbacks listener;

    /**
     * The views are looked up once here, and bind reuses these references on every rebind.
     */
    public PaywallViewHolder3(View view, ScreenCallbacks listener) {
        super(view);
        delegate = new DefaultButtonConfigurator(24);
        this.listener = listener;


        purchaseYearlyButton = (Button) view.findViewById(R.id.paywall_item_purchase_yearly);
        yearlySubtextView = (TextView) view.findViewById(R.id.paywall_item_subtext_yearly);

        purchaseMonthlyButton = (Button) view.findViewById(R.id.paywall_item_purchase_monthly);
        monthlySubtextView = (TextView) view.findViewById(R.id.paywall_item_subtext_monthly);
    }

    @Override
    public final void configureButton(Button button, boolean isLoading, int background, int textColor, String price, Purchasable purchasable, ScreenCallbacks listener, PurchaseCallbacks purchaseCallbacks) {
        delegate.configureButton(button, isLoading, background, textColor, price, purchasable, listener, purchaseCallbacks);
    }

    @Override
    public final void bind(AdapterItem adapterItem) {
        // Any other item type becomes null here, so the explicit ClassCastException below can name
        // both the actual and the expected type.
        PurchaseOptions purchaseOptions = (PurchaseOptions) (adapterItem instanceof PurchaseOptions ? adapterItem : null);

        if (purchaseOptions == null) {

            final Class adapterItemClass = adapterItem.getClass();
            throw new ClassCastException("Cannot cast adapter item " + adapterItemClass.getSimpleName()
                    + " to type " + PurchaseOptions.class.getSimpleName());
        }

        final String monthlyOfferText = purchaseOptions.monthlyOfferText;
        final String yearlyOfferText = purchaseOptions.yearlyOfferText;
        final Button yearlyButton = purchaseYearlyButton;
        // getClass() null-checks the view returned by findViewById, so a layout without this id
        // fails here with NullPointerException.
        yearlyButton.getClass();

        // Both buttons receive the same isLoading flag, so they enter and leave the loading state
        // together.
        configureButton(
                yearlyButton, purchaseOptions.isLoading,
                R.drawable.bg_paywall_purchase_yearly, R.color.white,
                purchaseOptions.yearlyPrice, purchaseOptions.yearlyPurchasable, listener,
                SubscriptionPlan.COOKING_ONLY_ANNUAL
        );


        final TextView yearlySubText = yearlySubtextView;
        yearlySubText.getClass();

        CharSequence yearlyOfferText2;
        // StringsKt.H of the offer text chooses GONE (8) when true and VISIBLE (0) when false.
        yearlySubText.setVisibility(StringsKt.H(yearlyOfferText) ? 8 : 0);
        yearlyOfferText2 = yearlyOfferText.toString();
        if (yearlyOfferText2 != null) {
            // Html.fromHtml with flags 0 and no image getter or tag handler turns the offer markup
            // into styled text.
            yearlyOfferText2 = Html.fromHtml(yearlyOfferText2.toString(), 0, null, null);
        } else {
            yearlyOfferText2 = null;
        }
        yearlySubText.setText(yearlyOfferText2);

        final Button monthlyButton = purchaseMonthlyButton;
        monthlyButton.getClass();
        // The monthly button repeats the yearly setup with its own drawable, the primary content
        // text color, the monthly price and purchasable, and the monthly plan.
        configureButton(
                monthlyButton, purchaseOptions.isLoading,
                R.drawable.bg_paywall_purchase_monthly,
                R.color.paywall_content_primary,
                purchaseOptions.monthlyPrice,
                purchaseOptions.monthlyPurchasable,
                listener,
                SubscriptionPlan.COOKING_ONLY_MONTHLY
        );

        // The monthly subtext follows the same visibility and HTML steps as the yearly one.
        final TextView monthlySubtextView = PaywallViewHolder3.this.monthlySubtextView;
        monthlySubtextView.getClass();
        final boolean isBlank = StringsKt.H(monthlyOfferText);
        monthlySubtextView.setVisibility(isBlank ? 8 : 0);
        String offerText = monthlyOfferText.toString();
        CharSequence offerHtml;
        if (offerText != null) {
            offerHtml = Html.fromHtml(offerText, 0, null, null);
        } else {
            offerHtml = null;
        }
        monthlySubtextView.setText(offerHtml);
    }
}
