/*
 * Lets an object set the elevation of a ShadowLayer scope; applyDefaultElevation passes 0 when bit
 * 2 of defaultMask is set, otherwise 8.
 */
package unnamed;

public interface ShadowElevation {
    static void applyDefaultElevation(ShadowElevation target, ShadowLayer.Scope scope, int defaultMask) {
        target.setElevation(scope, (defaultMask & 2) != 0 ? 0.0f : 8.0f);
    }

    void setElevation(ShadowLayer.Scope scope, float elevation);
}
