/*
 * Defines packed color constants. The static block converts each 32-bit value with
 * ColorUtils.color, keeps three of them as locals and builds DarkColorScheme and LightColorScheme
 * from them. Many swatches repeat the same input value, so changing a shade means updating every
 * place that uses it.
 */
package unnamed;

public final class ColorTokens2 {
   public static final long ColorSwatch1;
   public static final long ColorSwatch2;
   public static final long ColorSwatch3;
   public static final long ColorSwatch4;
   public static final long ColorSwatch5;
   public static final long ColorSwatch6;
   public static final long ColorSwatch7;
   public static final long ColorSwatch8;
   public static final long ColorSwatch9;
   public static final long ColorSwatch10;
   public static final long ColorSwatch11;
   public static final long ColorSwatch12;
   public static final long ColorSwatch13;
   public static final long ColorSwatch14;
   public static final long ColorSwatch15;
   public static final long ColorSwatch16;
   public static final long ColorSwatch17;
   public static final long ColorSwatch18;
   public static final long ColorSwatch19;
   public static final long ColorSwatch20;
   public static final long ColorSwatch21;
   public static final long ColorSwatch22;
   public static final long ColorSwatch23;
   public static final long ColorSwatch24;
   public static final long ColorSwatch25;
   public static final ColorScheme DarkColorScheme;
   public static final ColorScheme LightColorScheme;

   static {
      // darkPrimary, darkSecondary and darkTertiary are locals, so they reach other code only
      // through DarkColorScheme.
      long darkPrimary = ColorUtils.color(4279374354L);
      long darkSecondary = ColorUtils.color(4281742902L);
      ColorSwatch1 = ColorUtils.color(4284111450L);
      ColorSwatch2 = ColorUtils.color(4291822107L);
      long darkTertiary = ColorUtils.color(4294967295L);
      ColorSwatch3 = ColorUtils.color(4281626295L);
      ColorSwatch4 = ColorUtils.color(4292861919L);
      ColorSwatch5 = ColorUtils.color(4280427042L);
      // ColorSwatch6 is also the first color of LightColorScheme, and this assignment runs before
      // that scheme is built at the end of the block.
      ColorSwatch6 = ColorUtils.color(4294506744L);
      long lightSecondary = ColorUtils.color(4292072403L);
      ColorSwatch7 = ColorUtils.color(4290493371L);
      ColorSwatch8 = ColorUtils.color(4293556608L);
      // lightTertiary uses the same input value as darkPrimary, and so do ColorSwatch13, 14, 16,
      // 21 and 23.
      long lightTertiary = ColorUtils.color(4279374354L);
      ColorSwatch9 = ColorUtils.color(4285243869L);
      ColorSwatch10 = ColorUtils.color(4282532418L);
      ColorSwatch11 = ColorUtils.color(4290493371L);
      // ColorSwatch12, 15, 17, 18, 20, 22 and 24 share darkTertiary's input value.
      ColorSwatch12 = ColorUtils.color(4294967295L);
      ColorSwatch13 = ColorUtils.color(4279374354L);
      ColorSwatch14 = ColorUtils.color(4279374354L);
      ColorSwatch15 = ColorUtils.color(4294967295L);
      ColorSwatch16 = ColorUtils.color(4279374354L);
      ColorSwatch17 = ColorUtils.color(4294967295L);
      ColorSwatch18 = ColorUtils.color(4294967295L);
      // ColorSwatch19 and 25 repeat ColorSwatch5's input, and ColorSwatch11 repeats
      // ColorSwatch7's.
      ColorSwatch19 = ColorUtils.color(4280427042L);
      ColorSwatch20 = ColorUtils.color(4294967295L);
      ColorSwatch21 = ColorUtils.color(4279374354L);
      ColorSwatch22 = ColorUtils.color(4294967295L);
      ColorSwatch23 = ColorUtils.color(4279374354L);
      ColorSwatch24 = ColorUtils.color(4294967295L);
      ColorSwatch25 = ColorUtils.color(4280427042L);
      DarkColorScheme = ColorSchemeKt.darkColorScheme(darkPrimary, 0L, darkSecondary, darkTertiary, 4074);
      LightColorScheme = ColorSchemeKt.lightColorScheme(ColorSwatch6, 0L, lightSecondary, lightTertiary, 4074);
   }
}
