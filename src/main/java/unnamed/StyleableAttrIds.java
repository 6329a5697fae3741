/*
 * Holds styleable attribute id arrays for color state list items, font families and their fonts,
 * and gradient colors and their items.
 */
package unnamed;

public abstract class StyleableAttrIds {
    /**
     * Within each array the values are kept in ascending order.
     */
    public static final int[] COLOR_STATE_LIST_ITEM = {16843173, 16843551, 16844359, 2130968634, 2130969285};

    public static final int[] FONT_FAMILY = {2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162};

    public static final int[] FONT_FAMILY_FONT = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969153, 2130969163, 2130969164,
            2130969165, 2130969986};

    /**
     * Two of these values also appear in FONT_FAMILY and one in FONT_FAMILY_FONT.
     */
    public static final int[] FONT_ATTRS = {2130969161, 2130969162, 2130969164};

    public static final int[] GRADIENT_COLOR = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};

    /**
     * Its first value is shared with COLOR_STATE_LIST_ITEM.
     */
    public static final int[] GRADIENT_COLOR_ITEM = {16843173, 16844052};
}
