/*
 * Gives every implementor the shared ConfigDefaults instance as the constant config.
 */
package unnamed;

public interface ConfigHolder3 {
    ConfigDefaults config = ConfigDefaults.instance;
}
