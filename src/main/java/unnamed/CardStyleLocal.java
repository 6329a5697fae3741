/*
 * Holds the static LocalCardStyle, built from ProviderLambdas(5), and remembers an overscroll
 * effect made from the provider it yields.
 */
package unnamed;

public final class CardStyleLocal {
    public static final ValueState2 LocalCardStyle;

    static {
        ProviderLambdas defaultFactory = new ProviderLambdas(5);
        LocalCardStyle = new ValueState2<>(defaultFactory);
    }

    /**
     * Returns null when composer.K gives no provider. Otherwise the slot value is reused, and is
     * rebuilt with createOverscrollEffect only when composer.I(provider) is true or the slot holds
     * the a_2.a marker. Both exits call composer.D after composer.J.
     */
    public static final ScrollDelegate rememberCardStyle(androidx.compose.runtime.a composer) {
        composer.J(282942128);
        OverscrollEffectProvider provider = (OverscrollEffectProvider) composer.K(LocalCardStyle);
        if (provider == null) {
            composer.D();
            return null;
        }
        boolean keyChanged = composer.I(provider);
        Object value = composer.v();
        if (keyChanged || value == androidx.compose.runtime.a.a_2.a) {
            value = provider.createOverscrollEffect();
            composer.p(value);
        }
        ScrollDelegate delegate = (ScrollDelegate) value;
        composer.D();
        return delegate;
    }
}
