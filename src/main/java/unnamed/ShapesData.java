/*
 * A value holder for small, medium and large shape styles. Equality, hashing and text form all use
 * the three fields together.
 */
package unnamed;

public final class ShapesData {
    public final ShapeStyle large;
    public final ShapeStyle medium;
    public final ShapeStyle small;

    public ShapesData(ShapeStyle small, ShapeStyle medium, ShapeStyle large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapesData)) {
            return false;
        }
        ShapesData shapesData = (ShapesData) obj;
        // Each field is dereferenced, so a null small, medium or large field throws
        // NullPointerException here.
        return this.small.equals(shapesData.small) && this.medium.equals(shapesData.medium) && this.large.equals(shapesData.large);
    }

    @Override
    public int hashCode() {
        // Combines the fields as (small * 31 + medium) * 31 + large. Equal objects therefore
        // always get equal hashes.
        return (((this.small.hashCode() * 31) + this.medium.hashCode()) * 31) + this.large.hashCode();
    }

    @Override
    public String toString() {
        return "Shapes(small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ")";
    }
}
