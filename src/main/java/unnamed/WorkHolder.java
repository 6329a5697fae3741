/*
 * Holds one shared WorkName constant labelled AnyWork, created at class load.
 */
package unnamed;

public abstract class WorkHolder {
    public static final WorkName anyWork = new WorkName("AnyWork");
}
