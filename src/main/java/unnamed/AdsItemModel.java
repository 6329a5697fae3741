/*
 * Immutable pairing of an ad position key with the state flow that carries the ad for that
 * position, given value-style equality.
 */
package unnamed;

public final class AdsItemModel {
    public final String pos;
    public final kotlinx.coroutines.flow.StateFlow adFlow;

    public AdsItemModel(String pos, kotlinx.coroutines.flow.StateFlow adFlow) {
        this.pos = pos;
        this.adFlow = adFlow;
    }

    @Override
    public boolean equals(Object object) {
        // pos is compared by value but adFlow by reference, so two models with the same pos and
        // different flow instances are unequal.
        return this == object || object instanceof AdsItemModel && pos.equals(((AdsItemModel) object).pos) && adFlow == ((AdsItemModel) object).adFlow;
    }

    @Override
    public int hashCode() {
        int result = pos.hashCode();
        result = 31 * result + adFlow.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AdsItemModel(pos=" + this.pos + ", adFlow=" + this.adFlow + ")";
    }
}
