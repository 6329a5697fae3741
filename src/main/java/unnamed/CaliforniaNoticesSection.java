/*
 * Composable that shows the California notices text and links from the shared content as a
 * selectable list, with an accessibility label and the privacy-policy callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class CaliforniaNoticesSection {
    public static final void CaliforniaNotices(boolean z, Modifier modifier, Function2 privacyPolicyAccepted, Composer parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1394645088);
        int i = changed;
        // Each argument owns a 3-bit slot of changed: z bits 1-3, modifier 4-6, callback 7-9. An
        // empty slot is filled from the composer check: 4 or 2, 32 or 16, 256 or 128.
        if ((changed & 6) == 0) {
            i |= composer.b(z) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composer.I(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.w(privacyPolicyAccepted) ? 256 : 128;
        }
        // With the slots at 2, 16 and 128 and bit 0 clear, i & 147 equals 146 and the call gets
        // false, so composer.C() runs instead of the body.
        if (composer.o(i & 1, (i & 147) != 146)) {
            String accessibilityText = SharingStartedEagerly.stringRes(R.string.subauth_email_first_screen_california_notices_accessibility, composer);
            String noticeText = ShareAndSubauthUtils.content(composer).californiaNotices.text();
            List<NoticeLink> links = ShareAndSubauthUtils.content(composer).californiaNotices.links();
            Density density = ShareAndSubauthUtils.styles(composer).density;
            boolean textChanged = composer.I(accessibilityText);
            Object cached = composer.v();
            if (textChanged || cached == Composer.Companion.a) {
                cached = new LabelLambda(accessibilityText, 2);
                composer.p(cached);
            }
            // The shifts move z's bits 1-3 to bits 13-15 and the callback's bits 7-9 to bits
            // 16-18, the slots of z and privacyPolicyAccepted as SelectableList's fifth and sixth
            // arguments.
            OrderScreens.SelectableList(ModifierUtils.withPointerListener(modifier, (Function1) cached), noticeText, density, links, z, privacyPolicyAccepted, composer, ((i << 12) & 57344) | ((i << 9) & 458752), 0);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new CaliforniaNoticesRestart(z, modifier, privacyPolicyAccepted, changed);
        }
    }
}
