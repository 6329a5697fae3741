/*
 * Shares a single path node for java.lang.Class.
 */
package unnamed;

public final class JavaTypes {
    public static final PathNode classType = new PathNode("java.lang.Class");
}
