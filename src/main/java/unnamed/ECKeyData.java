/*
 * Immutable holder of an ECPoint together with its key config, a byte-string source and a boxed
 * weight. The overrides expose config as the state, source as the screen and the weight unchanged.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class ECKeyData extends ScreenDescriptor
{
    public final EcKeyConfig config;
    public final ECPoint point;
    public final ByteStringData source;
    public final Integer weight;
    
    public ECKeyData(final EcKeyConfig config, final ECPoint point, final ByteStringData source, final Integer weight) {
        this.config = config;
        this.point = point;
        this.source = source;
        this.weight = weight;
    }
    
    @Override
    public final KeyConfig getState() {
        return this.config;
    }
    
    @Override
    public final Integer getWeight() {
        return this.weight;
    }
    
    @Override
    public final ByteStringData getScreen() {
        return this.source;
    }
}
