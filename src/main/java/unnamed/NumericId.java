/*
 * Wraps a boxed Long and delegates JSON output, equality, hashing and text form to it.
 */
package unnamed;

import com.peltador.cooking.network.models.NumberOrStringId;

/**
 * A {@link NumberOrStringId} holding a numeric value, written as a bare number.
 */
public final class NumericId implements NumberOrStringId {

    public final Long value;

    public NumericId(Long value) {
        this.value = value;
    }

    @Override
    public void toJson(JsonWriter jsonWriter) {
        // Unboxing makes a null value throw NullPointerException here, as the direct calls in
        // equals, hashCode and toString also do.
        jsonWriter.value(value.longValue());
    }

    /**
     * An instance never equals another NumberOrStringId implementation holding the same digits,
     * because the instanceof check names this class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumericId)) {
            return false;
        }
        NumericId otherId = (NumericId) other;
        return value.equals(otherId.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }

}
