/*
 * Holds four newsletter upsell items in a fixed order and lists the ones not marked hidden.
 * equals, hashCode and toString all cover the four items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class NewsletterUpsellState {
    public final NewsletterUpsellItem bakeTimeUpsellItem;
    public final NewsletterUpsellItem cookingUpsellItem;
    public final NewsletterUpsellItem fiveNightUpsellItem;
    public final NewsletterUpsellItem veggieUpsellItem;

    /**
     * All four items must be non-null, because visibleItems, equals and hashCode dereference each
     * one without a check.
     */
    public NewsletterUpsellState(NewsletterUpsellItem cookingUpsellItem, NewsletterUpsellItem fiveNightUpsellItem, NewsletterUpsellItem veggieUpsellItem, NewsletterUpsellItem bakeTimeUpsellItem) {
        this.cookingUpsellItem = cookingUpsellItem;
        this.fiveNightUpsellItem = fiveNightUpsellItem;
        this.veggieUpsellItem = veggieUpsellItem;
        this.bakeTimeUpsellItem = bakeTimeUpsellItem;
    }

    /**
     * Builds a fresh list on every call, in the order cooking, five-night, veggie, bake-time. For
     * example, with only veggie hidden it returns three items.
     */
    public final ArrayList visibleItems() {
        NewsletterUpsellItem[] allItems = {this.cookingUpsellItem, this.fiveNightUpsellItem, this.veggieUpsellItem, this.bakeTimeUpsellItem};
        Iterable items = Arrays.asList(allItems);
        ArrayList visible = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            NewsletterUpsellItem item = (NewsletterUpsellItem)element;
            if (!item.hidden) {
                visible.add(element);
            }
        }
        return visible;
    }

    @Override
    public final boolean equals(final Object other) {
        // Two states are equal only when all four items are equal pair by pair, using the items'
        // own equals.
        return this == other || (other instanceof NewsletterUpsellState && this.cookingUpsellItem.equals(((NewsletterUpsellState)other).cookingUpsellItem) && this.fiveNightUpsellItem.equals(((NewsletterUpsellState)other).fiveNightUpsellItem) && this.veggieUpsellItem.equals(((NewsletterUpsellState)other).veggieUpsellItem) && this.bakeTimeUpsellItem.equals(((NewsletterUpsellState)other).bakeTimeUpsellItem));
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes with the usual multiplier 31 in field order, over the same
        // fields equals compares.
        return ((this.cookingUpsellItem.hashCode() * 31 + this.fiveNightUpsellItem.hashCode()) * 31 + this.veggieUpsellItem.hashCode()) * 31 + this.bakeTimeUpsellItem.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The text label reads NewsletterUpsellUI rather than the class name.
        sb.append("NewsletterUpsellUI(cookingUpsellItem=");
        sb.append(this.cookingUpsellItem);
        sb.append(", fiveNightUpsellItem=");
        sb.append(this.fiveNightUpsellItem);
        sb.append(", veggieUpsellItem=");
        sb.append(this.veggieUpsellItem);
        sb.append(", bakeTimeUpsellItem=");
        sb.append(this.bakeTimeUpsellItem);
        sb.append(')');
        return sb.toString();
    }
}
