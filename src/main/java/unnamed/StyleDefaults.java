/*
 * Builds a shared default style and a state factory once at class load, and gives a style a font
 * family only when it lacks one.
 */
package unnamed;

public final class StyleDefaults {
    public static final Density DEFAULT_STYLE;
    public static final StateFactory DEFAULT_ADAPTER;

    static {
        ShadowStyle shadowStyle = new ShadowStyle(ShadowStyle.Color.BLACK, 0, 0);
        DEFAULT_STYLE = Density.copy(Density.EMPTY, 0L, 0L, null, null, 0L, 0, 0L, DefaultsHolder.DEFAULT_FLAGS, shadowStyle, 15204351);
        FactoryImpl factory = new FactoryImpl(7);
        DEFAULT_ADAPTER = new StateFactory<>(factory);
    }

    public static final Density applyFallback(Density style, FontFamily fontFamily) {
        // A style that already has a family comes back as the same object, and only a style
        // without one is copied with the fallback family.
        return style.spanStyle.fontFamily == null ? Density.copy(style, 0L, 0L, null, fontFamily, 0L, 0, 0L, null, null, 16777183) : style;
    }
}
