/*
 * Binds one paywall pricing row: a savings pill, yearly and monthly purchase buttons, and an HTML
 * subtext under each button. The constructor looks up the five views once and stores a
 * DefaultPurchaseButtonBinder, which bindPurchaseButton delegates to after its null checks. bind
 * casts the adapter item to PaywallPricingItem and then binds the yearly button and subtext before
 * the monthly ones.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.peltador.cooking.R;

import kotlin.text.StringsKt;

public final class PaywallViewHolder2 extends AdapterViewHolder implements PurchaseButtonBinder
{

    public final ScreenCallbacks listener;
    public final PurchaseButtonBinder delegate;
    public final Button yearlyPurchaseButton;
    public final TextView yearlySubtext;
    public final Button monthlyPurchaseButton;
    public final TextView monthlySubtext;
    public final TextView savingsPill;

    public PaywallViewHolder2(View view, ScreenCallbacks listener)
    {
        super(view);
        DefaultPurchaseButtonBinder fallback = new DefaultPurchaseButtonBinder(24);
        // Calling getClass() acts as a null check, so a null listener throws NullPointerException
        // before any field is set.
        listener.getClass();
        this.listener = listener;
        delegate = fallback;
        yearlyPurchaseButton = (Button) view.findViewById(R.id.paywall_item_purchase_yearly);
        yearlySubtext = (TextView) view.findViewById(R.id.paywall_item_subtext_yearly);
        monthlyPurchaseButton = (Button) view.findViewById(R.id.paywall_item_purchase_monthly);
        monthlySubtext = (TextView) view.findViewById(R.id.paywall_item_subtext_monthly);
        savingsPill = (TextView) view.findViewById(R.id.paywall_savings_pill);
    }

    @Override
    public final void bindPurchaseButton(Button button, boolean selected, int selectedBgId, int unselectedColorRes, String period, Purchasable purchasable, ScreenCallbacks listener, PlanOption plan)
    {
        button.getClass();
        listener.getClass();
        delegate.bindPurchaseButton(button, selected, selectedBgId, unselectedColorRes, period, purchasable, listener, plan);
    }

    @Override
    public final void bind(AdapterItem item)
    {
        item.getClass();
        boolean isItem = item instanceof PaywallPricingItem;
        Spanned none = null;
        // A null result here means the item has some other type; it ends in a ClassCastException
        // that names both classes rather than in a later NullPointerException.
        PaywallPricingItem typed = (PaywallPricingItem) (!isItem ? null : item);
        if (typed == null) {
            throw new ClassCastException(StringBuilderHelper.concat("Cannot cast adapter item ", item.getClass().getSimpleName(), " to type ", PaywallPricingItem.class.getSimpleName()));
        }
        String monthlyText = typed.monthlySubtext;
        String yearlyText = typed.yearlySubtext;
        String savings = typed.savingsText;
        TextView pill = savingsPill;
        pill.setText(savings);
        // The pill is always made visible (0 is View.VISIBLE), even when the savings text is
        // empty.
        pill.setVisibility(0);
        Button yearlyButton = yearlyPurchaseButton;
        yearlyButton.getClass();
        // Both buttons receive the same typed.selected flag, background and colour, so they share
        // one selection state; only the label, product and plan differ.
        bindPurchaseButton(yearlyButton, typed.selected, R.drawable.bg_paywall_purchase_ada, R.color.paywall_content_primary_inverse, typed.yearlyLabel, typed.yearlyProduct, listener, SubscriptionPlan.ADA_YEARLY);
        TextView yearlyView = yearlySubtext;
        yearlyView.getClass();
        // A blank subtext such as "  " gets 8 (View.GONE), so it takes no space; any other text
        // gets 0 (View.VISIBLE).
        yearlyView.setVisibility(StringsKt.isBlank(yearlyText) ? 8 : 0);
        String yearlyHtml = yearlyText.toString();
        // The text is parsed as HTML with flags 0 and no image getter or tag handler, and it is
        // set even when the view has just been hidden.
        yearlyView.setText(yearlyHtml != null ? Html.fromHtml(yearlyHtml, 0, null, null) : null);
        Button monthlyButton = monthlyPurchaseButton;
        monthlyButton.getClass();
        bindPurchaseButton(monthlyButton, typed.selected, R.drawable.bg_paywall_purchase_ada, R.color.paywall_content_primary_inverse, typed.monthlyLabel, typed.monthlyProduct, listener, SubscriptionPlan.ADA_MONTHLY);
        TextView monthlyView = monthlySubtext;
        monthlyView.getClass();
        // This mirrors the yearly check with the condition reversed, so a blank text still gives 8
        // and any other text gives 0.
        monthlyView.setVisibility(!StringsKt.isBlank(monthlyText) ? 0 : 8);
        String monthlyHtml = monthlyText.toString();
        monthlyView.setText(monthlyHtml != null ? Html.fromHtml(monthlyHtml, 0, null, null) : none);
    }
}
