package unnamed;

/** Hash steps of generated hashCode methods: add a field's hash, then multiply. */
public final class HashUtils {

    public static int combineBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
