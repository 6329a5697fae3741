/*
 * Accumulates text style attributes, each starting unset, and fills the unset ones from a parent
 * style through inheritFrom. Unset means -1 for int attributes, null for strings, ruby and
 * alignments, Float.MAX_VALUE for the size scale, and a false has-flag for each of the two colors.
 */
package unnamed;

import android.text.Layout;

public final class TextStyleBuilder {
    /**
     * Colors need separate has-flags because any int, 0 and -1 included, can be a color, so no
     * sentinel value is available.
     */
    public int backgroundColor;
    public int bold = -1;
    public int fontColor;
    public String fontFamily;
    /**
     * fontSize has no unset marker of its own; it counts as set only together with fontSizeUnit.
     */
    public float fontSize;
    public int fontSizeUnit = -1;
    public float fontSizeScale = Float.MAX_VALUE;
    public int fontWeight = -1;
    public boolean hasBackgroundColor;
    public boolean hasFontColor;
    public int italic = -1;
    public String label;
    public int lineThrough = -1;
    public Layout.Alignment multiRowAlignment;
    public RubyAnnotation ruby;
    public int rubyTextPosition = -1;
    public String styleUrl;
    public String subtitle;
    public int textCombine = -1;
    public Layout.Alignment textAlignment;
    public int underline = -1;

    public final String getLabel() {
        return this.label;
    }

    public final String getStyleUrl() {
        return this.styleUrl;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Fields already set here win, and only unset ones take the parent's value; a null parent
     * changes nothing. Example: bold -1 with parent bold 1 becomes 1, while bold 0 stays 0. A
     * later call with another parent fills only what is still unset, so the first parent to supply
     * a field wins.
     */
    public final void inheritFrom(TextStyleBuilder textStyleBuilder) {
        if (textStyleBuilder != null) {
            if (!this.hasFontColor && textStyleBuilder.hasFontColor) {
                this.fontColor = textStyleBuilder.fontColor;
                this.hasFontColor = true;
            }
            // Copying an unset parent value leaves -1 in place, so no check on the parent is
            // needed.
            if (this.underline == -1) {
                this.underline = textStyleBuilder.underline;
            }
            if (this.lineThrough == -1) {
                this.lineThrough = textStyleBuilder.lineThrough;
            }
            if (this.fontFamily == null && textStyleBuilder.fontFamily != null) {
                this.fontFamily = textStyleBuilder.fontFamily;
            }
            if (this.bold == -1) {
                this.bold = textStyleBuilder.bold;
            }
            if (this.italic == -1) {
                this.italic = textStyleBuilder.italic;
            }
            if (this.textCombine == -1) {
                this.textCombine = textStyleBuilder.textCombine;
            }
            if (this.textAlignment == null && textStyleBuilder.textAlignment != null) {
                this.textAlignment = textStyleBuilder.textAlignment;
            }
            if (this.multiRowAlignment == null && textStyleBuilder.multiRowAlignment != null) {
                this.multiRowAlignment = textStyleBuilder.multiRowAlignment;
            }
            if (this.rubyTextPosition == -1) {
                this.rubyTextPosition = textStyleBuilder.rubyTextPosition;
            }
            if (this.fontSizeUnit == -1) {
                // Unit and size are copied as a pair so a size is never combined with another
                // style's unit.
                this.fontSizeUnit = textStyleBuilder.fontSizeUnit;
                this.fontSize = textStyleBuilder.fontSize;
            }
            if (this.ruby == null) {
                this.ruby = textStyleBuilder.ruby;
            }
            if (this.fontSizeScale == Float.MAX_VALUE) {
                this.fontSizeScale = textStyleBuilder.fontSizeScale;
            }
            if (this.label == null) {
                this.label = textStyleBuilder.label;
            }
            if (this.subtitle == null) {
                this.subtitle = textStyleBuilder.subtitle;
            }
            if (!this.hasBackgroundColor && textStyleBuilder.hasBackgroundColor) {
                this.backgroundColor = textStyleBuilder.backgroundColor;
                this.hasBackgroundColor = true;
            }
            // Unlike the other int fields this also checks the parent, though copying -1 onto -1
            // would give the same result.
            if (this.fontWeight == -1 && textStyleBuilder.fontWeight != -1) {
                this.fontWeight = textStyleBuilder.fontWeight;
            }
        }
    }
}
