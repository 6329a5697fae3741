/*
 * Value pairing a franchise name with its newsletter signup flow, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

import com.peltador.cooking.common.util.DerivedStateFlow;

public final class RealFranchiseNewsletterSignup {
    public final String franchiseName;
    public final DerivedStateFlow newsletterSignup;

    public RealFranchiseNewsletterSignup(String franchiseName, DerivedStateFlow newsletterSignup) {
        this.franchiseName = franchiseName;
        this.newsletterSignup = newsletterSignup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RealFranchiseNewsletterSignup) {
            RealFranchiseNewsletterSignup other = (RealFranchiseNewsletterSignup) obj;
            if (this.franchiseName.equals(other.franchiseName)) {
                // Names compare by content, but the flow compares by identity. Two instances
                // holding distinct flows are unequal even if the flows are equal.
                return this.newsletterSignup == other.newsletterSignup;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * name hash + flow hash. Both fields must be non-null here and in equals.
        return this.newsletterSignup.hashCode() + (this.franchiseName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RealFranchiseNewsletterSignup(franchiseName=" + this.franchiseName + ", newsletterSignup=" + this.newsletterSignup + ")";
    }
}
