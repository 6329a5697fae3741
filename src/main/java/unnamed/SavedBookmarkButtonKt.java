/*
 * Composes a bookmark control with extra action callbacks. After null checks on the eight
 * callbacks it records change bits for each argument, and when the composer's check passes it maps
 * saved to a RecipeState and hands that state and the callbacks to a RecipeActionButtons content
 * lambda. Afterwards it captures the arguments and the caller's changed value in a
 * SavedBookmarkButtonRecompose.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;
import com.peltador.cooking.common.models.Saved;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SavedBookmarkButtonKt
{

	public static final void SavedBookmarkButton(androidx.compose.ui.b modifier, boolean saved, boolean isRecipeHighlighted, Function0 onSave, Function0 onUnsave, Function0 onSignIn, Function0 onDialogDismiss, Function0 onInstacartButtonClicked, Function0 onPrint, Function0 onInstacartBottomSheetDismiss, Function1 onInstacartAction, androidx.compose.runtime.a parentComposer, final int changed) {
		onSave.getClass();
		onUnsave.getClass();
		onSignIn.getClass();
		onDialogDismiss.getClass();
		onInstacartButtonClicked.getClass();
		onPrint.getClass();
		onInstacartBottomSheetDismiss.getClass();
		onInstacartAction.getClass();
		final GapComposer composer = parentComposer.h(-334686723);
		int dirty = changed;
		// Each argument owns a three-bit slot at bits 1, 4, 7 up to 28 and sets its upper or lower
		// bit; ten slots fill the int, so the final Function1 callback gets its own variable
		// dirtyAction.
		dirty |= composer.I(modifier) ? 4 : 2;
		dirty |= composer.b(saved) ? 32 : 16;
		dirty |= composer.b(isRecipeHighlighted) ? 256 : 128;
		dirty |= composer.w(onSave) ? 2048 : 1024;
		dirty |= composer.w(onUnsave) ? 16384 : 8192;
		dirty |= composer.w(onSignIn) ? 131072 : 65536;
		dirty |= composer.w(onDialogDismiss) ? 1048576 : 524288;
		dirty |= composer.w(onInstacartButtonClicked) ? 8388608 : 4194304;
		dirty |= composer.w(onPrint) ? 67108864 : 33554432;
		dirty |= composer.w(onInstacartBottomSheetDismiss) ? 536870912 : 268435456;
		final int dirtyAction = composer.w(onInstacartAction) ? 4 : 2;
		// The mask 0x12492493 keeps bit 0 and the lower bit of all ten slots. It equals 0x12492492
		// only when bit 0 is clear and every slot holds its lower bit, and dirtyAction must also
		// be 2 for the second argument to be false.
		if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAction & 3) != 2)) {
			final Saved.Status status = Saved.Status.Companion.fromBoolean(saved);
			RecipeState bookmarkState = null;
			// Ordinals 0 and 2 both give the filled icon with the saved label, 1 gives the outline
			// icon with the save label, and 3 gives no label or icon with the flag false.
			switch (status.ordinal()) {
				case 0:
					bookmarkState = new RecipeState(R.string.saved, R.drawable.ic_bookmark_large_filled, true);
					break;
				case 1:
					bookmarkState = new RecipeState(R.string.save_button, R.drawable.ic_bookmark_large_border, true);
					break;
				case 2:
					bookmarkState = new RecipeState(R.string.saved, R.drawable.ic_bookmark_large_filled, true);
					break;
				case 3:
					bookmarkState = new RecipeState(null, null, false);
					break;
				default:
					ComposeUtils3.throwNoWhenBranch();
					return;
			}
			LocalThemeValues.current(composer).getClass();
			androidx.compose.foundation.layout.e.a(modifier, null, new androidx.compose.foundation.layout.a.h(8.0f, true, new InsetMarginApplier()), null, 0, 0, ComposableLambdas.create(1469809058, new RecipeActionButtons(onInstacartButtonClicked, onPrint, onInstacartBottomSheetDismiss, onInstacartAction, isRecipeHighlighted, onSave, onUnsave, onSignIn, bookmarkState, onDialogDismiss), composer), composer, dirty & 0xE | 0x180000, 0x3A);
		}
		else {
			composer.C();
		}
		final androidx.compose.runtime.g scope = composer.V();
		if (scope != null) {
			scope.d = new SavedBookmarkButtonRecompose(modifier, saved, isRecipeHighlighted, onSave, onUnsave, onSignIn, onDialogDismiss, onInstacartButtonClicked, onPrint, onInstacartBottomSheetDismiss, onInstacartAction, changed);
		}
	}
}
