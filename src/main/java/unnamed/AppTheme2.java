/*
 * Builds the app's color constants once, in static initialization, and assembles them into a light
 * and a dark AppPalette plus a typography default factory. Named colors come from
 * ColorUtils.fromArgb (long input) or fromArgbInt (int input). Some are exposed as fields and
 * others stay local. The light palette fills every color slot with 0L. Each dark palette slot
 * instead gets its own ColorUtils.remap call on one of those colors. Java runs static initializers
 * in textual order, so every value has to be assigned before a later step reads it.
 */
package unnamed;

public final class AppTheme2 {
    /**
     * This initializer and the one on the next line run before the static block, so gray121212 is
     * already set when the block copies it into gray121212A.
     */
    public static final long blackAlpha87 = ColorUtils.fromArgb(3724541952L);
    public static final long gray121212 = ColorUtils.fromArgb(4279374354L);
    public static final long gray121212Alpha60;
    public static final long gray363636;
    public static final long gray414141;
    public static final long gray5A5A5A;
    public static final long gray666666;
    public static final long gray888888;
    public static final long grayCCCCCC;
    public static final long grayE2E2E2;
    public static final long grayF5F5F5;
    public static final long grayF8F8F8;
    public static final long gray202020;
    public static final long blackAlpha60;
    public static final long blackAlpha38;
    public static final long gray121212A;
    public static final long gray979797;
    public static final long gray121212B;
    public static final long blackAlpha12;
    public static final long gray8B8B8B;
    public static final long redA90111;
    public static final long blackAlpha60B;
    public static final long gray121212C;
    public static final AppPalette lightColors;
    public static final AppPalette darkColors;
    public static final StateFactory typographyDefaults;

    static {
        ColorUtils.fromArgb(4280427042L);
        // gray2A2A2A, grayBBBBBB and the white alpha values stay local. They feed only the
        // remapped dark palette below and are not exposed as fields.
        long gray2A2A2A = ColorUtils.fromArgb(4280953386L);
        gray121212Alpha60 = ColorUtils.fromArgb(2568098322L);
        ColorUtils.fromArgb(4280756007L);
        gray363636 = ColorUtils.fromArgb(4281742902L);
        gray414141 = ColorUtils.fromArgb(4282466625L);
        gray5A5A5A = ColorUtils.fromArgb(4284111450L);
        gray666666 = ColorUtils.fromArgb(4284900966L);
        ColorUtils.fromArgb(4285887861L);
        gray888888 = ColorUtils.fromArgb(4287137928L);
        long grayBBBBBB = ColorUtils.fromArgb(4290493371L);
        grayCCCCCC = ColorUtils.fromArgb(4291611852L);
        grayE2E2E2 = ColorUtils.fromArgb(4293059298L);
        grayF5F5F5 = ColorUtils.fromArgb(4294309365L);
        grayF8F8F8 = ColorUtils.fromArgb(4294506744L);
        gray202020 = ColorUtils.fromArgb(4280295456L);
        ColorUtils.fromArgb(4281493649L);
        blackAlpha60 = ColorUtils.fromArgb(2566914048L);
        blackAlpha38 = ColorUtils.fromArgbInt(1627389952);
        // gray121212A, gray121212B and gray121212C all end up holding gray121212's value, copied
        // along a chain, so each copy must come after the one it reads.
        gray121212A = gray121212;
        long primaryTone = BaseColors.primaryTone;
        gray979797 = ColorUtils.fromArgb(4288124823L);
        gray121212B = gray121212A;
        blackAlpha12 = ColorUtils.fromArgbInt(520093696);
        gray8B8B8B = ColorUtils.fromArgb(4287335307L);
        long whiteAlpha12 = ColorUtils.fromArgbInt(536870911);
        long whiteAlpha38 = ColorUtils.fromArgbInt(1644167167);
        long whiteAlpha38B = ColorUtils.fromArgbInt(1644167167);
        redA90111 = ColorUtils.fromArgb(4289265937L);
        blackAlpha60B = ColorUtils.fromArgb(2566914048L);
        gray121212C = gray121212B;
        // All 34 long color slots of the light palette are 0L. The palette differs from the dark
        // one in its two trailing int arguments as well.
        lightColors = new AppPalette(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 255);
        // Each dark slot gets a separate remap call even when the source color repeats:
        // primaryTone is remapped nine times and grayF8F8F8 seven times.
        long mappedGray2A_1 = ColorUtils.remap(gray2A2A2A);
        long nearBlack = gray121212C;
        long mappedPrimary_1 = ColorUtils.remap(primaryTone);
        long mappedGray2A_2 = ColorUtils.remap(gray2A2A2A);
        long mappedGrayF8_1 = ColorUtils.remap(grayF8F8F8);
        long mappedNearBlack_1 = ColorUtils.remap(nearBlack);
        long mappedGrayF8_2 = ColorUtils.remap(grayF8F8F8);
        long mappedGrayBB_1 = ColorUtils.remap(grayBBBBBB);
        long mappedGrayF8_3 = ColorUtils.remap(grayF8F8F8);
        long mappedGrayF5 = ColorUtils.remap(grayF5F5F5);
        long mappedGrayBB_2 = ColorUtils.remap(grayBBBBBB);
        long mappedGrayF8_4 = ColorUtils.remap(grayF8F8F8);
        long mappedPrimary_2 = ColorUtils.remap(primaryTone);
        long mappedGray2A_3 = ColorUtils.remap(gray2A2A2A);
        long mappedGrayF8_5 = ColorUtils.remap(grayF8F8F8);
        long mappedGrayBB_3 = ColorUtils.remap(grayBBBBBB);
        long mappedGray12Alpha60 = ColorUtils.remap(gray121212Alpha60);
        long mappedPrimary_3 = ColorUtils.remap(primaryTone);
        long mappedNearBlack_2 = ColorUtils.remap(nearBlack);
        long mappedSecondary = ColorUtils.remap(BaseColors.secondaryTone);
        long mappedPrimary_4 = ColorUtils.remap(primaryTone);
        long mappedWhite38_1 = ColorUtils.remap(whiteAlpha38);
        long mappedPrimary_5 = ColorUtils.remap(primaryTone);
        long mappedPrimary_6 = ColorUtils.remap(primaryTone);
        long mappedWhite38_2 = ColorUtils.remap(whiteAlpha38);
        long mappedWhite12 = ColorUtils.remap(whiteAlpha12);
        long mappedPrimary_7 = ColorUtils.remap(primaryTone);
        long mappedPrimary_8 = ColorUtils.remap(primaryTone);
        long mappedGrayF8_6 = ColorUtils.remap(grayF8F8F8);
        long mappedGray2A_4 = ColorUtils.remap(gray2A2A2A);
        long mappedPrimary_9 = ColorUtils.remap(primaryTone);
        long mappedGray66_1 = ColorUtils.remap(gray666666);
        long mappedGray66_2 = ColorUtils.remap(gray666666);
        long mappedWhite38B = ColorUtils.remap(whiteAlpha38B);
        long mappedGrayF8_7 = ColorUtils.remap(grayF8F8F8);
        // The argument order, not the numeric suffixes, decides which slot a value fills.
        // mappedPrimary_3 is fifth while mappedPrimary_2 is seventeenth, and mappedNearBlack_2 is
        // sixth while mappedNearBlack_1 is eleventh. The 34 longs are followed by two ints, as in
        // the light palette.
        darkColors = new AppPalette(mappedGray2A_1, mappedPrimary_1, mappedGray2A_2, mappedGrayF8_1, mappedPrimary_3,
                mappedNearBlack_2, mappedSecondary, mappedPrimary_4, mappedWhite38B, mappedGrayF8_2, mappedNearBlack_1,
                mappedGrayBB_1, mappedGrayF8_3, mappedGrayF5, mappedGrayBB_2, mappedGrayF8_4, mappedPrimary_2,
                mappedGray2A_3, mappedGrayF8_5, mappedGrayBB_3, mappedGray12Alpha60, mappedWhite38_1, mappedWhite38_2,
                mappedWhite12, mappedPrimary_5, mappedPrimary_6, mappedPrimary_7, mappedPrimary_8, mappedGrayF8_6,
                mappedGray2A_4, mappedPrimary_9, mappedGray66_1, mappedGray66_2, mappedGrayF8_7, 335553040, 128);

        // typographyDefaults wraps a ColorSchemeArgs built with 0 in a StateFactory and is
        // assigned after both palettes.
        ColorSchemeArgs defaultsFactory = new ColorSchemeArgs(0);
        typographyDefaults = new StateFactory<>(defaultsFactory);
    }
}
