/*
 * Holds a shared ComposeStateHolder and two composable helpers written against the low-level
 * composer API. Each helper starts a restart group with c0, packs which arguments changed into a
 * $dirty bit set, and asks R whether the body can be skipped; if it can, U skips it. Otherwise it
 * emits its children inside groups opened by a0 and closed by p(false). At the end each helper
 * reads the restart scope from t() and, when there is one, stores a block built from its own
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers {
    /**
     * Created once, in the static initializer, from a ProviderSeed of 21.
     */
    public static final ComposeStateHolder DEFAULT_PROVIDER;

    static {
        ProviderSeed seed = new ProviderSeed(21);
        DEFAULT_PROVIDER = new ComposeStateHolder(seed);
    }

    // Shows the leading content when present, otherwise falls back to the given content.
    public static final void OptionalContent(int $changed, ComposerHandle $composer, androidx.compose.runtime.internal.a content, Function2 leading) {
        GapComposer composer = (GapComposer) $composer;
        composer.c0(1600941213);
        // Sets bit 4 when h reports a change in leading, or bit 2 when it does not, on top of the
        // caller's $changed bits.
        int $dirty = (composer.h(leading) ? 4 : 2) | $changed;
        if (composer.R($dirty & 1, ($dirty & 19) != 18)) {
            Unit unit;
            if (leading == null) {
                // An empty group is opened and closed right away, and unit stays null so the
                // fallback below runs.
                composer.a0(-1972004515);
                composer.p(false);
                unit = null;
            } else {
                composer.a0(-1972004514);
                HashUtils.invokeComposable($dirty & 14, leading, composer, false);
                unit = Unit.INSTANCE;
            }
            int i5 = 6;
            // unit is null only when leading was null, so content runs only when there is no
            // leading content.
            if (unit == null) {
                composer.a0(906219622);
                content.invoke(composer, i5);
            } else {
                composer.a0(906217700);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        // t() may return null, and the block is then not stored.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.block = new RecomposeBlock(leading, content, $changed);
        }
    }

    // Draws the main content, then a spacer and the optional trailing content.
    public static final void PaddedContent(SlotScope columnScope, Function2 content, float padding, androidx.compose.runtime.internal.a modifier, ComposerHandle $composer, int $changed) {
        // getClass() is used only to throw NullPointerException when columnScope is null.
        columnScope.getClass();
        final boolean i = false;
        GapComposer composer = (GapComposer) $composer;
        composer.c0(-801841328);
        // 0x30 is always set, whatever the caller passed.
        int $dirty = $changed | 0x30;
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(content) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // Padding's bits are marked without asking h, because padding may be replaced below.
            $dirty |= 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(modifier) ? 16384 : 8192;
        }
        if (composer.R($dirty & 1, ($dirty & 0x2491) != 9360)) {
            composer.W();
            int $dirtyDefaults;
            // When bit 1 of $changed is set and A() is false, U() is called and the caller's
            // padding is kept. Otherwise padding is replaced by the gap from LocalSpacing. Both
            // branches clear the 0x1c00 bits.
            if (($changed & 1) != 0 && !composer.A()) {
                composer.U();
                $dirtyDefaults = $dirty & ~0x1c00;
            } else {
                padding = ((SpacingSpec) composer.j(CompositionLocals.LocalSpacing)).gap;
                $dirtyDefaults = $dirty & ~0x1c00;
            }
            composer.q();
            composer.a0(953418322);
            composer.p(i);
            // modifier is invoked first, with bits shifted down from the 0x6000 range; for example
            // 16384 >> 12 & 14 gives 4.
            modifier.invoke(composer, $dirtyDefaults >> 12 & 14);
            if (content != null) {
                composer.a0(953462280);
                // The sized box comes before content and is emitted only when content is non-null,
                // so a null content leaves no gap.
                AppComposeUtils.containerBox(composer, SizeModifierFactory.withSize(ModifierCompanion.INSTANCE, padding));
                HashUtils.invokeComposable($dirtyDefaults >> 6 & 14, content, composer, i);
            } else {
                composer.a0(953533394);
                composer.p(i);
            }
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // Captures padding after any replacement from LocalSpacing.
            scope.block = new ComposeBlock(columnScope, content, padding, modifier, $changed, 0);
        }
    }
}
