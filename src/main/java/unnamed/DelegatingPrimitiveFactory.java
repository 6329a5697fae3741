/*
 * A PrimitiveFactory registered under a key id that builds each primitive by handing the input
 * straight to a wrapped PrimitiveFunction. Any GeneralSecurityException from that function
 * propagates unchanged.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DelegatingPrimitiveFactory extends PrimitiveFactory {
    public final PrimitiveFunction wrappedFactory;

    public DelegatingPrimitiveFactory(final PrimitiveKeyId keyId, final PrimitiveFunction wrappedFactory) {
        super(keyId);
        this.wrappedFactory = wrappedFactory;
    }

    @Override
    public final PrimitiveResult create(final PrimitiveInput input) throws GeneralSecurityException {
        return this.wrappedFactory.apply(input);
    }
}
