/*
 * A single Function2 whose invoke picks one of five bodies by the variant field. Variants 0 to 2
 * draw a small piece of composable content from a composer and an Integer change mask, and variant
 * 3 draws FranchiseErrorScreen. Any other variant treats both arguments as Integers and returns
 * the second plus one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda2 implements Function2 {
    public final int variant;

    /**
     * The byte argument only selects this overload and is not stored.
     */
    public ComposeActionLambda2(int variant, byte marker) {
        this.variant = variant;
    }

    /**
     * Whatever int is passed, this overload fixes variant to 3.
     */
    public ComposeActionLambda2(int ignored) {
        this.variant = 3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                // The body draws only when composer.o returns true; it gets bit 0 of the mask and
                // whether the mask's low two bits differ from 2, so a mask of 2 passes false as
                // its second argument. Otherwise composer.C is called instead.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // Close icon with the description "Close", tinted with contentPrimary from the
                    // colours read through ThemeDefaults.themeProvider.
                    VectorIcons.VectorImage(FilledIcons.getFilledClose(), "Close", null,
                            ((BugReportingUIColors) composer.K(ThemeDefaults.themeProvider)).contentPrimary, composer,
                            48, 4);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ListScaffold.Text("Emphasis Action", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    // The share label comes from a string resource and is set in the franklin font
                    // at the current small text size and letter spacing, coloured with the app's
                    // secondaryText.
                    String label = SharingStartedEagerly.stringRes(com.peltador.cooking.R.string.edit_folder_action_share,
                            composer);
                    FontFamilyHandle fontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(
                            com.peltador.cooking.R.font.franklin, null, 0, 14));
                    long textSize = OmaLocals.currentOma(composer).textSizeSmall;
                    long spacing = OmaLocals.currentOma(composer).letterSpacingSmall;
                    TextStyleSpec style = new TextStyleSpec(0L, textSize, null, null, fontFamily, 0L, 0, spacing, null,
                            16646109);
                    ListScaffold.Text(label, null, ((AppColors) composer.K(AppColorLocals.localColors)).secondaryText,
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            131066);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                ((Integer) second).getClass();
                // The mask is only unboxed as a null check, which throws NullPointerException on
                // null; it does not gate the drawing, so the error screen is drawn on every call.
                com.peltador.cooking.features.franchise.ui.FranchiseLandingScreenKt.FranchiseErrorScreen(
                        ComposeUtilsKt.interleaveBits(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Integer left = (Integer) first;
                Integer right = (Integer) second;
                // The first Integer is only null-checked and the result depends on the second
                // alone, so (5, 7) returns 8.
                left.getClass();
                right.getClass();
                return right.intValue() + 1;
            }
        }
    }
}
