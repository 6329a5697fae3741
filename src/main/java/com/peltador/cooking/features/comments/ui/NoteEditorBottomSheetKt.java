/*
 * Builds two Compose UI pieces by driving the composer directly: a note-editor header and a modal
 * bottom sheet that hosts the notes screen. NoteEditorHeader emits one box node holding a
 * clickable cancel label and a full-width title taken from the editor type. NoteEditorBottomSheet
 * picks a modifier and sheet state, installs a back handler tied to onDismiss, and starts two
 * keyed effects. One effect reacts to isVisible and the other to the sheet's current value, and
 * they share a remembered boolean. It then hands a NotesScreen content lambda to the modal sheet
 * layout. Each function stores an update object in its restart scope so it can be re-run.
 */
package com.peltador.cooking.features.comments.ui;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.h;
import androidx.compose.ui.text.font.k;

import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentStrategy;
import unnamed.BottomSheetKt;
import unnamed.BoxMeasurePolicies;
import unnamed.Callbacks2;
import unnamed.ClickableModifiers;
import unnamed.ComposableLambdas;
import unnamed.ComposeLayoutInfo;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeSetters;
import unnamed.ComposeUtils;
import unnamed.CookingTypography;
import unnamed.EffectRunner;
import unnamed.FontFamilyFactory;
import unnamed.LambdaHolder2;
import unnamed.LayoutMeasurePolicy;
import unnamed.MaterialThemeAccess;
import unnamed.ModifierFactory2;
import unnamed.MutableValue;
import unnamed.NoteEditorBottomSheetUpdate;
import unnamed.NoteEditorHeaderUpdate;
import unnamed.NotesActionHandler;
import unnamed.NotesCallbacks;
import unnamed.NotesScreen;
import unnamed.SheetStyleProvider;
import unnamed.SizeModifiers;
import unnamed.StateHolder3;
import unnamed.StringResources;
import unnamed.SwitchedFunction0;
import unnamed.TextComposables;
import unnamed.TextFieldStyling;
import unnamed.TypefaceFamily;

public final class NoteEditorBottomSheetKt {
    public static final void NoteEditorHeader(NoteEditorType type, Function0 onCancel, androidx.compose.ui.b modifier,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-257475018);
        // Each parameter gets a three-bit slot in dirty (type in 0xe, onCancel in 0x70, modifier
        // in 0x380), filled with 4, 32 or 256 when the composer check returns true and with 2, 16
        // or 128 otherwise.
        int dirty = changed | (composer.d(type.ordinal()) ? 4 : 2) | (composer.w(onCancel) ? 32 : 16)
                | (composer.I(modifier) ? 256 : 128);
        // Masking with 0x93 keeps bit 0 and the low bit of each slot, so the result equals 146
        // only when all three slots hold their false code (2|16|128). For example, if only type
        // reports true, dirty is 148, 148 & 0x93 is 144, and the body runs; otherwise C() is
        // called instead.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutMeasurePolicy measurePolicy = BoxMeasurePolicies.create(AlignmentStrategy.Alignments.TopStart, false);
            int keyHash = Long.hashCode(composer.T);
            ComposeLayoutInfo locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Node creation needs an applier, so a null applier raises an error before any node is
            // started.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // When S is set a fresh node is built with the ComposeUiNode constructor; otherwise
            // n() is called for the node already in place.
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // Each ComposeUiNode setter is applied in turn: measure policy, composition locals,
            // key hash, the locals hook and then the materialized modifier.
            ComposeSetters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, locals, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, keyHash, ComposeUiNode.Companion.g);
            ComposeSetters.setUnit(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            String cancelLabel = StringResources.get(R.string.cancel, composer);
            long cancelFontSize = CookingTypography.current(composer).fontSizeSmall;
            long cancelLineHeight = CookingTypography.current(composer).lineHeightSmall;
            TypefaceFamily cancelFamily = FontFamilyFactory.create(h.a(R.font.franklin, null, 0, 14));
            k cancelWeight = k.e;
            long cancelColor = MaterialThemeAccess.colors(composer).contentPrimary;
            long cancelLetterSpacing = CookingTypography.current(composer).letterSpacings.standard;
            // The cancel label uses the small font size, line height and standard letter spacing
            // from CookingTypography, with the theme's primary content colour.
            TextFieldStyling cancelStyle = new TextFieldStyling(cancelColor, cancelFontSize, cancelWeight, null,
                    cancelFamily, cancelLetterSpacing, 0, cancelLineHeight, null, 16645976);
            // The onCancel slot holds 32 only when its check returned true, and only then is the
            // cached click wrapper replaced.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cancelAction = composer.v();
            // The wrapper is also built when the slot still holds the composer's empty marker,
            // which happens on the first pass.
            if (callbackChanged != 0 || cancelAction == androidx.compose.runtime.a.a_2.a) {
                cancelAction = new SwitchedFunction0(1, onCancel);
                composer.p(cancelAction);
            }
            Function0 cancelClick = (Function0) cancelAction;
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            // The clickable modifier sits on an empty base modifier, so the label has no size or
            // padding beyond its text.
            TextComposables.text(cancelLabel, ClickableModifiers.clickable(emptyModifier, false, null, null, cancelClick, 15),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 0, 0, 65532);
            // The title text comes from the resource id that the given editor type supplies.
            String title = StringResources.get(type.getTitleRes(), composer);
            long titleFontSize = CookingTypography.current(composer).fontSizeMedium;
            long titleLineHeight = CookingTypography.current(composer).lineHeightMedium;
            TypefaceFamily titleFamily = FontFamilyFactory.create(h.a(R.font.franklin, null, 0, 14));
            k titleWeight = k.g;
            long titleColor = MaterialThemeAccess.colors(composer).contentPrimary;
            TextFieldStyling titleStyle = new TextFieldStyling(titleColor, titleFontSize, titleWeight, null, titleFamily,
                    0L, 3, titleLineHeight, null, 16613336);
            TextComposables.text(title, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0L, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            // Closes the box node opened above, after both texts have been emitted into it.
            composer.T(true);
        } else {
            composer.C();
        }
        // Restarts this composable with the same arguments when it is invalidated.
        g scope = composer.V();
        if (scope != null) {
            scope.d = new NoteEditorHeaderUpdate(type, onCancel, modifier, changed);
        }
    }

    public static final void NoteEditorBottomSheet(boolean isVisible, StateHolder3 stateHolder,
            SnackbarHostState snackbarHostState, Function1 onAddNote, Function1 onNoteClick, Function0 onDismiss,
            Function1 onDeleteNote, NotesCallbacks callbacks, androidx.compose.ui.b modifier,
            NotesActionHandler notesActionHandler, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(1004373046);
        // Ten parameter slots are packed into dirty three bits apiece, from isVisible in 0xe up to
        // callbacks in 0xe00000; the constant adds fixed bits in the top slots.
        int dirty = changed | (composer.b(isVisible) ? 4 : 2) | (composer.I(stateHolder) ? 32 : 16)
                | (composer.I(snackbarHostState) ? 256 : 128)
                | (composer.w(onAddNote) ? 2048 : 1024) | (composer.w(onNoteClick) ? 16384 : 8192)
                | (composer.w(onDismiss) ? 131072 : 65536) | (composer.w(onDeleteNote) ? 1048576 : 524288)
                | (composer.w(callbacks) ? 8388608 : 4194304) | 0x16000000;
        androidx.compose.ui.b resolvedModifier;
        NotesActionHandler sheetState;
        // 306783378 is the false code (2, 16, 128, ...) of all ten slots, so the body is skipped
        // only when every slot reports false and bit 0 is clear.
        if (composer.o(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.u0();
            int flags;
            // The caller's modifier and notesActionHandler are used only in this branch. Otherwise
            // the modifier falls back to the empty modifier and the sheet state comes from
            // rememberSheetState.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                sheetState = notesActionHandler;
                // Clearing bits 28 to 30 drops the sheet-state slot, so later checks on flags
                // ignore it.
                flags = dirty & 0x8fffffff;
                resolvedModifier = modifier;
            } else {
                ModalBottomSheetValue initialValue = ModalBottomSheetValue.Hidden;
                sheetState = BottomSheetKt.rememberSheetState(null, composer, 3078, 6);
                androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
                flags = dirty & 0x8fffffff;
                resolvedModifier = emptyModifier;
            }
            composer.U();
            int dismissBits = 0x70000 & flags;
            // 131072 is the true code of the onDismiss slot, so the back action is rebuilt only
            // when that check returned true or nothing is cached yet.
            int dismissChanged = dismissBits == 131072 ? 1 : 0;
            Object dismissAction = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (dismissChanged != 0 || dismissAction == empty) {
                dismissAction = new LambdaHolder2(2, onDismiss);
                composer.p(dismissAction);
            }
            Function0 backAction = (Function0) dismissAction;
            int visibleBits = flags & 0xe;
            // Passing the isVisible slot bits lets the back handler see whether isVisible's check
            // returned true.
            ModifierFactory2.backHandler(isVisible, backAction, composer, visibleBits, 0);
            Object remembered = composer.v();
            if (remembered == empty) {
                // The boolean starts as false, is created once and is then shared with the
                // sheet-state effect below.
                remembered = n.g(Boolean.FALSE);
                composer.p(remembered);
            }
            MutableValue mutableValue = (MutableValue) remembered;
            Callbacks2 callbacks2 = (Callbacks2) composer.K(CompositionLocalsKt.r);
            Boolean visibleKey = isVisible;
            // The non-short-circuit | makes the composer checks on callbacks2 and sheetState run
            // every time, whatever the earlier result.
            boolean visibilityChanged = visibleBits == 4 | composer.I(callbacks2) | composer.w(sheetState);
            Object visibilityEffect = composer.v();
            if (visibilityChanged || visibilityEffect == empty) {
                visibilityEffect = new NoteEditorBottomSheetKt$NoteEditorBottomSheet$2$1(isVisible, callbacks2, sheetState, null);
                composer.p(visibilityEffect);
            }
            // The visibility effect is launched with isVisible as its key, and the lambda is
            // rebuilt when isVisible, callbacks2 or sheetState reports a change.
            EffectRunner.launch(composer, visibleKey, (Function2) visibilityEffect);
            // The sheet's current value is read here to key the second effect.
            ModalBottomSheetValue state = sheetState.currentValue();
            // The lambda is rebuilt when sheetState or onDismiss reports a change, so the effect
            // always holds the current dismiss callback.
            boolean stateChanged = composer.w(sheetState) | dismissBits == 131072;
            Object stateEffect = composer.v();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new NoteEditorBottomSheetKt$NoteEditorBottomSheet$3$1(sheetState, onDismiss, mutableValue, null);
                composer.p(stateEffect);
            }
            EffectRunner.launch(composer, state, (Function2) stateEffect);
            androidx.compose.ui.b sheetModifier = ModifierFactory2.semanticsId(resolvedModifier, "Comments.NoteEditorBottomSheet");
            SheetStyleProvider.current(composer);
            // The content lambda captures the snackbar host, state holder, sheet state and every
            // note callback, and the same sheet state is passed as the layout's own state.
            BottomSheetKt.modalSheetLayout(ComposableLambdas.composableLambda(1794914888,
                    new NotesScreen(snackbarHostState, stateHolder, onDismiss, sheetState, onAddNote, onNoteClick,
                            onDeleteNote, callbacks),
                    composer), sheetModifier, sheetState, false, null, 0.0F, 0L, 0L, 0L,
                    ComposeSemanticsHelpers.screenContent, composer, 805306886, 472);
        } else {
            composer.C();
            resolvedModifier = modifier;
            sheetState = notesActionHandler;
        }
        // Restarts this composable with the same arguments when it is invalidated.
        g scope = composer.V();
        if (scope != null) {
            // The resolved modifier and sheet state are stored instead of the raw arguments, so a
            // re-run reuses the defaulted modifier and the remembered sheet state.
            scope.d = new NoteEditorBottomSheetUpdate(isVisible, stateHolder, snackbarHostState, onAddNote, onNoteClick,
                    onDismiss, onDeleteNote, callbacks, resolvedModifier, sheetState, changed);
        }
    }
}
