/*
 * Caches one ParagraphLayout and rebuilds it only when none exists yet, the requested layout
 * direction differs from the stored one, or the current layout reports itself outdated. A rebuild
 * resolves the stored text style for the new direction and combines it with the stored density
 * source, font settings and span list.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LayoutCache {
    public ParagraphLayout paragraphLayout;
    public LayoutDirection layoutDirection;
    public final ContentSource2 density;
    public final TextStyleSpec textStyle;
    public final int maxWidth;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final FloatReader fontFamilyResolver;
    public final ResolverParams fontResolver;
    public final List spanStyles;

    public LayoutCache(ContentSource2 contentSource2, TextStyleSpec textStyle, boolean softWrap, FloatReader floatReader, ResolverParams resolverParams, List list) {
        this.density = contentSource2;
        this.textStyle = textStyle;
        // The constructor fixes the width limit at Integer.MAX_VALUE and both line counts at 1;
        // only softWrap comes from the caller.
        this.maxWidth = Integer.MAX_VALUE;
        this.maxLines = 1;
        this.softWrap = softWrap;
        this.minLines = 1;
        this.fontFamilyResolver = floatReader;
        this.fontResolver = resolverParams;
        this.spanStyles = list;
    }

    public final void updateLayoutDirection(LayoutDirection layoutDirection) {
        ParagraphLayout paragraphLayout = this.paragraphLayout;
        // Reuse requires all three tests to pass; switching from LayoutDirection.Ltr to
        // LayoutDirection.Rtl forces a new ParagraphLayout even when isOutdated is false.
        if (paragraphLayout == null || layoutDirection != this.layoutDirection || paragraphLayout.isOutdated()) {
            this.layoutDirection = layoutDirection;
            TextStyleSpec resolvedStyle = AppComposeUtils.resolveForDirection(this.textStyle, layoutDirection);
            ContentSource2 contentSource2 = this.density;
            FloatReader floatReader = this.fontFamilyResolver;
            ResolverParams resolverParams = this.fontResolver;
            List list = this.spanStyles;
            paragraphLayout = new ParagraphLayout(contentSource2, resolvedStyle, list, floatReader, resolverParams);
        }
        this.paragraphLayout = paragraphLayout;
    }
}
