/*
 * Shows a modal dialog for editing a folder's name and description, prefilled from initialName and
 * initialDescription. It follows the create-folder dialog: two stored text-field states, two
 * stored focus handles, a save action over onSave and both states, and an effect keyed on unit
 * that holds the name focus handle. These go to EditFolderDetailsDialogContent, which becomes the
 * platform dialog's body. onDismiss has no bit group in dirty, so its dismiss wrapper is rebuilt
 * after a direct composer.w check. It finishes by registering EditFolderDetailsDialogRestart with
 * all original arguments.
 */
package com.peltador.cooking.organize.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.runtime.n;
import androidx.compose.ui.text.font.h;
import androidx.compose.ui.text.font.k;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambdas;
import unnamed.MutableValue;
import unnamed.EditFolderDetailsDialogContent;
import unnamed.EditFolderDetailsDialogRestart;
import unnamed.FontFamilyFactory;
import androidx.compose.ui.text.input.TextFieldValue;
import unnamed.DeferredAction2;
import unnamed.WrappedFunction0;
import unnamed.MaterialThemeAccess;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FocusHandle;
import unnamed.OmaLocals;
import androidx.compose.ui.text.TextStyle;
import unnamed.EffectRunner;
import unnamed.DialogProperties;
import unnamed.StateFlowFactory;

public final class EditFolderDetailsDialogKt {
    public static final void EditFolderDetailsDialog(final int changed,
                                                     androidx.compose.runtime.a composer2,
                                                     final androidx.compose.ui.b modifier,
                                                     final String initialName,
                                                     final String initialDescription,
                                                     final Function0<Unit> onDismiss,
                                                     final Function2<? super String, ? super String, Unit> onSave) {
        GapComposer composer = composer2.h(1689206236);
        // Change flags: one bit group per parameter
        int dirty = changed | 6 | (composer.I(initialName) ? 32 : 16) | (composer.I(initialDescription) ? 256 : 128)
                | (composer.w(onSave) ? 16384 : 8192);
        androidx.compose.ui.b modifier2;
        // Skip the body when no input changed
        if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object nameValue = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (nameValue == empty) {
                // Each state is created once from its initial string, with a range from the
                // string's length to itself; for example, a five-character name gives rangeOf(5,
                // 5) and an empty one rangeOf(0, 0). Because the slot is filled only when empty,
                // later changes to the initial strings do not replace a field that already exists.
                nameValue = n.g(new TextFieldValue(4, StateFlowFactory.rangeOf(initialName.length(), initialName.length()), initialName));
                composer.p(nameValue);
            }
            final MutableValue map = (MutableValue) nameValue;
            Object descriptionValue = composer.v();
            if (descriptionValue == empty) {
                descriptionValue = n.g(new TextFieldValue(4, StateFlowFactory.rangeOf(initialDescription.length(), initialDescription.length()), initialDescription));
                composer.p(descriptionValue);
            }
            final MutableValue styledTextViews2 = (MutableValue) descriptionValue;
            // The style is rebuilt on every non-skipped pass from the OmaLocals size and line
            // height, the theme text colour and the franklin font resource.
            long onLight = OmaLocals.current(composer).fontSize;
            long label = OmaLocals.current(composer).lineHeight;
            FontFamily fontFamily = FontFamilyFactory.fontFamilyOf(h.a(R.font.franklin, null, 0, 0xe));
            k bODY = k.i;
            long surfaceTint = MaterialThemeAccess.colors(composer).textColor;
            TextStyle textBestEffort0 = new TextStyle(surfaceTint, onLight, bODY, null, fontFamily, 0L, 0, label, null,
                    16646104);

            // saveChanged is 1 when dirty masked by 0xe000 equals 16384, meaning
            // composer.w(onSave) returned true. Only then, or on the first pass, is a new
            // DeferredAction2 stored over onSave and both field states.
            int saveChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object confirmValue = composer.v();
            if (saveChanged != 0 || confirmValue == empty) {
                confirmValue = new DeferredAction2(onSave, map, styledTextViews2, 1);
                composer.p(confirmValue);
            }
            Function0 action2 = (Function0) confirmValue;
            // Both focus handles are stored once. The name handle is shared by the effect and the
            // content.
            Object nameFocusValue = composer.v();
            if (nameFocusValue == empty) {
                nameFocusValue = new FocusHandle();
                composer.p(nameFocusValue);
            }
            FocusHandle nameFocusHandle = (FocusHandle) nameFocusValue;
            Object descriptionFocusValue = composer.v();
            if (descriptionFocusValue == empty) {
                descriptionFocusValue = new FocusHandle();
                composer.p(descriptionFocusValue);
            }
            FocusHandle descriptionFocusHandle = (FocusHandle) descriptionFocusValue;
            // unit is the effect key. The effect object itself is stored once without any change
            // check, so it stays the same after the first pass.
            Unit unit = Unit.a;
            Object focusEffect = composer.v();
            if (focusEffect == empty) {
                focusEffect = new EditFolderDetailsDialogKt$EditFolderDetailsDialog$1$1(nameFocusHandle, null);
                composer.p(focusEffect);
            }
            EffectRunner.launchedEffect(composer, unit, (Function2) focusEffect);
            // onDismiss contributes no bits to dirty, so composer.w is called on it here. Its
            // result decides whether a new WrappedFunction0 replaces the stored dismiss request.
            boolean dismissChanged = composer.w(onDismiss);
            Object dismissRequest = composer.v();
            if (dismissChanged || dismissRequest == empty) {
                dismissRequest = new WrappedFunction0(1, onDismiss);
                composer.p(dismissRequest);
            }
            // The content object is new on every pass and receives onDismiss itself besides the
            // save action. The dialog body and the dismiss request therefore each hold their own
            // reference to it.
            EditFolderDetailsDialogContent obj15 = new EditFolderDetailsDialogContent(textBestEffort0, nameFocusHandle,
                    descriptionFocusHandle, action2, onDismiss, map, styledTextViews2);
            AndroidDialog_androidKt.a((Function0) dismissRequest, new DialogProperties(3),
                    ComposableLambdas.composableLambda(184825267, obj15, composer), composer, 432, 0);
            // The non-skipped path passes androidx.compose.ui.b.a.b to the restart, while the
            // skipped path forwards the caller's modifier.
            modifier2 = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
            modifier2 = modifier;
        }
        // Re-run this function on recomposition
        final g v = composer.V();
        if (v != null) {
            // The restart gets the original changed value and the raw initial strings, so a
            // re-invocation runs them through the same checks again.
            v.d = new EditFolderDetailsDialogRestart(changed, modifier2, initialName, initialDescription, onDismiss, onSave);
        }
    }
}
