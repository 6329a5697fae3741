/*
 * Function object that checks the dirty flags with the composer. It then either provides the
 * stored theme, mapped through ThemeMapper, around the stored content or takes the composer's
 * other branch. It returns Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda3 implements Function2 {
    public final ThemeConfig $theme;
    public final Function2 $content;

    public ThemedContentLambda3(ThemeConfig theme, Function2 content) {
        this.$theme = theme;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $dirty = (Integer) p2;
        // ($dirty & 3) != 2 is false only when the low two bits are exactly binary 10, e.g. dirty
        // 2 gives false and dirty 3 gives true.
        if ($composer.o($dirty & 1, ($dirty & 3) != 2)) {
            ThemeProviderKt.ProvideTheme(ThemeMapper.INSTANCE.map(this.$theme), this.$content, $composer, 8);
        } else {
            $composer.C();
        }
        return Unit.INSTANCE;
    }
}
