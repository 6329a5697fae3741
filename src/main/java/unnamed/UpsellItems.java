/*
 * Holds four upsell items in a fixed order and compares them by value. Visibility filtering keeps
 * that order: cooking, five-night, veggie, then bake-time.
 */
package unnamed;

import java.util.ArrayList;

public final class UpsellItems
{
    public final UpsellItem bakeTimeUpsellItem;
    public final UpsellItem cookingUpsellItem;
    public final UpsellItem fiveNightUpsellItem;
    public final UpsellItem veggieUpsellItem;

    public UpsellItems(UpsellItem cookingUpsellItem, UpsellItem fiveNightUpsellItem, UpsellItem veggieUpsellItem, UpsellItem bakeTimeUpsellItem)
    {
        this.cookingUpsellItem = cookingUpsellItem;
        this.fiveNightUpsellItem = fiveNightUpsellItem;
        this.veggieUpsellItem = veggieUpsellItem;
        this.bakeTimeUpsellItem = bakeTimeUpsellItem;
    }

    public final ArrayList getVisibleItems()
    {
        // Items are listed in a fixed order, so the result keeps it.
        Iterable items = ListUtils.asList(new UpsellItem[] {
            cookingUpsellItem, fiveNightUpsellItem, veggieUpsellItem, bakeTimeUpsellItem
        });
        ArrayList visibleItems = new ArrayList();
        for (Object item : items)
        {
            // Only items whose hidden flag is false pass; for example, hiding veggie yields
            // cooking, five-night and bake-time.
            if (!((UpsellItem)item).hidden)
            {
                visibleItems.add(item);
            }
        }
        return visibleItems;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if (this != obj)
        {
            if (obj instanceof UpsellItems)
            {
                UpsellItems other = (UpsellItems)obj;
                // Equal only when all four items match pairwise in the same slots; the same items
                // in other slots do not count as equal.
                if (cookingUpsellItem.equals(other.cookingUpsellItem) && fiveNightUpsellItem.equals(other.fiveNightUpsellItem) && veggieUpsellItem.equals(other.veggieUpsellItem) && bakeTimeUpsellItem.equals(other.bakeTimeUpsellItem))
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
            } else
            {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Folds the hashes as ((c*31+f)*31+v)*31+b, with int overflow wrapping. For example,
        // hashes 1, 2, 3 and 4 give 31810.
        return bakeTimeUpsellItem.hashCode() + ((veggieUpsellItem.hashCode() + ((fiveNightUpsellItem.hashCode() + (cookingUpsellItem.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString()
    {
        return "NewsletterUpsellUI(cookingUpsellItem=" + cookingUpsellItem + ", fiveNightUpsellItem=" + fiveNightUpsellItem + ", veggieUpsellItem=" + veggieUpsellItem + ", bakeTimeUpsellItem=" + bakeTimeUpsellItem + ")";
    }
}
