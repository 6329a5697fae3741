/*
 * Holds two privacy flags immutably with value-based equality and hashing; the no-argument
 * constructor sets both to false.
 */
package unnamed;

public final class PrivacyState {
    public final boolean ccpaOptOutState;
    public final boolean showPreferenceWillBeForgotten;

    public PrivacyState() {
        this(false, false);
    }

    public PrivacyState(boolean ccpaOptOutState, boolean showPreferenceWillBeForgotten) {
        this.ccpaOptOutState = ccpaOptOutState;
        this.showPreferenceWillBeForgotten = showPreferenceWillBeForgotten;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyState)) {
            return false;
        }
        PrivacyState privacyState = (PrivacyState) obj;
        // Both flags must match, and equals and hashCode use the same two fields, so they stay
        // consistent.
        if (this.ccpaOptOutState != privacyState.ccpaOptOutState) {
            return false;
        }
        return this.showPreferenceWillBeForgotten == privacyState.showPreferenceWillBeForgotten;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 or 1237, so the default state hashes to 1237 * 31 + 1237 =
        // 39584.
        return Boolean.hashCode(this.showPreferenceWillBeForgotten) + (Boolean.hashCode(this.ccpaOptOutState) * 31);
    }

    @Override
    public final String toString() {
        return "YourPrivacyState(ccpaOptOutState=" + this.ccpaOptOutState + ", showPreferenceWillBeForgotten=" + this.showPreferenceWillBeForgotten + ")";
    }
}
