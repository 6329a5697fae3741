/*
 * Value holder for a list of strings, with equality, hash and text form taken from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class CurrentNeeds {
    public final ArrayList<String> subscriptionsNeeded;

    /**
     * Keeps the caller's list reference, so later changes to that list change equals and hashCode
     * as well.
     */
    public CurrentNeeds(ArrayList<String> arrayList) {
        this.subscriptionsNeeded = arrayList;
    }

    /**
     * Equality follows ArrayList.equals, so it depends on order: ["a","b"] does not equal
     * ["b","a"].
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CurrentNeeds) && this.subscriptionsNeeded.equals(((CurrentNeeds) obj).subscriptionsNeeded);
        }
        return true;
    }

    public final int hashCode() {
        return this.subscriptionsNeeded.hashCode();
    }

    public final String toString() {
        return "CurrentNeeds(subscriptionsNeeded=" + this.subscriptionsNeeded + ')';
    }
}
