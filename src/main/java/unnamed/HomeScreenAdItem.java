/*
 * Carousel entry for an ad slot, identified only by adIndex. Equality and hashCode use that index
 * alone, so two items with the same index are equal and interchangeable as keys.
 */
package unnamed;

public final class HomeScreenAdItem implements RecipeCarousel {
    public final int adIndex;

    public HomeScreenAdItem(int adIndex) {
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeScreenAdItem)) {
            return false;
        }
        HomeScreenAdItem homeScreenAdItem = (HomeScreenAdItem) obj;
        return this.adIndex == homeScreenAdItem.adIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.adIndex);
    }

    @Override
    public final String toString() {
        return IntFormatting.wrap(this.adIndex, "HomeScreenAdView(adIndex=", ")");
    }
}
