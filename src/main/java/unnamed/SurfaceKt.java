/*
 * Composable surface helpers. Surface and SurfaceWithBorder resolve defaulted parameters from a
 * bit mask and add the requested elevation to the value LocalContentAlpha currently holds. They
 * then provide the content color and that summed elevation to the content they wrap.
 * withBorderAndPadding assembles a surface's modifier chain, and resolveDisabledColor tints the
 * palette's surface color by elevation.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;

public abstract class SurfaceKt {

    public static final ComposeShapeHolder LocalContentAlpha;

    // Bits of defaults mark parameters that fall back to their default values.
    public static final void Surface(Modifier2 modifier, Shape shape, long color, long contentColor, float elevation, float extraElevation, BorderSpec border, androidx.compose.runtime.internal.a content, ComposeContext composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = ModifierRoot.EMPTY;
        }
        if ((defaults & 2) != 0) {
            shape = LayoutFactory.defaultShape;
        }
        if ((defaults & 4) != 0) {
            CompositionKey paletteKey = ColorLocals.LOCAL_PALETTE;
            // Color is resolved before the content color below, because contentColorFor works from
            // the final color.
            color = ((ColorPalette) ((GapComposer) composer).j(paletteKey)).surface;
        }
        long resolvedContentColor = (defaults & 8) != 0 ? ColorLocals.contentColorFor(color, composer) : contentColor;
        float baseElevation = (defaults & 16) != 0 ? 0.0f : elevation;
        float resolvedExtraElevation = (defaults & 32) != 0 ? 0.0f : extraElevation;
        BorderSpec resolvedBorder = (defaults & 64) != 0 ? null : border;
        ProvidedEntry[] entries = new ProvidedEntry[2];
        GapComposer gapComposer = (GapComposer) composer;
        ComposeShapeHolder composeShapeHolder = LocalContentAlpha;
        // Elevation builds up through nesting: with 2 dp already provided and an elevation of 4,
        // the content sees 6 dp.
        float absoluteElevation = baseElevation + ((DpValue) gapComposer.j(composeShapeHolder)).value;
        entries[0] = HashUtils.provideColor(resolvedContentColor, ColorHolder.LOCAL_CONTENT_COLOR);
        entries[1] = composeShapeHolder.provides(new DpValue(absoluteElevation));
        // Only absoluteElevation, not baseElevation, is passed on to the content box.
        ContentRedrawer.provideAll(entries, ComposableLambdas.rememberLambda(421772006, gapComposer, new ContentBoxComposable(modifier, shape, color, absoluteElevation, resolvedBorder, resolvedExtraElevation, content)), gapComposer, 56);
    }

    public static final void SurfaceWithBorder(Function0 onClick, Modifier2 modifier, boolean enabled, Shape shape, long color, long contentColor, float elevation, float extraElevation, BorderSpec border, RequestHandler requestHandler, androidx.compose.runtime.internal.a content, ComposeContext composer, int changed, int defaults) {
        // The mask bits here sit at different positions than in Surface (4, 64, 128 and 256), and
        // contentColor has no default bit, so it is used as passed.
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        float baseElevation = (defaults & 64) != 0 ? 0.0f : elevation;
        float resolvedExtraElevation = (defaults & 128) != 0 ? 0.0f : extraElevation;
        BorderSpec resolvedBorder = (defaults & 256) != 0 ? null : border;
        GapComposer gapComposer = (GapComposer) composer;
        RequestHandler resolvedHandler;
        // Without a caller-supplied handler, the value from gapComposer.O() is reused unless it is
        // the EMPTY marker, in which case InteractionSources.create makes one. Each branch calls
        // a0 with its own key and then p(false).
        if (requestHandler == null) {
            gapComposer.a0(-1701037204);
            Object remembered = gapComposer.O();
            resolvedHandler = (RequestHandler) (remembered == ComposerConstants.EMPTY ? InteractionSources.create(gapComposer) : remembered);
            gapComposer.p(false);
        } else {
            gapComposer.a0(2023337163);
            gapComposer.p(false);
            resolvedHandler = requestHandler;
        }
        ProvidedEntry[] entries = new ProvidedEntry[2];
        ComposeShapeHolder composeShapeHolder = LocalContentAlpha;
        float absoluteElevation = ((DpValue) gapComposer.j(composeShapeHolder)).value + baseElevation;
        entries[0] = HashUtils.provideColor(contentColor, ColorHolder.LOCAL_CONTENT_COLOR);
        entries[1] = composeShapeHolder.provides(new DpValue(absoluteElevation));
        ContentRedrawer.provideAll(entries, ComposableLambdas.rememberLambda(849208527, gapComposer, new SurfaceContentLambda(absoluteElevation, resolvedExtraElevation, color, resolvedBorder, modifier, resolvedHandler, shape, content, onClick, resolvedEnabled)), gapComposer, 56);
    }

    public static final Modifier2 withBorderAndPadding(Modifier2 modifier, Shape shape, long color, BorderSpec border, float elevation) {
        Modifier2 empty = ModifierRoot.EMPTY;
        // The layers apply in this order: the elevation effect only when elevation is above zero,
        // then the border only when one is given, then the background color in the shape, and
        // finally a clip to the shape.
        return ComposerUtils.clip(ComposableLambdas.background(modifier.then(elevation > 0.0f ? androidx.compose.ui.graphics.d.b(empty, 0.0f, 0.0f, 0.0f, elevation, shape, 124895) : empty)
                .then(border != null ? CoroutineUtils.border(empty, border.width, border.brush, shape) : empty), color, shape), shape);
    }

    public static final long resolveDisabledColor(long color, float elevation, GapComposer composer) {
        ColorPalette palette = (ColorPalette) composer.j(ColorLocals.LOCAL_PALETTE);
        boolean overlayEnabled = (Boolean) composer.j(ColorLocals.LOCAL_OVERLAY_ENABLED);
        long surface = palette.surface;
        // Only the palette's own surface color is tinted, and only while the overlay is enabled;
        // any other color is returned unchanged.
        if (ColorValue.isSame(color, surface) && overlayEnabled) {
            if (DpValue.isEqual(elevation, 0.0f)) {
                return surface;
            }
            // The overlay alpha is (ln(elevation + 1) * 4.5 + 2) / 100; at elevation 1 that is
            // about 0.051, composited over the surface color.
            color = CoroutineUtils.compositeOver(ColorValue.withAlpha(((((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f, palette.overlay), surface);
        }
        return color;
    }

    static {
        LazyValueProvider lazyValueProvider = new LazyValueProvider(27);
        LocalContentAlpha = new ComposeShapeHolder(lazyValueProvider);
    }
}
