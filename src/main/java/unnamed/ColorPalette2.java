/*
 * Holds ten fixed colors as longs. Each is converted once at class initialization from a packed
 * 32-bit ARGB value by ColorUtils.fromArgb; the values are written as longs because most exceed
 * the int range.
 */
package unnamed;

public final class ColorPalette2 {
   public static final long color1 = ColorUtils.fromArgb(4294440948L);
   public static final long color2 = ColorUtils.fromArgb(4281479730L);
   public static final long color3 = ColorUtils.fromArgb(4293980398L);
   public static final long color4 = ColorUtils.fromArgb(2582704366L);
   public static final long color5 = ColorUtils.fromArgb(2581125336L);
   public static final long color6 = ColorUtils.fromArgb(2572309071L);
   public static final long color7 = ColorUtils.fromArgb(2570927420L);
   public static final long color8 = ColorUtils.fromArgb(4283585103L);
   public static final long color9 = ColorUtils.fromArgb(4284111450L);
   public static final long color10 = ColorUtils.fromArgb(4290493371L);
}
