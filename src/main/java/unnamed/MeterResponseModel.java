/*
 * Immutable value holding three access flags from a meter response, plus an error message that the
 * constructor always sets to the empty string. Equality, hashing and toString cover all four
 * fields, so two instances built with the same flags are equal and hash alike.
 */
package unnamed;

public final class MeterResponseModel {
    public final boolean granted;
    public final boolean hitRegiwall;
    public final boolean hitPaywall;
    public final String errorMessage;

    public MeterResponseModel(boolean granted, boolean hitRegiwall, boolean hitPaywall) {
        this.granted = granted;
        this.hitRegiwall = hitRegiwall;
        this.hitPaywall = hitPaywall;
        this.errorMessage = "";
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof MeterResponseModel) {
                MeterResponseModel other = (MeterResponseModel)o;
                if(this.granted == other.granted && this.hitRegiwall == other.hitRegiwall && this.hitPaywall == other.hitPaywall && this.errorMessage.equals(other.errorMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from granted's hash times 31 (0x1F) and chains HashUtils.hashBoolean over
        // hitRegiwall, then hitPaywall. The message hash is added last, without a further
        // multiply.
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.granted) * 0x1F, 0x1F, this.hitRegiwall), 0x1F, this.hitPaywall);
        return this.errorMessage.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MeterResponseModel(granted=" + this.granted + ", hitRegiwall=" + this.hitRegiwall + ", hitPaywall=" + this.hitPaywall + ", errorMessage=" + this.errorMessage + ")";
    }
}
