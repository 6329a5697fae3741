/*
 * Holds the FilterContext for the name kotlin.suspend, built once in the static initializer.
 */
package unnamed;

public abstract class SuspendNames {
    public static final FilterContext SUSPEND;

    static {
        SUSPEND = new FilterContext("kotlin.suspend");
        new ClassId(BuiltinNames.KOTLIN_PACKAGE, UrlPath.of("suspend"));
    }
}
