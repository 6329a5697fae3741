/*
 * Groups of attribute id arrays for styled-attribute lookups, each listed in ascending order. An
 * entry's position is the index used to read that attribute from the values returned for its
 * array, so inserting or reordering entries shifts every later index.
 */
package unnamed;

/** Attribute id arrays used for reading styled attributes. */
public abstract class ThemeAttrIds {
    public static final int[] attrIdsA = {16843534, 2130969670};
    public static final int[] attrIdsB = {16843247, 16843248, 16843249, 2130969007, 2130969793, 2130969794};
    public static final int[] attrIdsC = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969000, 2130969001,
            2130969002, 2130969006, 2130969525, 2130969591};
    public static final int[] attrIdsD = {2130969994};
    /**
     * attrIdsF is attrIdsE without its last id, and attrIdsD holds only that last id.
     */
    public static final int[] attrIdsE = {16842930, 16843256, 2130969068, 2130969069, 2130969994};
    public static final int[] attrIdsF = {16842930, 16843256, 2130969068, 2130969069};
    public static final int[] attrIdsG = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630, 2130968632,
            2130968992, 2130968996, 2130969053, 2130969055, 2130969169, 2130969213, 2130969218, 2130969249, 2130969281,
            2130969293, 2130969541, 2130969570, 2130969669, 2130969687, 2130969720, 2130969792, 2130969934, 2130970015};
    public static final int[] attrIdsH = {16842994, 16843049, 16843050, 2130968631};
    public static final int[] attrIdsI = {16843239, 2130969242, 2130969542};
    public static final int[] attrIdsJ = {16843039, 16843040, 2130969447, 2130969452};
    public static final int[] attrIdsK = {16842994, 16843062, 2130968625, 2130969459, 2130969666, 2130969696, 2130969989};
    /**
     * attrIdsL and attrIdsM hold the same ten ids, and the six ids in attrIdsB are a subset of
     * them.
     */
    public static final int[] attrIdsL = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969007, 2130969793, 2130969794,
            2130969802, 2130969803};
    public static final int[] attrIdsM = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969007, 2130969793, 2130969794,
            2130969802, 2130969803};
}
