/*
 * Composes a full-width box that holds a search field and a centered logo image. A dirty bit mask
 * built from changed and per-parameter bits decides, through composer.o, whether the body runs or
 * the else branch is taken. The box node is set up with its measure policy, the O() value, a hash
 * and the materialized modifier before its children are composed. Whichever branch runs, a restart
 * object that stores the same arguments is attached to any scope returned by V().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;

public final class NytLogoBarKt {
    public static final void NytLogoBar(boolean searchEnabled, Function0 onSearchClick, Composer parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1954499205);
        // For example, with changed = 0 and the composer.b and composer.w calls all false, dirty =
        // 2 | 16 | 128 = 146, and 146 & 0x93 equals 146, so the second argument to o is false. If
        // composer.b(searchEnabled) is true instead, dirty = 162 and 162 & 0x93 = 130, so it is
        // true.
        int dirty = (composer.b(false) ? 4 : 2) | changed | (composer.b(searchEnabled) ? 32 : 16) | (composer.w(onSearchClick) ? 256 : 128);
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier f = SizeModifiers.fillMaxWidth(companion, 1.0F);
            LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.Defaults.topStart, false);
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo o = composer.O();
            Modifier materialized = ComposedModifierKt.d(composer, f);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            if (composer.a == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            AppTheme.setTo(composer, measurePolicy, ComposeUiNode.Companion.f);
            AppTheme.setTo(composer, o, ComposeUiNode.Companion.e);
            AppTheme.setTo(composer, hashCode, ComposeUiNode.Companion.g);
            AppTheme.applyUpdate(composer, ComposeUiNode.Companion.h);
            AppTheme.setTo(composer, materialized, ComposeUiNode.Companion.d);
            PaletteLocal paletteLocal = AppTheme2.localPalette;
            // dirty << 3 moves searchEnabled's bits (16/32) to 128/256 and onSearchClick's bits
            // (128/256) to 1024/2048, matching their move from argument slots 1 and 2 here to
            // slots 3 and 4 of SearchField. The mask 0x1f80 keeps only bits 7 to 12.
            SearchFieldKt.SearchField(null, null, searchEnabled, onSearchClick, ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).primary), ColorUtils.toColor(((AppPalette) composer.K(paletteLocal)).secondary), composer, dirty << 3 & 0x1f80, 3);
            AlignmentValue center = Alignments.Defaults.center;
            Modifier aligned = AlignmentModifierFactory.instance.align(companion, center);
            ImageComposables.Image(PainterResources.painterResource(R.drawable.subauth_ic_appbar_logo_nyt, 0, composer), "", aligned, null, null, 0.0F, null, composer, 56, 120);
            composer.T(true);
        } else {
            composer.C();
        }
        // The restart object captures the original changed value, not dirty.
        RecomposeScopeImpl scope = composer.V();
        if (scope != null) {
            scope.d = new NytLogoBarRestart(searchEnabled, onSearchClick, changed);
        }
    }
}
