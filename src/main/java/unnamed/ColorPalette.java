/*
 * Immutable value holding five packed color longs for content, stroke, two backgrounds and links,
 * each handled through Color2 helpers. Equality, hashing and text output each cover the same five
 * fields in the same order.
 */
package unnamed;

public final class ColorPalette {
    public final long contentPrimary;
    public final long strokePrimary;
    public final long backgroundPrimary;
    public final long backgroundSecondary;
    public final long linkColor;

    public ColorPalette(long contentPrimary, long strokePrimary, long backgroundPrimary, long backgroundSecondary, long linkColor) {
        this.contentPrimary = contentPrimary;
        this.strokePrimary = strokePrimary;
        this.backgroundPrimary = backgroundPrimary;
        this.backgroundSecondary = backgroundSecondary;
        this.linkColor = linkColor;
    }

    public ColorPalette() {
        // Default palette: the first four colors come from the matching AppTheme entries, and the
        // link color is converted from a fixed ARGB constant by ColorFactory.fromArgb.
        this(AppTheme.contentPrimary.value, AppTheme.strokePrimary.value, AppTheme.backgroundPrimary.value, AppTheme.backgroundSecondary.value, ColorFactory.fromArgb(4279374354L));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorPalette)) {
            return false;
        }
        final ColorPalette colorPalette = (ColorPalette)o;
        // Fields are compared one by one with Color2.areEqual, and the && chain stops at the first
        // mismatch.
        return Color2.areEqual(this.contentPrimary, colorPalette.contentPrimary) && Color2.areEqual(this.strokePrimary, colorPalette.strokePrimary) && Color2.areEqual(this.backgroundPrimary, colorPalette.backgroundPrimary) && Color2.areEqual(this.backgroundSecondary, colorPalette.backgroundSecondary) && Color2.areEqual(this.linkColor, colorPalette.linkColor);
    }

    @Override
    public final int hashCode() {
        final int stability = Color2.stability;
        final CapacityLimits.Companion companion = CapacityLimits.companion;
        // Starts from contentPrimary's hash times 31, folds in stroke, background and secondary
        // background in that order through Helpers.hashLong with multiplier 31, then adds
        // linkColor's hash unscaled; a new field must be added here and in equals.
        return Long.hashCode(this.linkColor) + Helpers.hashLong(Helpers.hashLong(Helpers.hashLong(Long.hashCode(this.contentPrimary) * 31, 31, this.strokePrimary), 31, this.backgroundPrimary), 31, this.backgroundSecondary);
    }

    @Override
    public final String toString() {
        final String content = Color2.describe(this.contentPrimary);
        final String stroke = Color2.describe(this.strokePrimary);
        final String background = Color2.describe(this.backgroundPrimary);
        final String backgroundAlt = Color2.describe(this.backgroundSecondary);
        final String link = Color2.describe(this.linkColor);
        // Builds the form ColorPalette(contentPrimary=..., linkColor=...) in three helper calls;
        // the last call appends the link value and the closing parenthesis.
        final StringBuilder builder = ErrorHelpers.concat5("ColorPalette(contentPrimary=", content, ", strokePrimary=", stroke, ", backgroundPrimary=");
        StringBuilderAppender.append4(builder, background, ", backgroundSecondary=", backgroundAlt, ", linkColor=");
        return StringBuilderFinisher.finish(builder, link, ")");
    }
}
