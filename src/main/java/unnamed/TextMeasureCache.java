/*
 * Turns a line count into height constraints for text in one resolved style, density and font
 * resolver. The one-line height and the extra height per line are measured once by building
 * paragraphs and then kept in the instance, so later calls do only arithmetic. Factory.obtain
 * reuses the caller's previous instance, or the last instance it created, when direction, resolved
 * style, density, font scale and resolver identity all match. Otherwise it builds a new instance
 * and stores it in cachedInstance.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextMeasureCache {
    /**
     * Last instance built by Factory.obtain and shared by all callers; only obtain writes it.
     */
    public static TextMeasureCache cachedInstance;
    public final LayoutDirection direction;
    public final TextStyleSpec fontFamily;
    public final DensityImpl density;
    public final androidx.compose.ui.text.font.d.a fontResolver;
    /**
     * The stored fontFamily resolved once more with direction; this is the style passed to the
     * paragraph measurements.
     */
    public final TextStyleSpec resolvedFontFamily;
    /**
     * lineStep and baseHeight stay NaN until the first clampToLines call; after that they hold the
     * per-line step and the one-line height.
     */
    public float lineStep;
    public float baseHeight;

    public TextMeasureCache(LayoutDirection direction, TextStyleSpec fontFamily, DensityImpl density,
            androidx.compose.ui.text.font.d.a fontResolver) {
        this.direction = direction;
        this.fontFamily = fontFamily;
        this.density = density;
        this.fontResolver = fontResolver;
        resolvedFontFamily = LockObject.resolve(fontFamily, direction);
        lineStep = Float.NaN;
        baseHeight = Float.NaN;
    }

    public final long clampToLines(long constraints, int lines) {
        float baseHeight = this.baseHeight;
        float lineStep = this.lineStep;
        int height = 0;
        // Measure one and two lines once to learn the first-line height and the per-line step.
        if (Float.isNaN(baseHeight) || Float.isNaN(lineStep)) {
            String divider = DividerText.divider;
            long oneLineConstraints = ConstraintsKit.create(0, 0, 0, 0, 15);
            baseHeight = ParagraphBuilder.build(divider, resolvedFontFamily, oneLineConstraints, density, fontResolver,
                    null, 1, 96).getHeight();
            String doubleDivider = DividerText.doubleDivider;
            long twoLineConstraints = ConstraintsKit.create(0, 0, 0, 0, 15);
            lineStep = ParagraphBuilder.build(doubleDivider, resolvedFontFamily, twoLineConstraints, density,
                    fontResolver, null, 2, 96).getHeight() - baseHeight;
            this.baseHeight = baseHeight;
            this.lineStep = lineStep;
        }
        // A count of 1 keeps the incoming minimum height instead of the measured one.
        if (lines != 1) {
            // Example: a base of 20 and a step of 18 with 3 lines gives round(18 * 2 + 20) = 56. A
            // negative result leaves height at 0, and the height is then capped at the maximum
            // height.
            int rounded = Math.round(lineStep * (lines - 1) + baseHeight);
            if (rounded >= 0) {
                height = rounded;
            }
            int maxHeight = ConstraintsReader.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = ConstraintsReader.minHeight(constraints);
        }
        int maxHeight = ConstraintsReader.maxHeight(constraints);
        // The widths and the maximum height pass through unchanged, and only the minimum height is
        // replaced.
        return ConstraintsKit.fromBounds(ConstraintsReader.minWidth(constraints),
                ConstraintsReader.maxWidth(constraints), height, maxHeight);
    }

    public static final class Factory {
        public static TextMeasureCache obtain(TextMeasureCache previous, LayoutDirection direction,
                TextStyleSpec style, DensitySource densitySource, androidx.compose.ui.text.font.d.a fontResolver) {
            // Density, font scale and resolver identity are compared. The style is
            // resolved before comparing because fontFamily holds the resolved style.
            if (previous != null && direction == previous.direction
                    && LockObject.resolve(style, direction).equals(previous.fontFamily)
                    && densitySource.getDensity() == previous.density.density
                    && densitySource.getFontScale() == previous.density.fontScale
                    && fontResolver == previous.fontResolver) {
                return previous;
            }
            // Second check: the static last-built instance, tested with the same five conditions.
            TextMeasureCache cached = TextMeasureCache.cachedInstance;
            if (cached != null && direction == cached.direction
                    && LockObject.resolve(style, direction).equals(cached.fontFamily)
                    && densitySource.getDensity() == cached.density.density
                    && densitySource.getFontScale() == cached.density.fontScale
                    && fontResolver == cached.fontResolver) {
                return cached;
            }
            TextStyleSpec resolved = LockObject.resolve(style, direction);
            float density = densitySource.getDensity();
            float fontScale = densitySource.getFontScale();
            DensityImpl densityImpl = new DensityImpl(density, fontScale);
            // The new instance is both returned and stored as cachedInstance, replacing the
            // earlier one.
            return TextMeasureCache.cachedInstance = new TextMeasureCache(direction, resolved, densityImpl, fontResolver);
        }
    }
}
