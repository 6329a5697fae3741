/*
 * BaseLayoutState built from a LayoutContext that also holds a LayoutCache made with 7 and the
 * ComposeSingletons.lambda1 provider.
 */
package unnamed;

public final class LayoutState2 extends BaseLayoutState implements LayoutStateListener {
    public final LayoutCache factory;
    public final androidx.compose.runtime.internal.a provider;

    public LayoutState2(LayoutContext layoutContext) {
        super(layoutContext);
        this.factory = new LayoutCache(7);
        this.provider = ComposeSingletons.lambda1;
    }
}
