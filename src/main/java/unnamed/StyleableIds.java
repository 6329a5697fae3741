/*
 * Holds five constant int arrays of ids named for styleable lookups. The order of entries within
 * each array is fixed by its initializer.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] auxAttrs = {16842753, 16842960, 2130969648};
    public static final int[] primaryAttrs = {16842960, 2130968998, 2130969067, 2130969080, 2130969292, 2130969582,
            2130969583, 2130969584, 2130969585, 2130969586, 2130969641};
    public static final int[] secondaryAttrs = {16842755, 16843245, 2130968648, 2130969530};
    /**
     * This array holds exactly one id.
     */
    public static final int[] singleAttr = {2130969751};
    public static final int[] tertiaryAttrs = {16844014, 2130968578, 2130969458, 2130969990};
}
