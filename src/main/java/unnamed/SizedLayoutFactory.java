/*
 * A deferred factory that creates a new SizedLayout from the stored size and builder on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizedLayoutFactory implements Function0
{
    public final int size;
    public final Function0 builder;
    
    public SizedLayoutFactory(final int mWidth, final Function0 builder) {
        this.size = mWidth;
        this.builder = builder;
    }
    
    @Override
    public final Object invoke() {
        // The middle argument is always 0.0F.
        return new SizedLayout(this.size, 0.0F, this.builder);
    }
}
