package unnamed;

/** Hash steps of generated hashCode methods: add a field's hash, then multiply. */
public final class HashUtils {

    public static int combineBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
