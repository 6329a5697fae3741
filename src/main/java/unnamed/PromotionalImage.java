/*
 * Pairs a GraphQL __typename with an OnPromotionalImage value, and compares, hashes and prints
 * both.
 */
package unnamed;

public final class PromotionalImage {
    public final OnPromotionalImage onPromotionalImage;
    public final String typename;

    public PromotionalImage(String typename, OnPromotionalImage onPromotionalImage) {
        this.typename = typename;
        this.onPromotionalImage = onPromotionalImage;
    }

    @Override
    public final boolean equals(Object obj) {
        // Dereferences both fields, so equality and hashing expect neither to be null.
        return this == obj || ((obj instanceof PromotionalImage) && this.typename.equals(((PromotionalImage) obj).typename) && this.onPromotionalImage.equals(((PromotionalImage) obj).onPromotionalImage));
    }

    @Override
    public final int hashCode() {
        // Typename hash times 31 plus the fragment's hash, matching the fields that equals
        // compares.
        return this.onPromotionalImage.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PromotionalImage(__typename=" + this.typename + ", onPromotionalImage=" + this.onPromotionalImage + ")";
    }
}
