/*
 * Defines six fixed presets of three-entry float arrays. Every instance starts with offsets and
 * stops at 0, 0.5, 1 and weights 0.24, 0.52, 0.24, summing to 1, and the static block then
 * overwrites selected entries. Example: UPPER_STRONG ends with stops 0.55, 0.74, 1.0 and offsets
 * 0.35, 1.0, 1.0; each WEAK preset has offsets 0, 0.3, 0.4. No preset changes weights.
 */
package unnamed;

public final class ThemePalette {
    public static final ThemePalette UPPER_STRONG;
    public static final ThemePalette MIDDLE_STRONG;
    public static final ThemePalette LOWER_STRONG;
    public static final ThemePalette UPPER_WEAK;
    public static final ThemePalette MIDDLE_WEAK;
    public static final ThemePalette LOWER_WEAK;
    /**
     * The fields are final but the arrays are not, so a write into a preset's array changes it for
     * every user of that preset.
     */
    public final float[] offsets;
    public final float[] stops;
    public final float[] weights;

    static {
        UPPER_STRONG = new ThemePalette();
        UPPER_STRONG.stops[0] = 0.55f;
        UPPER_STRONG.stops[1] = 0.74f;
        UPPER_STRONG.offsets[0] = 0.35f;
        UPPER_STRONG.offsets[1] = 1.0f;
        MIDDLE_STRONG = new ThemePalette();
        MIDDLE_STRONG.stops[0] = 0.3f;
        MIDDLE_STRONG.stops[1] = 0.5f;
        MIDDLE_STRONG.stops[2] = 0.7f;
        MIDDLE_STRONG.offsets[0] = 0.35f;
        MIDDLE_STRONG.offsets[1] = 1.0f;
        LOWER_STRONG = new ThemePalette();
        // LOWER presets keep stops[0] at 0 from the constructor, giving 0, 0.26, 0.45.
        LOWER_STRONG.stops[1] = 0.26f;
        LOWER_STRONG.stops[2] = 0.45f;
        LOWER_STRONG.offsets[0] = 0.35f;
        LOWER_STRONG.offsets[1] = 1.0f;
        UPPER_WEAK = new ThemePalette();
        UPPER_WEAK.stops[0] = 0.55f;
        UPPER_WEAK.stops[1] = 0.74f;
        UPPER_WEAK.offsets[1] = 0.3f;
        UPPER_WEAK.offsets[2] = 0.4f;
        MIDDLE_WEAK = new ThemePalette();
        MIDDLE_WEAK.stops[0] = 0.3f;
        MIDDLE_WEAK.stops[1] = 0.5f;
        MIDDLE_WEAK.stops[2] = 0.7f;
        MIDDLE_WEAK.offsets[1] = 0.3f;
        MIDDLE_WEAK.offsets[2] = 0.4f;
        LOWER_WEAK = new ThemePalette();
        LOWER_WEAK.stops[1] = 0.26f;
        LOWER_WEAK.stops[2] = 0.45f;
        LOWER_WEAK.offsets[1] = 0.3f;
        LOWER_WEAK.offsets[2] = 0.4f;
    }

    public ThemePalette() {
        this.offsets = new float[3];
        this.stops = new float[3];
        this.weights = new float[3];
        this.offsets[0] = 0.0f;
        this.offsets[1] = 0.5f;
        this.offsets[2] = 1.0f;
        this.stops[0] = 0.0f;
        this.stops[1] = 0.5f;
        this.stops[2] = 1.0f;
        this.weights[0] = 0.24f;
        this.weights[1] = 0.52f;
        this.weights[2] = 0.24f;
    }
}
