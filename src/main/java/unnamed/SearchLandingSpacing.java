/*
 * Holds two packed text-unit values that the no-argument constructor always sets: a letter spacing
 * built from 0.3 and a line height built from 21.75. Equality and hashing use only these two
 * values.
 */
package unnamed;

public final class SearchLandingSpacing {
    public final long landingCardLetterSpacing;
    public final long landingSectionTitleLineHeight;

    public SearchLandingSpacing() {
        long letterSpacing = SizeUnits.pack(0.3d);
        long lineHeight = SizeUnits.pack(21.75d);
        this.landingCardLetterSpacing = letterSpacing;
        this.landingSectionTitleLineHeight = lineHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchLandingSpacing)) {
            return false;
        }
        SearchLandingSpacing searchLandingSpacing = (SearchLandingSpacing) obj;
        // Compares with PackedUnits.equalsPacked rather than ==, so each value must match
        // according to that helper.
        if (!PackedUnits.equalsPacked(this.landingCardLetterSpacing, searchLandingSpacing.landingCardLetterSpacing)) {
            return false;
        }
        if (!PackedUnits.equalsPacked(this.landingSectionTitleLineHeight, searchLandingSpacing.landingSectionTitleLineHeight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PackedUnit[] packedUnits = PackedUnits.UNITS;
        // The hash is 31 times the letter-spacing hash plus the line-height hash. For example,
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.landingSectionTitleLineHeight) + (Long.hashCode(this.landingCardLetterSpacing) * 31);
    }

    @Override
    public final String toString() {
        // The output label starts with Search rather than the class name, and each value is
        // rendered through formatPacked.
        return HashUtils.concat("Search(landingCardLetterSpacing=", PackedUnits.formatPacked(this.landingCardLetterSpacing), ", landingSectionTitleLineHeight=", PackedUnits.formatPacked(this.landingSectionTitleLineHeight), ")");
    }
}
