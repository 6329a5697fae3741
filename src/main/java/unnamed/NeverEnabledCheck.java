/*
 * A feature check that reports disabled on every call.
 */
package unnamed;

public final class NeverEnabledCheck implements FeatureCheck {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
