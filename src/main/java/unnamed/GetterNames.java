/*
 * Two ModuleSource constants, built from the names getFirst and getLast.
 */
package unnamed;

public final class GetterNames {
    public static final ModuleSource GET_FIRST = ModuleSource.of("getFirst");
    public static final ModuleSource GET_LAST = ModuleSource.of("getLast");
}
