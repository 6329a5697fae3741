/*
 * Exposes one shared array of three theme attribute ids in a fixed order.
 */
package unnamed;

public final class AttrIds {
    public static final int[] themeAttrIds;

    static {
        int[] intArray = {R.attr.verticalPadding, R.attr.horizontalPadding, R.attr.paddingAboveText};
        themeAttrIds = intArray;
    }
}
