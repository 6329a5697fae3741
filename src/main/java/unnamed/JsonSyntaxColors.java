/*
 * Holds six colors for the parts of JSON syntax, compared and printed through Color2 helpers
 * rather than as raw longs. equals checks the fields in declaration order and stops at the first
 * mismatch. hashCode folds the first five fields through nested HashHelpers.mix calls and adds
 * punctuation's Long.hashCode at the end.
 */
package unnamed;

public final class JsonSyntaxColors {
    /**
     * Each long here is handled only through Color2 helpers in this class, never compared or
     * printed directly.
     */
    public final long key;
    public final long string;
    public final long number;
    public final long booleanValue;
    public final long nullValue;
    public final long punctuation;

    public JsonSyntaxColors(long key, long string, long number, long booleanValue, long nullValue, long punctuation) {
        this.key = key;
        this.string = string;
        this.number = number;
        this.booleanValue = booleanValue;
        this.nullValue = nullValue;
        this.punctuation = punctuation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonSyntaxColors)) {
            return false;
        }
        JsonSyntaxColors that = (JsonSyntaxColors) other;
        if (!Color2.colorEquals(this.key, that.key)) {
            return false;
        }
        if (!Color2.colorEquals(this.string, that.string)) {
            return false;
        }
        if (!Color2.colorEquals(this.number, that.number)) {
            return false;
        }
        if (!Color2.colorEquals(this.booleanValue, that.booleanValue)) {
            return false;
        }
        if (!Color2.colorEquals(this.nullValue, that.nullValue)) {
            return false;
        }
        if (!Color2.colorEquals(this.punctuation, that.punctuation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int marker = Color2.marker;
        PackedULong.Companion companion = PackedULong.Companion;
        // Starts from Long.hashCode(key) * 31, then passes string, number, booleanValue and
        // nullValue through HashHelpers.mix with 31, innermost first; punctuation is added
        // afterwards with no further multiply.
        int partial = HashHelpers.mix(HashHelpers.mix(HashHelpers.mix(HashHelpers.mix(Long.hashCode(this.key) * 31, 31, this.string), 31, this.number), 31, this.booleanValue), 31, this.nullValue);
        return Long.hashCode(this.punctuation) + partial;
    }

    public String toString() {
        // The label printed for booleanValue is "boolean", so the text differs from the field
        // name.
        return "JsonSyntaxColors(key=" + Color2.colorToString(this.key) + ", string=" + Color2.colorToString(this.string) + ", number=" + Color2.colorToString(this.number) + ", boolean=" + Color2.colorToString(this.booleanValue) + ", nullValue=" + Color2.colorToString(this.nullValue) + ", punctuation=" + Color2.colorToString(this.punctuation) + ")";
    }
}
