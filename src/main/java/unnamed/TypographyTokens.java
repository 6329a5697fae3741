/*
 * Defines thirty static text styles, each as five constants: a family, a line height, a size, a
 * tracking and a weight. Most families and weights are copied from an earlier style, so they form
 * chains back to five TypefaceTokens roots: textFamily and displayFamily for families, and
 * baseWeight, labelWeight and secondaryLabelWeight for weights. Sizes, line heights and trackings
 * are packed longs from ComposeUtilsKt, nearly all from literals. Only style 04's tracking is
 * derived, by negating a packed 0.2 in the static block. Because that block reads fields it
 * assigns itself, its statement order matters.
 */
package unnamed;

/**
 * Every member is a static final set once when the class initialises: the declared initialisers
 * run first, in order, and then the static block runs.
 */
public final class TypographyTokens {
    /**
     * Styles 01–03 take the text family, and the copy chain continues through 10–12, 14–18, 25–27
     * and 29–30, so all of those resolve to TypefaceTokens.textFamily.
     */
    public static final TypefaceRef typeStyle01Family = TypefaceTokens.textFamily;
    /**
     * Line heights and trackings go through packHeight with a double, while sizes go through
     * packInt with an int; here 24 and 16 pair as line height and size.
     */
    public static final long typeStyle01LineHeight = ComposeUtilsKt.packHeight(24.0);
    public static final long typeStyle01Size = ComposeUtilsKt.packInt(16);
    /**
     * Style 01's tracking of 0.5 recurs in styles 11, 12, 26 and 27.
     */
    public static final long typeStyle01Tracking = ComposeUtilsKt.packHeight(0.5);
    /**
     * baseWeight reaches styles 01–09 and 13 through copy chains: 04 copies 03 in the static
     * block, and 13 copies 09.
     */
    public static final androidx.compose.ui.text.font.k typeStyle01Weight = TypefaceTokens.baseWeight;
    /**
     * Style 02 differs from 01 only in its numbers: line height 20, size 14, tracking 0.2.
     */
    public static final TypefaceRef typeStyle02Family = TypographyTokens.typeStyle01Family;
    public static final long typeStyle02LineHeight = ComposeUtilsKt.packHeight(20.0);
    public static final long typeStyle02Size = ComposeUtilsKt.packInt(14);
    public static final long typeStyle02Tracking = ComposeUtilsKt.packHeight(0.2);
    /**
     * Weights are shared references, not copies: typeStyle02Weight points to the same font.k
     * object as typeStyle01Weight.
     */
    public static final androidx.compose.ui.text.font.k typeStyle02Weight = TypographyTokens.typeStyle01Weight;
    /**
     * Style 03 keeps the text family with line height 16, size 12 and tracking 0.4, the same
     * numbers as style 18.
     */
    public static final TypefaceRef typeStyle03Family = TypographyTokens.typeStyle02Family;
    public static final long typeStyle03LineHeight = ComposeUtilsKt.packHeight(16.0);
    public static final long typeStyle03Size = ComposeUtilsKt.packInt(12);
    public static final long typeStyle03Tracking = ComposeUtilsKt.packHeight(0.4);
    public static final androidx.compose.ui.text.font.k typeStyle03Weight = TypographyTokens.typeStyle02Weight;
    /**
     * Style 04 switches to displayFamily, which 05–09, 13, 19–24 and 28 inherit; its weight is
     * still the base weight copied from 03.
     */
    public static final TypefaceRef typeStyle04Family = TypefaceTokens.displayFamily;
    /**
     * Style 04 has the largest numbers, line height 64 and size 57; style 19 repeats them.
     */
    public static final long typeStyle04LineHeight = ComposeUtilsKt.packHeight(64.0);
    public static final long typeStyle04Size = ComposeUtilsKt.packInt(57);
    /**
     * From here on the fields have no initialiser; the static block assigns each of them exactly
     * once.
     */
    public static final long typeStyle04Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle04Weight;
    public static final TypefaceRef typeStyle05Family;
    public static final long typeStyle05LineHeight;
    public static final long typeStyle05Size;
    public static final long typeStyle05Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle05Weight;
    public static final TypefaceRef typeStyle06Family;
    public static final long typeStyle06LineHeight;
    public static final long typeStyle06Size;
    public static final long typeStyle06Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle06Weight;
    public static final TypefaceRef typeStyle07Family;
    public static final long typeStyle07LineHeight;
    public static final long typeStyle07Size;
    public static final long typeStyle07Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle07Weight;
    public static final TypefaceRef typeStyle08Family;
    public static final long typeStyle08LineHeight;
    public static final long typeStyle08Size;
    public static final long typeStyle08Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle08Weight;
    public static final TypefaceRef typeStyle09Family;
    public static final long typeStyle09LineHeight;
    public static final long typeStyle09Size;
    public static final long typeStyle09Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle09Weight;
    public static final TypefaceRef typeStyle10Family;
    public static final long typeStyle10LineHeight;
    public static final long typeStyle10Size;
    public static final long typeStyle10Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle10Weight;
    public static final TypefaceRef typeStyle11Family;
    public static final long typeStyle11LineHeight;
    public static final long typeStyle11Size;
    public static final long typeStyle11Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle11Weight;
    public static final TypefaceRef typeStyle12Family;
    public static final long typeStyle12LineHeight;
    public static final long typeStyle12Size;
    public static final long typeStyle12Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle12Weight;
    public static final TypefaceRef typeStyle13Family;
    public static final long typeStyle13LineHeight;
    public static final long typeStyle13Size;
    public static final long typeStyle13Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle13Weight;
    public static final TypefaceRef typeStyle14Family;
    public static final long typeStyle14LineHeight;
    public static final long typeStyle14Size;
    public static final long typeStyle14Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle14Weight;
    public static final TypefaceRef typeStyle15Family;
    public static final long typeStyle15LineHeight;
    public static final long typeStyle15Size;
    public static final long typeStyle15Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle15Weight;
    public static final TypefaceRef typeStyle16Family;
    public static final long typeStyle16LineHeight;
    public static final long typeStyle16Size;
    public static final long typeStyle16Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle16Weight;
    public static final TypefaceRef typeStyle17Family;
    public static final long typeStyle17LineHeight;
    public static final long typeStyle17Size;
    public static final long typeStyle17Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle17Weight;
    public static final TypefaceRef typeStyle18Family;
    public static final long typeStyle18LineHeight;
    public static final long typeStyle18Size;
    public static final long typeStyle18Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle18Weight;
    public static final TypefaceRef typeStyle19Family;
    public static final long typeStyle19LineHeight;
    public static final long typeStyle19Size;
    public static final long typeStyle19Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle19Weight;
    public static final TypefaceRef typeStyle20Family;
    public static final long typeStyle20LineHeight;
    public static final long typeStyle20Size;
    public static final long typeStyle20Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle20Weight;
    public static final TypefaceRef typeStyle21Family;
    public static final long typeStyle21LineHeight;
    public static final long typeStyle21Size;
    public static final long typeStyle21Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle21Weight;
    public static final TypefaceRef typeStyle22Family;
    public static final long typeStyle22LineHeight;
    public static final long typeStyle22Size;
    public static final long typeStyle22Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle22Weight;
    public static final TypefaceRef typeStyle23Family;
    public static final long typeStyle23LineHeight;
    public static final long typeStyle23Size;
    public static final long typeStyle23Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle23Weight;
    public static final TypefaceRef typeStyle24Family;
    public static final long typeStyle24LineHeight;
    public static final long typeStyle24Size;
    public static final long typeStyle24Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle24Weight;
    public static final TypefaceRef typeStyle25Family;
    public static final long typeStyle25LineHeight;
    public static final long typeStyle25Size;
    public static final long typeStyle25Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle25Weight;
    public static final TypefaceRef typeStyle26Family;
    public static final long typeStyle26LineHeight;
    public static final long typeStyle26Size;
    public static final long typeStyle26Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle26Weight;
    public static final TypefaceRef typeStyle27Family;
    public static final long typeStyle27LineHeight;
    public static final long typeStyle27Size;
    public static final long typeStyle27Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle27Weight;
    public static final TypefaceRef typeStyle28Family;
    public static final long typeStyle28LineHeight;
    public static final long typeStyle28Size;
    public static final long typeStyle28Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle28Weight;
    public static final TypefaceRef typeStyle29Family;
    public static final long typeStyle29LineHeight;
    public static final long typeStyle29Size;
    public static final long typeStyle29Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle29Weight;
    public static final TypefaceRef typeStyle30Family;
    public static final long typeStyle30LineHeight;
    public static final long typeStyle30Size;
    public static final long typeStyle30Tracking;
    public static final androidx.compose.ui.text.font.k typeStyle30Weight;

    static {
        // negative tracking: the unit of 0.2 is kept, its value negated
        long positiveTracking = ComposeUtilsKt.packHeight(0.2);
        // checkSpecified runs on the packed 0.2 before TextUnit.floatValue reads it for negation.
        ComposeUtilsKt.checkSpecified(positiveTracking);
        // The mask 0xff00000000L keeps only bits 32 to 39 of the packed 0.2, and packFloatBits
        // joins those bits with the negated float, so style 04 tracks at -0.2.
        typeStyle04Tracking = ComposeUtilsKt.packFloatBits(-TextUnit.floatValue(positiveTracking), positiveTracking & 0xff00000000L);
        // Each line of this block reads only fields that are already set, either by a declaration
        // or by an earlier line here. Moving a read above its source's assignment is a compile
        // error, because a blank final can't be read before it is definitely assigned.
        typeStyle04Weight = typeStyle03Weight;
        typeStyle05Family = typeStyle04Family;
        // Styles 05–09 step down from 04 in size/line height: 45/52, 36/44, 32/40, 28/36 and
        // 24/32, each with zero tracking.
        typeStyle05LineHeight = ComposeUtilsKt.packHeight(52.0);
        typeStyle05Size = ComposeUtilsKt.packInt(45);
        // Zero tracking here goes through packHeight(0.0), while styles 19–24 and 28 use
        // packInt(0) for the same zero.
        typeStyle05Tracking = ComposeUtilsKt.packHeight(0.0);
        typeStyle05Weight = typeStyle04Weight;
        typeStyle06Family = typeStyle05Family;
        typeStyle06LineHeight = ComposeUtilsKt.packHeight(44.0);
        typeStyle06Size = ComposeUtilsKt.packInt(36);
        typeStyle06Tracking = ComposeUtilsKt.packHeight(0.0);
        typeStyle06Weight = typeStyle05Weight;
        typeStyle07Family = typeStyle06Family;
        typeStyle07LineHeight = ComposeUtilsKt.packHeight(40.0);
        typeStyle07Size = ComposeUtilsKt.packInt(32);
        typeStyle07Tracking = ComposeUtilsKt.packHeight(0.0);
        typeStyle07Weight = typeStyle06Weight;
        typeStyle08Family = typeStyle07Family;
        typeStyle08LineHeight = ComposeUtilsKt.packHeight(36.0);
        typeStyle08Size = ComposeUtilsKt.packInt(28);
        typeStyle08Tracking = ComposeUtilsKt.packHeight(0.0);
        typeStyle08Weight = typeStyle07Weight;
        typeStyle09Family = typeStyle08Family;
        typeStyle09LineHeight = ComposeUtilsKt.packHeight(32.0);
        typeStyle09Size = ComposeUtilsKt.packInt(24);
        typeStyle09Tracking = ComposeUtilsKt.packHeight(0.0);
        typeStyle09Weight = typeStyle08Weight;
        // Style 10 returns to the text family by copying 03 rather than 09, which ends the display
        // chain.
        typeStyle10Family = typeStyle03Family;
        // Style 10's numbers, line height 20, size 14 and tracking 0.1, recur in styles 15, 25 and
        // 30.
        typeStyle10LineHeight = ComposeUtilsKt.packHeight(20.0);
        typeStyle10Size = ComposeUtilsKt.packInt(14);
        typeStyle10Tracking = ComposeUtilsKt.packHeight(0.1);
        // labelWeight enters here and, through the copy chains, reaches styles 11–12, 14–24 and
        // 28.
        typeStyle10Weight = TypefaceTokens.labelWeight;
        typeStyle11Family = typeStyle10Family;
        typeStyle11LineHeight = ComposeUtilsKt.packHeight(16.0);
        typeStyle11Size = ComposeUtilsKt.packInt(12);
        typeStyle11Tracking = ComposeUtilsKt.packHeight(0.5);
        typeStyle11Weight = typeStyle10Weight;
        typeStyle12Family = typeStyle11Family;
        typeStyle12LineHeight = ComposeUtilsKt.packHeight(16.0);
        // Style 12 matches 11 except for size 11 instead of 12, keeping line height 16 and
        // tracking 0.5.
        typeStyle12Size = ComposeUtilsKt.packInt(11);
        typeStyle12Tracking = ComposeUtilsKt.packHeight(0.5);
        typeStyle12Weight = typeStyle11Weight;
        // Style 13 copies family and weight from 09, so it uses the display family with the base
        // weight, at size 22 and line height 28.
        typeStyle13Family = typeStyle09Family;
        typeStyle13LineHeight = ComposeUtilsKt.packHeight(28.0);
        typeStyle13Size = ComposeUtilsKt.packInt(22);
        typeStyle13Tracking = ComposeUtilsKt.packHeight(0.0);
        typeStyle13Weight = typeStyle09Weight;
        // Style 14 goes back to 12's text family and label weight; styles 14–18 then run 16/24,
        // 14/20, 16/24, 14/20 and 12/16 for size/line height, with trackings 0.2, 0.1, 0.15, 0.25
        // and 0.4.
        typeStyle14Family = typeStyle12Family;
        typeStyle14LineHeight = ComposeUtilsKt.packHeight(24.0);
        typeStyle14Size = ComposeUtilsKt.packInt(16);
        typeStyle14Tracking = ComposeUtilsKt.packHeight(0.2);
        typeStyle14Weight = typeStyle12Weight;
        typeStyle15Family = typeStyle14Family;
        typeStyle15LineHeight = ComposeUtilsKt.packHeight(20.0);
        typeStyle15Size = ComposeUtilsKt.packInt(14);
        typeStyle15Tracking = ComposeUtilsKt.packHeight(0.1);
        typeStyle15Weight = typeStyle14Weight;
        typeStyle16Family = typeStyle15Family;
        typeStyle16LineHeight = ComposeUtilsKt.packHeight(24.0);
        typeStyle16Size = ComposeUtilsKt.packInt(16);
        // Tracking 0.15 appears only here and in style 29.
        typeStyle16Tracking = ComposeUtilsKt.packHeight(0.15);
        typeStyle16Weight = typeStyle15Weight;
        typeStyle17Family = typeStyle16Family;
        typeStyle17LineHeight = ComposeUtilsKt.packHeight(20.0);
        typeStyle17Size = ComposeUtilsKt.packInt(14);
        typeStyle17Tracking = ComposeUtilsKt.packHeight(0.25);
        typeStyle17Weight = typeStyle16Weight;
        typeStyle18Family = typeStyle17Family;
        typeStyle18LineHeight = ComposeUtilsKt.packHeight(16.0);
        typeStyle18Size = ComposeUtilsKt.packInt(12);
        typeStyle18Tracking = ComposeUtilsKt.packHeight(0.4);
        typeStyle18Weight = typeStyle17Weight;
        // Style 19 takes the display family through 13 but the label weight through 18, so 19–24
        // repeat the sizes and line heights of 04–09 with label weight and zero tracking.
        typeStyle19Family = typeStyle13Family;
        typeStyle19LineHeight = ComposeUtilsKt.packHeight(64.0);
        typeStyle19Size = ComposeUtilsKt.packInt(57);
        typeStyle19Tracking = ComposeUtilsKt.packInt(0);
        typeStyle19Weight = typeStyle18Weight;
        typeStyle20Family = typeStyle19Family;
        typeStyle20LineHeight = ComposeUtilsKt.packHeight(52.0);
        typeStyle20Size = ComposeUtilsKt.packInt(45);
        typeStyle20Tracking = ComposeUtilsKt.packInt(0);
        typeStyle20Weight = typeStyle19Weight;
        typeStyle21Family = typeStyle20Family;
        typeStyle21LineHeight = ComposeUtilsKt.packHeight(44.0);
        typeStyle21Size = ComposeUtilsKt.packInt(36);
        typeStyle21Tracking = ComposeUtilsKt.packInt(0);
        typeStyle21Weight = typeStyle20Weight;
        typeStyle22Family = typeStyle21Family;
        typeStyle22LineHeight = ComposeUtilsKt.packHeight(40.0);
        typeStyle22Size = ComposeUtilsKt.packInt(32);
        typeStyle22Tracking = ComposeUtilsKt.packInt(0);
        typeStyle22Weight = typeStyle21Weight;
        typeStyle23Family = typeStyle22Family;
        typeStyle23LineHeight = ComposeUtilsKt.packHeight(36.0);
        typeStyle23Size = ComposeUtilsKt.packInt(28);
        typeStyle23Tracking = ComposeUtilsKt.packInt(0);
        typeStyle23Weight = typeStyle22Weight;
        typeStyle24Family = typeStyle23Family;
        typeStyle24LineHeight = ComposeUtilsKt.packHeight(32.0);
        typeStyle24Size = ComposeUtilsKt.packInt(24);
        typeStyle24Tracking = ComposeUtilsKt.packInt(0);
        typeStyle24Weight = typeStyle23Weight;
        // Style 25 returns to the text family through 18; styles 25–27 repeat the numbers of 10–12
        // exactly and differ only in weight.
        typeStyle25Family = typeStyle18Family;
        typeStyle25LineHeight = ComposeUtilsKt.packHeight(20.0);
        typeStyle25Size = ComposeUtilsKt.packInt(14);
        typeStyle25Tracking = ComposeUtilsKt.packHeight(0.1);
        // secondaryLabelWeight starts here and carries to styles 26, 27, 29 and 30 through the
        // copies.
        typeStyle25Weight = TypefaceTokens.secondaryLabelWeight;
        typeStyle26Family = typeStyle25Family;
        typeStyle26LineHeight = ComposeUtilsKt.packHeight(16.0);
        typeStyle26Size = ComposeUtilsKt.packInt(12);
        typeStyle26Tracking = ComposeUtilsKt.packHeight(0.5);
        typeStyle26Weight = typeStyle25Weight;
        typeStyle27Family = typeStyle26Family;
        typeStyle27LineHeight = ComposeUtilsKt.packHeight(16.0);
        typeStyle27Size = ComposeUtilsKt.packInt(11);
        typeStyle27Tracking = ComposeUtilsKt.packHeight(0.5);
        typeStyle27Weight = typeStyle26Weight;
        // Style 28 copies 24 for family and weight, so it has style 13's numbers with the label
        // weight instead of the base weight.
        typeStyle28Family = typeStyle24Family;
        typeStyle28LineHeight = ComposeUtilsKt.packHeight(28.0);
        typeStyle28Size = ComposeUtilsKt.packInt(22);
        typeStyle28Tracking = ComposeUtilsKt.packInt(0);
        typeStyle28Weight = typeStyle24Weight;
        // Style 29 skips 28 and copies 27, so it uses the text family with the secondary weight;
        // 29 and 30 repeat the numbers of styles 16 and 15.
        typeStyle29Family = typeStyle27Family;
        typeStyle29LineHeight = ComposeUtilsKt.packHeight(24.0);
        typeStyle29Size = ComposeUtilsKt.packInt(16);
        typeStyle29Tracking = ComposeUtilsKt.packHeight(0.15);
        typeStyle29Weight = typeStyle27Weight;
        typeStyle30Family = typeStyle29Family;
        typeStyle30LineHeight = ComposeUtilsKt.packHeight(20.0);
        typeStyle30Size = ComposeUtilsKt.packInt(14);
        typeStyle30Tracking = ComposeUtilsKt.packHeight(0.1);
        // Style 30 ends the last chain, and nothing in this class reads it; a new style would need
        // five blank fields, each assigned once in this block after its sources.
        typeStyle30Weight = typeStyle29Weight;
    }
}
