/*
 * Holds one shared ComposeStateHolder, built once when the class is initialized.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final ComposeStateHolder defaultConfig;

    static {
        ComposeStateHolder stateHolder = new ComposeStateHolder(new LazyValueProvider(21));
        defaultConfig = stateHolder;
    }
}
