/*
 * Emits a small card with a shadow, 4 dp rounded corners and the palette's card color. The card
 * holds a remote image on the left and, beside it, a column with two brand logos above two
 * placeholder bars. Three layout nodes are nested: the outer row, the column and the inner logo
 * row. Each node is opened with the same sequence of composer calls and node setters, and each is
 * closed by a composer.T(true) call, innermost first. When composer.o returns false, only C runs,
 * and the restart scope is then handed a lambda that carries the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.AsyncImagePainter;

import com.peltador.cooking.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogoBanner {
    /**
     * n carries the caller's change bits, and each parameter adds its own bit slot: 2 or 4 for
     * modifier and 16 or 32 for value, depending on what composer.I returns.
     */
    public static final void render(final int n, final androidx.compose.runtime.a parentComposer, final androidx.compose.ui.b modifier, final String value) {
        GapComposer composer = parentComposer.h(1353632669);
        NodeApplier applier = composer.a_4;
        int dirty = n | (composer.I(modifier) ? 4 : 2) | (composer.I(value) ? 32 : 16);
        if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeValues.Group group1 = AppTheme.of(composer).group;
            ThemeValues.Group group2 = AppTheme.of(composer).group;
            // The card is fixed at 126 by 44 dp, then given a 1 dp shadow with 4 dp rounded
            // corners before the padding is added.
            androidx.compose.ui.b sized = SizeModifiers.size(modifier, 126.0F, 44.0F);
            Spacing.of(composer).getClass();
            Spacing.of(composer).getClass();
            androidx.compose.ui.b shadowed = PaddingHelper.padded(4.0F, composer, ShadowModifier.shadow(sized, 1.0F, CornerShapes.rounded(4.0F), false, 0L, 0L, 28));
            CompositionKey colorsKey = ColorLocals.localColors;
            long cardColor = ((ColorPalette) composer.K(colorsKey)).cardBackground;
            UiShape rectangle = androidx.compose.ui.graphics.h.a;
            // The card color is applied to the shadowed modifier with the rectangle shape, and the
            // 4 dp inset wraps the result.
            androidx.compose.ui.b rowModifier = InsetHelper.inset(4.0F, composer, BackgroundModifier.background(shadowed, cardColor, rectangle));
            Spacing.of(composer).getClass();
            // Outer row: remote image next to the logo column
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(4.0F,
                    true, new HorizontalAligner()), Alignments.Defaults.rowAlignment, composer, 48);
            // The hash is read from composer.T before the node is opened, and it is later written
            // to the node through setHash.
            int rowHash = Long.hashCode(composer.T);
            PersistentLocalValues rowLocals = composer.O();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null applier fails at once through invalidApplier; the same check is repeated
            // before each of the three nodes.
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            // When composer.S is true, B is called with nodeFactory; otherwise n is called
            // instead, and the setters that follow run in both cases.
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            // These setter functions are fetched once here and reused for the column and the logo
            // row, which apply them in the same order: policy, locals, hash, modifier.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, rowHashKey, setHash);
            Function1<ComposeUiNode, Unit> applyHash = ComposeUiNode.Companion.h;
            NodeUpdater.update(composer, applyHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            StaticLocal contextLocal;
            // The context is read through contextLocal, which is kept in that variable so the
            // image loader in the image call reads the same composition local.
            ImageLoadRequest.Builder requestBuilder = new ImageLoadRequest.Builder((Context) composer.K(contextLocal = AndroidCompositionLocals_androidKt.b));
            // value becomes the request data and is the only caller input that reaches the image.
            requestBuilder.data = value;
            coil3.c.b<List<ImageTransformation>> transformationsKey = ImageExtras.transformationsKey;
            requestBuilder.extrasFactory = new ExtrasFactory(1);
            ImageLoadRequest request = requestBuilder.build();
            ThemeValues.Group group3 = AppTheme.of(composer).group;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The image is a 36 dp square with 2 dp padding, built from the bare companion
            // modifier rather than from the card modifier.
            androidx.compose.ui.b imageModifier = PaddingHelper.padded(2.0F, composer, SizeModifiers.square(companion, 36.0F));
            coil3.compose.a.b(request, null, coil3.h.a((Context) composer.K(contextLocal)), imageModifier, AsyncImagePainter.d0, Alignments.Defaults.imageAlignment, ContentScales.Defaults.imageScale,
                    composer, 12582960, 0, 0);
            androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(companion, 1.0F);
            Spacing.of(composer).getClass();
            androidx.compose.ui.b columnModifier = ComposeHelpers.padding(fullWidth, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Defaults.columnAlignment, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            PersistentLocalValues columnLocals = composer.O();
            androidx.compose.ui.b columnMaterialized = ComposedModifierKt.d(composer, columnModifier);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            // setHashAndUpdate receives the same setHash and applyHash functions that the outer
            // row passed in two separate calls.
            NodeSetup.setHashAndUpdate(columnHash, composer, setHash, composer, applyHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            Spacing.of(composer).getClass();
            // Row holding the two brand logos
            androidx.compose.foundation.layout.k logoRowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(2.0F,
                    true, new HorizontalAligner()), Alignments.Defaults.logoRowAlignment, composer, 48);
            int logoRowHash = Long.hashCode(composer.T);
            PersistentLocalValues logoRowLocals = composer.O();
            // The logo row starts from the plain companion modifier, so it has no size or padding
            // of its own.
            androidx.compose.ui.b logoRowMaterialized = ComposedModifierKt.d(composer, companion);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, logoRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, logoRowLocals, setLocals);
            NodeSetup.setHashAndUpdate(logoRowHash, composer, setHash, composer, applyHash);
            NodeUpdater.set(composer, logoRowMaterialized, setModifier);
            // Both logos are drawable resources drawn 6 dp high, the black logo first and the red
            // one second.
            Painter nytLogo = Painters.fromResource(R.drawable.ic_nyt_logo_black, 0, composer);
            ThemeValues.Group group4 = AppTheme.of(composer).group;
            ImageComposable.image(nytLogo, null, SizeModifiers.height(companion, 6.0F), null, null, 0.0F, null, composer, 56, 120);
            Painter cookingLogo = Painters.fromResource(R.drawable.ic_cooking_logo_red, 0, composer);
            ThemeValues.Group group5 = AppTheme.of(composer).group;
            ImageComposable.image(cookingLogo, null, SizeModifiers.height(companion, 6.0F), null, null, 0.0F, null, composer, 56, 120);
            // This T(true) closes the logo row, and the two calls after the bars close the column
            // and then the outer row; moving any of them changes which node the later children
            // join.
            composer.T(true);
            Spacing.of(composer).getClass();
            ComposeUtils.spacer(composer, SizeModifiers.height(companion, 8.0F));
            // Two placeholder bars below the logos
            ThemeValues.Group group6 = AppTheme.of(composer).group;
            ThemeValues.Group group7 = AppTheme.of(composer).group;
            // The placeholder bars use the palette's placeholder color: a 73 by 5 dp bar, a 3 dp
            // gap, then a 61 by 5 dp bar, each with 1 dp padding.
            BoxLayout.box(BackgroundModifier.background(PaddingHelper.padded(1.0F, composer, SizeModifiers.size(companion, 73.0F, 5.0F)), ((ColorPalette) composer.K(colorsKey)).placeholder, rectangle), composer, 0);
            ThemeValues.Group group8 = AppTheme.of(composer).group;
            ComposeUtils.spacer(composer, SizeModifiers.height(companion, 3.0F));
            ThemeValues.Group group9 = AppTheme.of(composer).group;
            ThemeValues.Group group10 = AppTheme.of(composer).group;
            BoxLayout.box(BackgroundModifier.background(PaddingHelper.padded(1.0F, composer, SizeModifiers.size(companion, 61.0F, 5.0F)), ((ColorPalette) composer.K(colorsKey)).placeholder, rectangle), composer, 0);
            composer.T(true);
            composer.T(true);
        } else {
            // When o returned false, only C runs, so no node, modifier or image request is built
            // on that pass.
            composer.C();
        }
        // V is called on both paths; when it returns a scope, the scope's d field gets a
        // LogoBannerRestartLambda holding modifier, value and n.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new LogoBannerRestartLambda(modifier, value, n, 0);
        }
    }
}
