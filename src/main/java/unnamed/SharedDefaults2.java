/*
 * Holds one shared ComposeShapeHolder built from DefaultShapeSource.DEFAULT for reuse.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final ComposeShapeHolder defaultConfig = new ComposeShapeHolder(DefaultShapeSource.DEFAULT);
}
