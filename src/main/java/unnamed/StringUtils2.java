package unnamed;

/** String building of generated toString methods with two values. */
public final class StringUtils2 {

    public static String formatPair(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
