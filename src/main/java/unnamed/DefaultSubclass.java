/*
 * A DensityRounder with no behavior of its own, built by passing 0 to its constructor.
 */
package unnamed;

public final class DefaultSubclass extends DensityRounder {
    public DefaultSubclass() {
        super(0);
    }
}
