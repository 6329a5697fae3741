/*
 * Constant arrays of attribute resource ids; the arrays themselves are mutable, so callers must
 * not write into them.
 */
package unnamed;

public final class StyleableAttrs
{
    public static final int[] attrIds = new int[]{16842755, 2130968578, 2130968980, 2130968981, 2130969835};
    public static final int[] extraAttrIds = {2130969518};
    public static final int[] otherAttrIds = {2130969176};
}
