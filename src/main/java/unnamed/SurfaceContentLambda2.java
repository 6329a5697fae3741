/*
 * Two-argument composable body that draws a styled surface. It sizes, rounds and pads a modifier
 * from the SurfaceStyle. It then calls drawBorder with the shape, the resolved container and
 * content colors, the elevation, and a composable lambda that renders the content, header and
 * footer. When composer.o returns false, only composer.C is called.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda2 implements Function2 {
    public final SurfaceStyle surfaceStyle;
    public final ColorSpace2 shape;
    public final ComposableLambdaImpl content;
    public final Function2 header;
    public final Function2 footer;

    public SurfaceContentLambda2(SurfaceStyle surfaceStyle, ColorSpace2 shape,
                                 ComposableLambdaImpl content,
                                 Function2 header, Function2 footer) {
        this.surfaceStyle = surfaceStyle;
        this.shape = shape;
        this.content = content;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        boolean shouldRun = false;
        // shouldRun is false only when the low two bits of changed equal 2. For example, changed 2
        // gives false, while 0, 1 and 3 give true.
        if ((intValue & 3) != 2) {
            shouldRun = true;
        }
        if (composer.o(intValue & 1, shouldRun)) {
            SurfaceStyle surfaceStyle = this.surfaceStyle;
            Dp dp = surfaceStyle.borderWidth;
            float f = surfaceStyle.cornerRadius;
            // Minimum height leaves room for the corner radius on both sides plus the border.
            float minHeight = dp != null ? (2 * f) + dp.value : Float.NaN;
            // Applied in this order: corner radius, then sizeIn with 0 and minHeight, then padding
            // with 0 and surfaceStyle.padding. The trailing 1 is passed to both size helpers
            // unchanged.
            androidx.compose.ui.b modifier = SizeModifiers.padding(SizeModifiers.sizeIn(ComposeUtils.withUniformCornerRadius(androidx.compose.ui.b.a.b, f), 0.0f, minHeight, 1), 0.0f, surfaceStyle.padding, 1);
            // The inner lambda is keyed 2091186961 and captures the style, content, header and
            // footer. 12582912 and 80 are passed through unchanged.
            SurfaceUtils.drawBorder(modifier, this.shape, surfaceStyle.containerColor.resolve(composer), surfaceStyle.contentColor.resolve(composer), 0.0f, surfaceStyle.elevation, null, ComposableLambdas.composableLambda(2091186961, new LambdaPair(surfaceStyle, this.content, this.header, this.footer), composer), composer, 12582912, 80);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
