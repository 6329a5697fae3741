/*
 * Holds a list of newsletter opt-in strings and delegates equals, hashCode and toString to that
 * list. Two instances are equal when their lists are equal under List.equals, which compares
 * elements in order.
 */
package unnamed;

import java.util.List;

public final class CurrentRequest {
    public final List<String> newsletterOptIn;

    public CurrentRequest(List<String> newsletterOptIn) {
        this.newsletterOptIn = newsletterOptIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CurrentRequest) {
            return this.newsletterOptIn.equals(((CurrentRequest) obj).newsletterOptIn);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.newsletterOptIn.hashCode();
    }

    @Override
    public final String toString() {
        return "CurrentRequest(newsletterOptIn=" + this.newsletterOptIn + ")";
    }
}
