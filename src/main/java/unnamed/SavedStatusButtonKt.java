/*
 * Draws a card whose label and icon depend on the saved status, handing the chosen Toggle and all
 * callbacks to a content lambda. It first builds per-parameter flag bits, skips the body when
 * those bits match a fixed pattern, and at the end attaches an update object holding every
 * argument.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.common.models.Saved;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SavedStatusButtonKt {
    public static final void SavedStatusButton(Modifier2 modifier2, boolean saved, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function1 function1, ComposerHandle composerHandle, int i) {
        // Each getClass call throws NullPointerException on a null callback, so all eight
        // callbacks must be non-null before any composer work starts.
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        function06.getClass();
        function07.getClass();
        function1.getClass();
        GapComposer composer = (GapComposer) composerHandle;
        composer.c0(-334686723);
        // Compose "changed" bit flags for each parameter
        int i3 = i | (composer.f(modifier2) ? 4 : 2) | (composer.g(saved) ? 32 : 16) | (composer.g(z2) ? 256 : 128)
                | (composer.h(function0) ? 2048 : 1024) | (composer.h(function02) ? 16384 : 8192)
                | (composer.h(function03) ? 131072 : 65536) | (composer.h(function04) ? 1048576 : 524288)
                | (composer.h(function05) ? 8388608 : 4194304) | (composer.h(function06) ? 67108864 : 33554432)
                | (composer.h(function07) ? 536870912 : 268435456);
        // function1's flag is kept in a separate int because the first ten parameters' slots
        // already fill i3 up to bit 29.
        int i7 = composer.h(function1) ? 4 : 2;
        // The body runs unless the masked i3 equals the fixed constant and i7's low two bits equal
        // 2; i7 is 2 exactly when the function1 check takes its false branch.
        if (composer.R(i3 & 1, (i3 & 0x12492493) != 306783378 || (i7 & 3) != 2)) {
            Saved.Status status = Saved.Status.Companion.fromBoolean(saved);
            Integer filledIcon = R.drawable.ic_bookmark_large_filled;
            Integer savedLabel = R.string.saved;
            status.getClass();
            Toggle toggle;
            // By ordinal, 0 and 2 give the saved label with the filled icon, 1 gives the save
            // label with the bordered icon, and 3 gives null label and icon with false. Any other
            // ordinal calls Unreachable.fail and returns before the update object below is
            // attached.
            switch (status.ordinal()) {
                case 0:
                    toggle = new Toggle(savedLabel, filledIcon, true);
                    break;
                case 1:
                    toggle = new Toggle(R.string.save_button, R.drawable.ic_bookmark_large_border, true);
                    break;
                case 2:
                    toggle = new Toggle(savedLabel, filledIcon, true);
                    break;
                case 3:
                    toggle = new Toggle(null, null, false);
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
            ThemeProvider.current(composer).getClass();
            // Only the modifier's flag bits (i3 & 14) are passed to redraw, combined with a fixed
            // value; the content lambda receives the toggle and every callback.
            ContentRedrawer.redraw(modifier2, null, new CardStyle(8.0F, true, new BundleArgs(11)), null, 0, 0, ComposableLambdaFactory.composableLambda(1469809058, composer, new SavedStatusContentLambda(function05, function06, function07, function1, z2, function0, function02, function03, toggle, function04)), composer, (i3 & 14) | 1572864, 58);
        } else {
            composer.U();
        }
        // When composer.t() returns non-null, its block becomes a SavedStatusButtonUpdate holding
        // all arguments, with the original i rather than the computed i3.
        Disposable t = composer.t();
        if (t != null) {
            t.block = new SavedStatusButtonUpdate(modifier2, saved, z2, function0, function02, function03, function04, function05, function06, function07, function1, i);
        }
    }
}
