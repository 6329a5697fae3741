/*
 * doubleDivider is divider, then a newline, then divider again.
 */
package unnamed;

public final class DividerText {
    public static final String divider = kotlin.text.b.m(10, "H");
    public static final String doubleDivider = DividerText.divider + "\n" + DividerText.divider;
}
