package unnamed;

/** Hash step of generated hashCode methods for an int field: add its hash, then multiply. */
public final class HashMath {

    public static int combineInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
