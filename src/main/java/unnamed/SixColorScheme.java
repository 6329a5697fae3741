/*
 * Value holder for six color longs, in constructor order: primary, secondary, tertiary, surface,
 * background and on-surface. Equality compares each pair through ColorValue.areEqual, and hashing
 * folds all six into one int.
 */
package unnamed;

public final class SixColorScheme {
    public final long colorBackground;
    public final long colorOnSurface;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorSurface;
    public final long colorTertiary;

    public SixColorScheme(long j, long j2, long j3, long j4, long j5, long j6) {
        this.colorPrimary = j;
        this.colorSecondary = j2;
        this.colorTertiary = j3;
        this.colorSurface = j4;
        this.colorBackground = j5;
        this.colorOnSurface = j6;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof SixColorScheme)) {
            return false;
        }
        SixColorScheme sixColorScheme = (SixColorScheme) other;
        // Pairs are compared in constructor order, and the first mismatch returns false.
        if (!ColorValue.areEqual(this.colorPrimary, sixColorScheme.colorPrimary)) {
            return false;
        }
        if (!ColorValue.areEqual(this.colorSecondary, sixColorScheme.colorSecondary)) {
            return false;
        }
        if (!ColorValue.areEqual(this.colorTertiary, sixColorScheme.colorTertiary)) {
            return false;
        }
        if (!ColorValue.areEqual(this.colorSurface, sixColorScheme.colorSurface)) {
            return false;
        }
        if (!ColorValue.areEqual(this.colorBackground, sixColorScheme.colorBackground)) {
            return false;
        }
        return ColorValue.areEqual(this.colorOnSurface, sixColorScheme.colorOnSurface);
    }

    @Override
    public final int hashCode() {
        int i2 = ColorValue.STABLE_FLAGS;
        ValueType valueType = ValueTypes.LONG;
        // Starts from primary's hash times 31, folds in secondary through background with
        // HashUtils.combine and 31, then adds on-surface's Long.hashCode without a further
        // multiply.
        return Long.hashCode(this.colorOnSurface) + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.colorPrimary) * 31, 31, this.colorSecondary), 31, this.colorTertiary), 31, this.colorSurface), 31, this.colorBackground);
    }
}
