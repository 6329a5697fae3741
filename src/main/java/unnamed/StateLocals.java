/*
 * Holds a composition local of CrownStickerSizes built from LocalFactory(1). currentState passes
 * it to composer.K and casts the result.
 */
package unnamed;

public final class StateLocals {
    public static final CompositionLocalHolder<CrownStickerSizes> localState = new CompositionLocalHolder<>(new LocalFactory(1));

    public static final CrownStickerSizes currentState(androidx.compose.runtime.a composer) {
        return (CrownStickerSizes) composer.K(localState);
    }
}
