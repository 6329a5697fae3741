/*
 * Pairs a section title with its list of items and gives the pair value semantics: two instances
 * are equal when both the title and the list are equal, and the hash mixes both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FranchiseLatestVideosData {
    public final ArrayList items;
    public final String title;

    public FranchiseLatestVideosData(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FranchiseLatestVideosData) {
                FranchiseLatestVideosData franchiseLatestVideosData = (FranchiseLatestVideosData) obj;
                // The title is dereferenced directly, so a null title makes this throw
                // NullPointerException. List equality follows ArrayList.equals, which compares
                // elements one by one in order.
                if (this.title.equals(franchiseLatestVideosData.title) && this.items.equals(franchiseLatestVideosData.items)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.title.hashCode();
        // Example: a title hash of 2 and an items hash of 5 give 5 + 2 * 31 = 67.
        return this.items.hashCode() + (hashCode * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FranchiseHorizontalLatestVideosData(title=" + this.title + ", items=" + this.items + ")";
    }
}
