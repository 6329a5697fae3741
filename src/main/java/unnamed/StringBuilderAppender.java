package unnamed;

/** String building of generated toString methods. */
public final class StringBuilderAppender {

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
