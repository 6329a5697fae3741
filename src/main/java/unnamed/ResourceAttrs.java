/*
 * Attribute id arrays, each with one entry; the first two hold the same value.
 */
package unnamed;

public abstract class ResourceAttrs {
    public static final int[] ATTRS_BASE = {16842755};
    public static final int[] ATTRS_ALT = {16842755};
    public static final int[] ATTRS_EXTRA = {2130968988};
}
