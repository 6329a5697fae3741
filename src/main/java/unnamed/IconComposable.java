/*
 * Compose lambda that wraps content in a content color and then a content alpha. Mode 0 provides
 * the color through ColorProviders, and its child is a mode 1 instance holding the same fields.
 * Mode 1 provides an alpha, taken from size when it is non-null and otherwise from the color's
 * alpha, and then composes content. In each mode, when composer.R returns false, composer.U is
 * called instead and nothing is provided.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    /**
     * The two constructors differ only in parameter order, which lets Java tell the mode 0
     * overload from the mode 1 overload.
     */
    public IconComposable(long color, Float size, Function2 content) {
        this.mode = 0;
        this.color = color;
        this.size = size;
        this.content = content;
    }

    public IconComposable(Float size, Function2 content, long color) {
        this.mode = 1;
        this.size = size;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                GapComposer composer = (GapComposer) obj;
                // obj2 is an int of flags. Bit 0 is passed as the first argument, and "low two
                // bits are not 2" as the second. For example, flags 3 pass 1 and true, while flags
                // 2 pass 0 and false.
                if (composer.R(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The child is a new mode 1 instance with the same size, content and color, so
                    // the alpha is provided inside the color provider.
                    LocalScope.provide(ColorProviders.providesColor(this.color, HashUtils.distanceBetween), ComposableLambdaFactory.create(-1624601445, composer, new IconComposable(this.size, this.content, this.color)), composer, 56);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                GapComposer groupComposer = (GapComposer) obj;
                boolean parametersChanged;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    parametersChanged = true;
                } else {
                    parametersChanged = false;
                }
                if (!groupComposer.R(((Integer) obj2).intValue() & 1, parametersChanged)) {
                    groupComposer.U();
                } else {
                    // An explicit size takes precedence as the alpha. Without it, the alpha is
                    // derived from the color by ColorValue.alphaOf.
                    Float size = this.size;
                    if (size != null) {
                        groupComposer.a0(1484860324);
                        LocalScope.provide(AlphaProvider.local.provides(size), this.content, groupComposer, 8);
                        groupComposer.p(false);
                    } else {
                        groupComposer.a0(1485059902);
                        LocalScope.provide(AlphaProvider.local.provides(ColorValue.alphaOf(this.color)), this.content, groupComposer, 8);
                        groupComposer.p(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public final Float size;
    public final Function2 content;
    public final long color;
    public final int mode;
}
