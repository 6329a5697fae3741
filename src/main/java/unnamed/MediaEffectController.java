/*
 * Contract for applying an effect from a long value, an enabled flag and a colour transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@RestrictedApi
public interface MediaEffectController {
    void applyEffect(long value, boolean enabled, Function1<? super Color2, Color2> colorTransform);

    void applyEffectDefault(long value, boolean enabled, Function1 colorTransform);
}
