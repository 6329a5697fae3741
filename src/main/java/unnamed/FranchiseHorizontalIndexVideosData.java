/*
 * Value holder pairing a title with a list of seasons. Its equality, hash and text form all use
 * both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FranchiseHorizontalIndexVideosData {
    public final String title;
    public final ArrayList seasons;

    public FranchiseHorizontalIndexVideosData(String string, ArrayList arrayList) {
        this.title = string;
        this.seasons = arrayList;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FranchiseHorizontalIndexVideosData) {
                final FranchiseHorizontalIndexVideosData other = (FranchiseHorizontalIndexVideosData) object;
                // Both fields are dereferenced without a check, so a null title or season list on
                // this object throws NullPointerException.
                if (this.title.equals(other.title) && this.seasons.equals(other.seasons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the title hash plus the list hash, consistent with equals; for
        // example, title hash 2 and list hash 5 give 67.
        int titleHash = this.title.hashCode() * 31;
        return this.seasons.hashCode() + titleHash;
    }

    public final String toString() {
        return Strings.concat("FranchiseHorizontalIndexVideosData(title=", this.title, ", seasons=", this.seasons, ")");
    }
}
