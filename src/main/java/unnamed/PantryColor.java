/*
 * Holds a fixed set of ColorProvider constants plus a singleton INSTANCE, and builds every swatch
 * once during class initialization from one or two values passed through ColorUtils.fromArgb.
 * Callers read the swatch fields statically, and nothing in the class changes them after the
 * static block runs. Several swatches are built from the same inputs in the same order, and some
 * pairs use the same two inputs swapped. Changing one literal therefore does not change the other
 * swatches that share its value. Equality, hashing and the string form ignore identity and treat
 * every PantryColor alike.
 */
package unnamed;

public final class PantryColor {
    /**
     * Created before the static block because static initializers run in textual order; the
     * constructor touches no swatch, so the swatch fields being unassigned at this point does no
     * harm.
     */
    public static final PantryColor INSTANCE = new PantryColor();
    /**
     * Each swatch is final and assigned exactly once in the static block; every provider gets two
     * fromArgb results, either two different values or the same value twice.
     */
    public static final ColorProvider swatchB;
    public static final ColorProvider swatchC;
    public static final ColorProvider swatchD;
    public static final ColorProvider swatchE;
    public static final ColorProvider swatchF;
    public static final ColorProvider swatchG;
    public static final ColorProvider swatchH;
    public static final ColorProvider swatchI;
    public static final ColorProvider swatchJ;
    public static final ColorProvider swatchK;
    public static final ColorProvider swatchL;
    public static final ColorProvider swatchM;
    public static final ColorProvider swatchN;
    public static final ColorProvider swatchO;
    public static final ColorProvider swatchP;
    public static final ColorProvider swatchQ;
    public static final ColorProvider swatchR;
    public static final ColorProvider swatchS;
    public static final ColorProvider swatchT;
    public static final ColorProvider swatchU;
    public static final ColorProvider swatchV;
    public static final ColorProvider swatchW;
    public static final ColorProvider swatchX;
    public static final ColorProvider swatchY;
    public static final ColorProvider swatchZ;
    public static final ColorProvider swatchAA;
    public static final ColorProvider swatchAB;
    public static final ColorProvider swatchAC;
    public static final ColorProvider swatchAD;
    public static final ColorProvider swatchAE;
    public static final ColorProvider swatchAF;
    public static final ColorProvider swatchAG;
    public static final ColorProvider swatchAH;
    public static final ColorProvider swatchAI;
    public static final ColorProvider swatchAJ;
    public static final ColorProvider swatchAK;
    public static final ColorProvider swatchAL;
    public static final ColorProvider swatchAM;
    public static final ColorProvider swatchAN;
    public static final ColorProvider swatchAO;

    static {
        // The literals are long rather than int because values such as 4294967295L exceed
        // Integer.MAX_VALUE. swatchB and swatchF receive the same two inputs in the same order, as
        // do swatchC, swatchAH and swatchAK, as do swatchD, swatchG and swatchAG, and as do
        // swatchAF and swatchAJ.
        swatchB = new ColorProvider(ColorUtils.fromArgb(4280427042L), ColorUtils.fromArgb(4294967295L));
        swatchC = new ColorProvider(ColorUtils.fromArgb(4285624689L), ColorUtils.fromArgb(4291611852L));
        // swatchD takes swatchC's two inputs in reverse order.
        swatchD = new ColorProvider(ColorUtils.fromArgb(4291611852L), ColorUtils.fromArgb(4285624689L));
        // Where both arguments share one value, fromArgb is called once and the local is passed
        // twice, so the two arguments are always the identical result.
        long colorE = ColorUtils.fromArgb(4291756032L);
        swatchE = new ColorProvider(colorE, colorE);
        swatchF = new ColorProvider(ColorUtils.fromArgb(4280427042L), ColorUtils.fromArgb(4294967295L));
        swatchG = new ColorProvider(ColorUtils.fromArgb(4291611852L), ColorUtils.fromArgb(4285624689L));
        long colorH = ColorUtils.fromArgb(2160905420L);
        swatchH = new ColorProvider(colorH, colorH);
        long colorI = ColorUtils.fromArgb(4291756032L);
        swatchI = new ColorProvider(colorI, colorI);
        // swatchJ and swatchAN use the same pair of inputs in opposite order.
        swatchJ = new ColorProvider(ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4279966491L));
        // swatchK and swatchAO likewise swap the same two inputs.
        swatchK = new ColorProvider(ColorUtils.fromArgb(4294506741L), ColorUtils.fromArgb(4280427042L));
        long colorL = ColorUtils.fromArgb(4280427042L);
        swatchL = new ColorProvider(colorL, colorL);
        long colorM = ColorUtils.fromArgb(4285624689L);
        swatchM = new ColorProvider(colorM, colorM);
        long colorN = ColorUtils.fromArgb(4291611852L);
        swatchN = new ColorProvider(colorN, colorN);
        long colorO = ColorUtils.fromArgb(4291756032L);
        swatchO = new ColorProvider(colorO, colorO);
        long colorP = ColorUtils.fromArgb(4280427042L);
        swatchP = new ColorProvider(colorP, colorP);
        long colorQ = ColorUtils.fromArgb(4291611852L);
        swatchQ = new ColorProvider(colorQ, colorQ);
        long colorR = ColorUtils.fromArgb(2160905420L);
        swatchR = new ColorProvider(colorR, colorR);
        long colorS = ColorUtils.fromArgb(4291756032L);
        swatchS = new ColorProvider(colorS, colorS);
        long colorT = ColorUtils.fromArgb(4294967295L);
        swatchT = new ColorProvider(colorT, colorT);
        long colorU = ColorUtils.fromArgb(4294506741L);
        swatchU = new ColorProvider(colorU, colorU);
        long colorV = ColorUtils.fromArgb(4294967295L);
        swatchV = new ColorProvider(colorV, colorV);
        long colorW = ColorUtils.fromArgb(4291611852L);
        swatchW = new ColorProvider(colorW, colorW);
        long colorX = ColorUtils.fromArgb(4285624689L);
        swatchX = new ColorProvider(colorX, colorX);
        long colorY = ColorUtils.fromArgb(4291756032L);
        swatchY = new ColorProvider(colorY, colorY);
        long colorZ = ColorUtils.fromArgb(4294967295L);
        swatchZ = new ColorProvider(colorZ, colorZ);
        long colorAA = ColorUtils.fromArgb(4285624689L);
        swatchAA = new ColorProvider(colorAA, colorAA);
        long colorAB = ColorUtils.fromArgb(2160905420L);
        swatchAB = new ColorProvider(colorAB, colorAB);
        long colorAC = ColorUtils.fromArgb(4291756032L);
        swatchAC = new ColorProvider(colorAC, colorAC);
        long colorAD = ColorUtils.fromArgb(4279966491L);
        swatchAD = new ColorProvider(colorAD, colorAD);
        long colorAE = ColorUtils.fromArgb(4280427042L);
        swatchAE = new ColorProvider(colorAE, colorAE);
        // swatchAF takes swatchB's pair reversed.
        swatchAF = new ColorProvider(ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4280427042L));
        swatchAG = new ColorProvider(ColorUtils.fromArgb(4291611852L), ColorUtils.fromArgb(4285624689L));
        swatchAH = new ColorProvider(ColorUtils.fromArgb(4285624689L), ColorUtils.fromArgb(4291611852L));
        long colorAI = ColorUtils.fromArgb(4291756032L);
        swatchAI = new ColorProvider(colorAI, colorAI);
        swatchAJ = new ColorProvider(ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4280427042L));
        swatchAK = new ColorProvider(ColorUtils.fromArgb(4285624689L), ColorUtils.fromArgb(4291611852L));
        long colorAL = ColorUtils.fromArgb(2160905420L);
        swatchAL = new ColorProvider(colorAL, colorAL);
        long colorAM = ColorUtils.fromArgb(4291756032L);
        swatchAM = new ColorProvider(colorAM, colorAM);
        swatchAN = new ColorProvider(ColorUtils.fromArgb(4279966491L), ColorUtils.fromArgb(4294967295L));
        swatchAO = new ColorProvider(ColorUtils.fromArgb(4280427042L), ColorUtils.fromArgb(4294506741L));
    }

    /**
     * Any PantryColor equals any other because the only checks are identity and type; null fails
     * the instanceof test and gives false. The default constructor is still public, so extra
     * instances can exist, yet they all compare equal to INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PantryColor)) {
            return false;
        }
        return true;
    }

    /**
     * Returns one constant for every instance, which keeps hashing consistent with equals treating
     * all instances as equal.
     */
    @Override
    public final int hashCode() {
        return -2003922968;
    }

    /**
     * Returns the class name as a fixed string, independent of any swatch.
     */
    @Override
    public final String toString() {
        return "PantryColor";
    }
}
