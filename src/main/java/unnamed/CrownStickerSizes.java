/*
 * Holds five fixed dimensions and no instance state, so equals, hashCode and toString all work
 * from the same constants.
 */
package unnamed;

/**
 * Size tokens for the Crown sticker container.
 */
public final class CrownStickerSizes {
    public CrownStickerSizes() {
    }

    @Override
    public final boolean equals(Object o) {
        // Any other CrownStickerSizes passes the type test; the remaining terms compare each
        // constant with itself.
        return this == o || o instanceof CrownStickerSizes && g13.g(343.0F, 343.0F) && g13.g(32.0F, 32.0F)
                && g13.g(2.0F, 2.0F) && g13.g(17.0F, 17.0F) && g13.g(4.0F, 4.0F);
    }

    @Override
    public final int hashCode() {
        // Folds the constants in field order (343, 32, 2, 17, then 4), passing 31 at each step, so
        // every instance returns the same hash.
        int hash = HashHelper.addFloat(17.0F,
                HashHelper.addFloat(2.0F, HashHelper.addFloat(32.0F, Float.hashCode(343.0F) * 31, 31), 31), 31);
        return Float.hashCode(4.0F) + hash;
    }

    @Override
    public final String toString() {
        String contentWidth = g13.h(343.0F);
        String starSize = g13.h(32.0F);
        String ratingCountYOffset = g13.h(2.0F);
        String logoHeight = g13.h(17.0F);
        String logoGap = g13.h(4.0F);
        StringBuilder builder = StringBuilderStarts.start("CrownStickerSizes(contentWidth=", contentWidth,
                ", starSize=", starSize, ", ratingCountYOffset=");
        BuilderAppender.appendPair(builder, ratingCountYOffset, ", logoHeight=", logoHeight, ", logoGap=");
        return BuilderFinisher.finish(builder, logoGap, ")");
    }

    /**
     * The int argument is ignored; the object is the same as the one the no-arg constructor
     * builds.
     */
    public CrownStickerSizes(int i) {
    }
}
