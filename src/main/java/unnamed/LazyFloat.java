/*
 * Float wrapper that keeps NaN until its value is first read, then parses the inherited content
 * text and caches the result. Equality and hashing read through floatValue, so they trigger that
 * parse.
 */
package unnamed;

public final class LazyFloat extends LazyNumber {
    public float value;

    public LazyFloat(float f) {
        super(null);
        this.value = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LazyFloat) {
            float thisValue = floatValue();
            float otherValue = ((LazyFloat) o).floatValue();
            // NaN never equals itself with ==, so two NaN values are matched here explicitly.
            if (Float.isNaN(thisValue) && Float.isNaN(otherValue)) {
                return true;
            }
            if (thisValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        float v = floatValue();
        // 0.0f and -0.0f compare equal, so both hash with 0 to stay consistent with equals.
        return (super.hashCode() * 31) + (v != 0.0f ? Float.floatToIntBits(v) : 0);
    }

    // a NaN value is parsed lazily from the element's text
    @Override
    public final float floatValue() {
        if (Float.isNaN(this.value)) {
            char[] content = this.content;
            if (content != null && content.length >= 1) {
                this.value = Float.parseFloat(text());
            }
        }
        return this.value;
    }

    @Override
    public final int intValue() {
        if (Float.isNaN(this.value)) {
            char[] content = this.content;
            if (content != null && content.length >= 1) {
                // The text must be an integer literal here; "2.5" would make Integer.parseInt
                // throw NumberFormatException.
                this.value = Integer.parseInt(text());
            }
        }
        return (int) this.value;
    }
}
