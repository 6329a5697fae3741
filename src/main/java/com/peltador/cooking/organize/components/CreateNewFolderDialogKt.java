/*
 * Shows a modal dialog for entering a new folder's name and description. Two text-field states,
 * two focus handles and a confirm action are kept in composer slots so they survive recomposition.
 * On a pass that is not skipped, it builds a text style and a confirm action over onCreate and
 * both field states. It also launches an effect keyed on Unit that holds the name focus handle.
 * All of these go to CreateNewFolderDialogContent, which becomes the platform dialog's body, and
 * the dialog's dismiss request wraps onDismiss. At the end it registers
 * CreateNewFolderDialogRestart with the captured arguments.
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
import unnamed.FontFamilyFactory;
import unnamed.TextFieldValue;
import unnamed.ActionRunner;
import unnamed.MaterialThemeAccess;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FocusHandle;
import unnamed.CallbackInvoker4;
import unnamed.CreateNewFolderDialogContent;
import unnamed.OmaLocals;
import unnamed.CreateNewFolderDialogRestart;
import androidx.compose.ui.text.TextStyle;
import unnamed.EffectRunner;
import unnamed.DialogProperties;

public final class CreateNewFolderDialogKt {
    public static final void CreateNewFolderDialog(final androidx.compose.ui.b modifier,
                                                   final Function0<Unit> onDismiss,
                                                   final Function2<? super String, ? super String, Unit> onCreate,
                                                   androidx.compose.runtime.a composer2,
                                                   final int changed) {
        GapComposer composer = composer2.h(1062504764);
        // Change flags: one bit group per parameter
        int dirty = changed | 6 | (composer.w(onDismiss) ? 32 : 16) | (composer.w(onCreate) ? 256 : 128);
        androidx.compose.ui.b modifier2;
        // Skip the body when no input changed
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            Object nameValue = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each text-field state is created only when the slot read yields the empty sentinel,
            // so typed text is kept across passes. Both fields start from an empty string.
            if (nameValue == empty) {
                nameValue = n.g(new TextFieldValue(6, 0L, ""));
                composer.p(nameValue);
            }
            final MutableValue map = (MutableValue) nameValue;
            Object descriptionValue = composer.v();
            if (descriptionValue == empty) {
                descriptionValue = n.g(new TextFieldValue(6, 0L, ""));
                composer.p(descriptionValue);
            }
            final MutableValue styledTextViews2 = (MutableValue) descriptionValue;
            // The text style is rebuilt on every non-skipped pass and is never stored in a slot.
            // It takes size and line height from OmaLocals, colour from MaterialThemeAccess and
            // the family from the franklin font resource.
            long onLight = OmaLocals.current(composer).fontSize;
            long label = OmaLocals.current(composer).lineHeight;
            FontFamily fontFamily = FontFamilyFactory.fontFamilyOf(h.a(R.font.franklin, null, 0, 0xe));
            k bODY = k.i;
            long surfaceTint = MaterialThemeAccess.colors(composer).textColor;
            TextStyle textBestEffort0 = new TextStyle(surfaceTint, onLight, bODY, null, fontFamily, 0L, 0, label, null,
                    16646104);
            // createChanged is 1 only when the onCreate group equals 256, that is when
            // composer.w(onCreate) returned true. In that case a new CallbackInvoker4 replaces the
            // stored one, so the confirm action never keeps an outdated onCreate.
            int createChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object confirmValue = composer.v();
            if (createChanged != 0 || confirmValue == empty) {
                confirmValue = new CallbackInvoker4(onCreate, map, styledTextViews2, 0);
                composer.p(confirmValue);
            }
            Function0 onConfirm = (Function0) confirmValue;
            // Both focus handles are stored once. The name handle is passed to the effect and to
            // the content, so both use the same instance.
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
            Unit unit = Unit.INSTANCE;
            // The effect object is stored once with no change check and is launched with the
            // constant Unit as its key.
            Object focusEffect = composer.v();
            if (focusEffect == empty) {
                focusEffect = new CreateNewFolderDialogKt$CreateNewFolderDialog$1$1(nameFocusHandle, null);
                composer.p(focusEffect);
            }
            EffectRunner.launchedEffect(composer, unit, (Function2) focusEffect);
            // This follows the onCreate test: 32 in the onDismiss group means composer.w reported
            // a change, so a fresh ActionRunner wraps the new onDismiss.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismissRequest = composer.v();
            if (dismissChanged != 0 || dismissRequest == empty) {
                dismissRequest = new ActionRunner(1, onDismiss);
                composer.p(dismissRequest);
            }
            // The content object is built again on every pass. It holds onDismiss directly as well
            // as the style, handles, confirm action and both states, and composableLambda
            // registers it under a fixed key as the dialog body.
            CreateNewFolderDialogContent obj15 = new CreateNewFolderDialogContent(textBestEffort0, nameFocusHandle,
                    descriptionFocusHandle, onConfirm, onDismiss, map, styledTextViews2);
            AndroidDialog_androidKt.a((Function0) dismissRequest, new DialogProperties(3),
                    ComposableLambdas.composableLambda(-1154508589, obj15, composer), composer, 432, 0);
            // Only the non-skipped path replaces the modifier with androidx.compose.ui.b.a.b for
            // the restart. The skipped path forwards the caller's value.
            modifier2 = androidx.compose.ui.b.a.b;
        } else {
            composer.C();
            modifier2 = modifier;
        }
        // Re-run this function on recomposition
        final g v = composer.V();
        if (v != null) {
            // The restart gets the original changed value, not dirty, so a re-invocation computes
            // its own change bits again.
            v.d = new CreateNewFolderDialogRestart(modifier2, onDismiss, onCreate, changed);
        }
    }
}
