/*
 * A concrete WrapperBase subclass that passes its WrapperConfig straight through and adds no
 * behaviour.
 */
package unnamed;

public final class ConfigurableWrapper extends WrapperBase {
    public ConfigurableWrapper(WrapperConfig config) {
        super(config);
    }
}
