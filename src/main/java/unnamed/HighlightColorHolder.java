/*
 * Holds a single packed color constant, built by ColorUtils.color when the class loads.
 */
package unnamed;

public final class HighlightColorHolder {
   public static final long HIGHLIGHT_COLOR = ColorUtils.color(4292993505L);
}
