/*
 * Value-style holder for fixed measurements of a sticker card, whose equality, hash and text form
 * are built from constants only. equals compares each constant with itself through
 * DpUnits.areEqual, so whether two instances are equal depends only on what areEqual returns for
 * equal floats. hashCode folds the same nine constants with multiplier 31 in the order they are
 * listed.
 */
package unnamed;

public final class GlamStickerSizes {
    public GlamStickerSizes() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlamStickerSizes)) {
            return false;
        }
        return DpUnits.areEqual(343.0f, 343.0f) && DpUnits.areEqual(229.0f, 229.0f) && DpUnits.areEqual(16.0f, 16.0f) && DpUnits.areEqual(8.0f, 8.0f) && DpUnits.areEqual(12.0f, 12.0f) && DpUnits.areEqual(20.0f, 20.0f) && DpUnits.areEqual(4.0f, 4.0f) && DpUnits.areEqual(16.0f, 16.0f) && DpUnits.areEqual(2.0f, 2.0f);
    }

    @Override
    public final int hashCode() {
        // The chain starts from Float.hashCode(343) * 31, and each HashUtils.addFloat call takes
        // the next constant, the running value and 31; Float.hashCode(2.0f) is added outside the
        // chain.
        return Float.hashCode(2.0f) + HashUtils.addFloat(16.0f, HashUtils.addFloat(4.0f, HashUtils.addFloat(20.0f, HashUtils.addFloat(12.0f, HashUtils.addFloat(8.0f, HashUtils.addFloat(16.0f, HashUtils.addFloat(229.0f, Float.hashCode(343.0f) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String contentWidth = DpUnits.format(343.0f);
        String imageHeight = DpUnits.format(229.0f);
        String cornerRadius = DpUnits.format(16.0f);
        String contentGap = DpUnits.format(8.0f);
        String metadataGap = DpUnits.format(12.0f);
        String logoHeight = DpUnits.format(20.0f);
        String logoGap = DpUnits.format(4.0f);
        String starSize = DpUnits.format(16.0f);
        String ratingCountYOffset = DpUnits.format(2.0f);
        // Labels and formatted values alternate across these builder calls, giving
        // GlamStickerSizes(contentWidth=..., imageHeight=..., ... , ratingCountYOffset=...).
        StringBuilder builder = ErrorHelpers.concat5("GlamStickerSizes(contentWidth=", contentWidth, ", imageHeight=", imageHeight, ", cornerRadius=");
        StringAppends.append4(builder, cornerRadius, ", contentGap=", contentGap, ", metadataGap=");
        StringAppends.append4(builder, metadataGap, ", logoHeight=", logoHeight, ", logoGap=");
        StringAppends.append4(builder, logoGap, ", starSize=", starSize, ", ratingCountYOffset=");
        return StringBuilderFinisher.finish(builder, ratingCountYOffset, ")");
    }

    /**
     * The int parameter is ignored, so this creates the same constant-only instance as the
     * no-argument constructor.
     */
    public GlamStickerSizes(int i) {}
}
