/*
 * Renders a section for an AdVisibility value through a composer. It builds change bits from the
 * changed and defaults masks, then fills in a default modifier and forces enabled to true on one
 * branch. Placeholder values stop early with no drawing. Other values get a remembered row lambda
 * passed to VisibilityContainer.show, which is gated by visible. Both the placeholder path and the
 * normal end store a restart lambda carrying the resolved modifier and enabled values.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.unit.Density;

public final class ContentSectionKt {
    public static final void ContentSection(AdVisibility adVisibility, androidx.compose.ui.b bVar, boolean enabled, boolean visible, androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        GapComposer composer = parentComposer.h(1459033085);
        // Bit 8 of changed selects which composer check runs on adVisibility; a true result adds 4
        // to dirty, a false one adds 2.
        int dirty = changed | (((changed & 8) == 0 ? composer.I(adVisibility) : composer.w(adVisibility)) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty1;
        androidx.compose.ui.b bVar2;
        if (modifierDefault != 0) {
            dirty1 = dirty | 48;
            bVar2 = bVar;
        } else {
            bVar2 = bVar;
            dirty1 = dirty | (composer.I(bVar) ? 32 : 16);
        }
        // 384 is OR-ed in unconditionally, with no check on enabled.
        int dirty2 = dirty1 | 384;
        // Example with changed 0, defaults 2 and a false check: dirty is 2, dirty1 is 50, dirty2
        // is 434, and 434 & 1171 is 146, which is not 1170, so the second argument is true.
        if (composer.o(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            composer.u0();
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
            } else {
                // In this branch the caller's enabled is always overwritten with true, and the
                // modifier becomes the fillMax/fraction chain only when bit 2 of defaults is set.
                bVar2 = modifierDefault != 0 ? SizeModifiers.fillMax(SizeModifiers.fraction(androidx.compose.ui.b.a.b, 1.0f)) : bVar2;
                enabled = true;
            }
            composer.U();
            // Placeholders draw nothing; they only register their own restart lambda.
            if (adVisibility instanceof AdVisibility.Placeholder) {
                androidx.compose.runtime.g placeholderScope = composer.V();
                if (placeholderScope != null) {
                    placeholderScope.d = new ContentSectionKt$ContentSection$2((AdVisibility.Placeholder) adVisibility, bVar2, enabled, visible, changed, defaults);
                }
                return;
            }
            // Density is read once here and captured by the row lambda below.
            Density density = (Density) composer.K(TransitionTrackKt.LocalDensity);
            // The lambda captures enabled, the resolved modifier, density and adVisibility under
            // the fixed key -1459755752.
            VisibilityContainer.show(visible, ComposableLambdas.rememberComposableLambda(-1459755752, new ContentSectionKt$ContentSection$renderRow$1(enabled, bVar2, density, adVisibility), composer), composer, 54);
        } else {
            composer.C();
        }
        // The restart lambda gets bVar2 and enabled as resolved above, not the raw arguments.
        androidx.compose.runtime.g restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new ContentSectionKt$ContentSection$3(adVisibility, bVar2, enabled, visible, changed, defaults);
        }
    }
}
