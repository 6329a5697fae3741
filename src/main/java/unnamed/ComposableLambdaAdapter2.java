/*
 * Packs four small composable bodies behind one three-argument function type, and the case number
 * given to the constructor picks which body invoke runs. Each body casts its arguments to a
 * receiver, a composer and an Integer changed mask. It then either emits its content or calls
 * composer.C, as composer.o decides, and returns Unit. Case 0 draws a bar colored from a ColorBox
 * receiver, case 1 shows the email-code label, case 2 shows the loading search results, and any
 * other number shows the empty tag-grid label.
 */
package unnamed;

import com.peltador.cooking.search.ui.SearchResultsPageKt;

import kotlin.Unit;

public final class ComposableLambdaAdapter2 implements ComposableFunction3 {
    public final int switchIndex;

    public ComposableLambdaAdapter2(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int switchIndex = this.switchIndex;
        androidx.compose.ui.b.a modifier = androidx.compose.ui.b.a.b;
        switch (switchIndex) {
            case 0: {
                ColorBox box = (ColorBox) receiver;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                // Only case 0 reads its receiver. If bits 1–2 of changed are both clear,
                // composer.I(box) fills that slot, adding 4 when it returns true and 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.I(box) ? 4 : 2;
                }
                // The second argument to composer.o is false only when changed & 0x13 equals 18,
                // that is, bit 0 clear with bits 1 and 4 set. For example, changed 18 gives false
                // and changed 20 (4 | 16) gives true.
                if (composer.o(changed & 1, (changed & 0x13) != 18)) {
                    // The modifier chain is built inside out: the corner helper with
                    // Dimens.colorBarPadding, then full width, then height Dimens.colorBarHeight,
                    // then a background of box.color.
                    ModifierLayoutUtils.ModifierBox(BackgroundModifiers.background(SizeModifiers.height(
                            SizeModifiers.fillMaxWidth(ComposeUtils.withCornerRadiusXYOrZero(modifier, 0.0F,
                                    Dimens.colorBarPadding, 1), 1.0F), Dimens.colorBarHeight), box.color,
                            androidx.compose.ui.graphics.h.a), composer, 0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierProvider provider = (ModifierProvider) receiver;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                // The receiver is never compared here, so only bits 0 and 4 are tested (mask 0x11
                // against 16).
                if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                    TextFieldStyling.StyledText(
                            SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.subauth_email_code_label, composer),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScreenState state = (ComposeScreenState) receiver;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                    SearchResultsPageKt.LoadingResults(null, composer, 0);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScreenState state = (ComposeScreenState) receiver;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                    com.peltador.cooking.navigation.fragments.TagGridKt.TagLabel(6, composer,
                            SizeModifiers.fillMaxWidth(modifier, 1.0F),
                            SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.tag_grid_empty, composer));
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
