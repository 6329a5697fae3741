/*
 * Attribute id arrays: primary and secondary both hold android.R.attr.name, and tertiary holds a
 * single numeric resource id.
 */
package unnamed;

public final class StyleableAttrs2 {
    public static final int[] ATTR_IDS_PRIMARY = new int[]{android.R.attr.name};
    public static final int[] ATTR_IDS_SECONDARY = new int[]{android.R.attr.name};
    public static final int[] ATTR_IDS_TERTIARY = new int[]{2130968988};
}
