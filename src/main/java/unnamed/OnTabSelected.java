/*
 * Event value carrying the chosen SearchTab, with equality and hashing based on that tab.
 */
package unnamed;

import com.peltador.cooking.search.SearchTab;

import kotlin.jvm.internal.Intrinsics;

public final class OnTabSelected extends TabEvent {
    public final SearchTab tab;

    public OnTabSelected(SearchTab tab2) {
        // A null tab throws here, so tab is never null in hashCode or toString.
        Intrinsics.checkNotNullParameter(tab2, "tab");
        this.tab = tab2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Tabs are compared by reference, not equals, so two events match only when they hold the
        // same tab instance.
        if (!(obj instanceof OnTabSelected) || this.tab != ((OnTabSelected) obj).tab) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.tab.hashCode();
    }

    public String toString() {
        return "OnTabSelected(tab=" + this.tab + ')';
    }
}
