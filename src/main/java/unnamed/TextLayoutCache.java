/*
 * Keeps one cached paragraph, an ItemList built from the text, a style resolved for the layout
 * direction, the placeholders, the density and the font resolver. updateParagraph has to be called
 * before paragraph is read, because the field stays null until then. The paragraph is rebuilt only
 * when nothing is cached, when the direction differs, or when the cached one reports isStale.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class TextLayoutCache {
    public final AnnotatedText text;
    public final TextStyleData style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density3 density;
    public final androidx.compose.ui.text.font.d.a fontFamilyResolver;
    public final List<AnnotatedText.Range<TextPlaceholder>> placeholders;
    /**
     * Stays null until the first updateParagraph and then holds the direction the current
     * paragraph was built for.
     */
    public LayoutDirection layoutDirection;
    public ItemList paragraph;

    public TextLayoutCache(AnnotatedText text, TextStyleData style, boolean softWrap, Density3 density, androidx.compose.ui.text.font.d.a fontFamilyResolver, List placeholders) {
        this.text = text;
        this.style = style;
        // maxLines, minLines and overflow are fixed in the constructor rather than taken as
        // arguments.
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = placeholders;
    }

    public final void updateParagraph(LayoutDirection layoutDirection) {
        ItemList paragraph = this.paragraph;
        // Rebuild when nothing is cached, the direction changed or the cached one is stale.
        if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.isStale()) {
            this.layoutDirection = layoutDirection;
            // Resolving defaults against the new direction means a direction change can produce a
            // differently resolved style.
            TextStyleData resolvedStyle = LockObject.resolveDefaults(this.style, layoutDirection);
            paragraph = new ItemList(this.text, resolvedStyle, this.placeholders, this.density, this.fontFamilyResolver);
        }
        // When no rebuild happened, this stores the same object again.
        this.paragraph = paragraph;
    }
}
