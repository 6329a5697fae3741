/*
 * Builds the account-deletion dialogs as composable functions. DialogContent picks one dialog from
 * the ordinal of an AccountDeleteViewModel$AccountDeleteDialogState and hands it wrapped
 * callbacks. The success, confirm-delete, subscription-error and general-error dialogs each load a
 * title and message string resource and pass them to ErrorDialog. ErrorDialog sizes the frame and
 * reads the theme background, then calls DialogWindow, which fills in text style, content colour
 * and DialogProperties before calling androidx.compose.ui.window.b.a. Each function packs three
 * bits per argument into an int and shifts those slots when forwarding, so each slot lines up with
 * the same argument in the callee.
 */
package com.peltador.subauth.ui.ui.dialogs;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.b;
import androidx.compose.ui.node.d;

import com.peltador.cooking.R;
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel$AccountDeleteDialogState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.BoxPolicy;
import unnamed.ButtonClickAction;
import unnamed.ButtonRowUpdater;
import unnamed.AppComposeUtils;
import unnamed.BuilderHelper;
import androidx.compose.runtime.Composer;
import unnamed.ComposableContent;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeBlockLambda;
import unnamed.ComposeCompat;
import unnamed.ComposeDefaults2;
import unnamed.ComposeInternals;
import unnamed.ComposeUtilsKt;
import unnamed.ComposerEmptyMarker;
import unnamed.CommonUtils;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigHolder2;
import unnamed.CoroutineUtils;
import unnamed.ContentAlpha;
import unnamed.Disposable;
import unnamed.DialogContentUpdater;
import unnamed.DialogProperties;
import unnamed.DialogWindowContent;
import unnamed.DialogWindowUpdater;
import unnamed.DispatchingFunction2;
import unnamed.LayoutFactory;
import unnamed.LayoutWeight;
import unnamed.MeasurePolicyFactory;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.PaddingValues;
import unnamed.RecentlyViewedCarousel;
import unnamed.ShapesData;
import unnamed.SizeModifierFactory;
import unnamed.StateLambda;
import unnamed.TextStyle2;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.VerticalAlignment;

/**
 * Holds only static composables. Each takes a Composer and a packed flags int, and ends by giving
 * a block that carries its arguments to the Disposable from composer.t(), when there is one.
 */
public abstract class DeleteAccountDialogsKt {
    /**
     * Draws the shared dialog frame. In changed, bits 4–6 belong to title, 7–9 to message, 10–12
     * to content and 13–15 to onDismiss; a nonzero slot means the caller already filled it, so the
     * matching check below is skipped.
     */
    public static final void ErrorDialog(int changed, Composer composerArg, Modifier2 modifier, String title, String message, Function0 onDismiss, Function2 content) {
        // These getClass calls throw NullPointerException for a null title, message or onDismiss
        // before any composer work; content and modifier are not checked this way.
        title.getClass();
        message.getClass();
        onDismiss.getClass();
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(1057162274);
        // OR-ing 6 fills bits 1–2 unconditionally, so the modifier argument never reaches a
        // composer check here.
        int i1 = changed | 6;
        if ((changed & 0x30) == 0) {
            // Adds the high value of the slot (32) when composer.f returns true and the low value
            // (16) otherwise; message, content and onDismiss follow the same pattern with 256/128,
            // 2048/1024 and 16384/8192.
            i1 |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i1 |= composer.f(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i1 |= composer.h(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i1 |= composer.h(onDismiss) ? 16384 : 8192;
        }
        Modifier2 resultModifier;
        // 0x2493 selects bit 0 plus the lowest bit of each slot, and 9362 is 0x2492, so the test
        // is false only when bit 0 is clear and every slot holds its low value. For example,
        // 6|16|128|1024|8192 = 9366, masked to 9362, goes to the else branch and keeps the passed
        // modifier.
        if (composer.R(i1 & 1, (i1 & 0x2493) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            // The size comes from companion, not from the passed modifier, so every caller gets
            // the same 280 by 320 frame.
            Modifier2 sizedModifier = SizeModifierFactory.size(companion, 280.0F, 320.0F);
            // The theme background becomes DialogWindow's color1, and DialogWindow's default
            // branch derives color2 from it.
            long color = CoroutineUtils.colorToLong(((ThemeColors) composer.j(ThemeLocals.LocalThemeColors)).background);
            // i1 >> 12 & 0xe moves onDismiss's slot (bits 13–15) to bits 1–3. i1 << 3 & 0xe000
            // moves content's slot (bits 10–12) to bits 13–15. 0xd80 fills the title and message
            // slots so DialogWindow skips checks on the two new lambdas. Bit 0 stays clear, so
            // DialogWindow replaces the null, 0L and null passed here with its defaults.
            DialogWindow(onDismiss, sizedModifier, ComposableLambdaFactory.composableLambda(-1504329097, composer, new ComposableContent(title, 4)), ComposableLambdaFactory.composableLambda(967450936, composer, new ComposableContent(message, 5)),
                    content, null, color, 0L, null, composer, i1 >> 12 & 0xe | 0xd80 | i1 << 3 & 0xe000);
            // resultModifier goes into the block below: the companion in this branch, the passed
            // modifier in the other.
            resultModifier = companion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            // The block gets the original changed value, not the widened i1.
            disposable.block = new DispatchingFunction2(resultModifier, title, message, content, onDismiss, changed, 5);
        }
    }

    /**
     * Shows the subscription-error dialog from the subauth_dialog_subscription_error strings.
     * function is both the dismiss callback and the value captured by the ComposeBlockLambda
     * content.
     */
    public static final void SubscriptionErrorDialog(Function0 function, Composer composerArg, int i) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(-1720484647);
        // function's slot is bits 0–3: 4 when composer.h returns true, 2 otherwise, merged with
        // the caller's i.
        int i1 = (composer.h(function) ? 4 : 2) | i;
        // (i1 & 3) != 2 is false only when bit 0 is clear and the function slot holds 2.
        if (composer.R(i1 & 1, (i1 & 3) != 2)) {
            // i1 << 12 & 0xe000 moves the function slot to ErrorDialog's onDismiss slot, so 4
            // becomes 16384 and 2 becomes 8192, the values ErrorDialog would compute itself. 0xc00
            // marks the content slot as filled.
            ErrorDialog(i1 << 12 & 0xe000 | 0xc00, composer, null,
                    RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_subscription_error_title, composer),
                    RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_subscription_error_message_body, composer), function,
                    ComposableLambdaFactory.composableLambda(1039297963, composer, new ComposeBlockLambda(8, function)));
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new ComposeBlockLambda(i, 9, function);
        }
    }

    /**
     * Lays out a full-width row: a button for function1, then a box with LayoutWeight(1.0F, true),
     * then a button for function. Each button comes from androidx.compose.material.b.h with zero
     * PaddingValues and a fixed CommonUtils content lambda.
     */
    public static final void DialogButtons(Function0 function, Function0 function1, Composer composerArg, int i) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(-34345163);
        // function sits in bits 0–3 (4/2) and function1 in bits 4–6 (32/16).
        int i1 = (composer.h(function) ? 4 : 2) | i | (composer.h(function1) ? 32 : 16);
        // 0x13 picks bit 0 and the low bit of both slots; 18 (16|2) means bit 0 is clear and both
        // composer.h checks returned false.
        if (composer.R(i1 & 1, (i1 & 0x13) != 18)) {
            VerticalAlignment alignment = LayoutFactory.rowArrangement;
            Modifier2 fillModifier = SizeModifierFactory.fraction(ModifierCompanion.instance, 1.0F);
            // The measure policy combines LayoutFactory.rowArrangement with
            // AlignmentDefaults.rowAlignment; materialized is the fill modifier passed through
            // b.d.
            BoxPolicy measurePolicy = MeasurePolicyFactory.rowMeasurePolicy(alignment, AlignmentDefaults.rowAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier2 materialized = b.d(composer, fillModifier);
            ComposeInternals.companion.getClass();
            Function0 setBlock = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(setBlock);
            } else {
                composer.n0();
            }
            // The measure policy, local map, hash of composer.T and modifier are each set against
            // a different member of d; the children are emitted after these calls and before
            // composer.p(true).
            ComposeCompat.set(composer, measurePolicy, d.f);
            ComposeCompat.set(composer, localMap, d.e);
            ComposeCompat.set(composer, hashCode, d.g);
            ComposeCompat.runUpdate(composer, d.h);
            ComposeCompat.set(composer, materialized, d.d);
            // i1 >> 3 & 0xe moves function1's slot from bits 4–6 to bits 1–3, the first-argument
            // slot of b.h; for example, 32 becomes 4.
            androidx.compose.material.b.h(function1, null, null, new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), CommonUtils.composableLambda1, composer,
                    i1 >> 3 & 0xe | 0x36000000, 254);
            AppComposeUtils.containerBox(composer, new LayoutWeight(1.0F, true));
            // function already sits in bits 1–3 of i1, so i1 & 0xe passes its slot unchanged.
            androidx.compose.material.b.h(function, null, null, new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), CommonUtils.composableLambda2, composer,
                    i1 & 0xe | 0x36000000, 254);
            composer.p(true);
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new ButtonRowUpdater(function, function1, i, 2);
        }
    }

    /**
     * Shows the confirm-delete dialog from the subauth_dialog_confirm_delete strings. Its content
     * is a ButtonRowUpdater built from both callbacks, and function1 is also passed as the
     * dialog's onDismiss.
     */
    public static final void ConfirmDeleteDialog(Function0 function, Function0 function1, Composer composerArg, int i) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(887228331);
        int i1 = (composer.h(function) ? 4 : 2) | i | (composer.h(function1) ? 32 : 16);
        if (composer.R(i1 & 1, (i1 & 0x13) != 18)) {
            // i1 << 9 & 0xe000 moves function1's slot (bits 4–6) to ErrorDialog's onDismiss slot,
            // so 32 becomes 16384; 0xc00 again marks the content slot as filled.
            ErrorDialog(i1 << 9 & 0xe000 | 0xc00, composer, null, RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_confirm_delete_title, composer),
                    RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_confirm_delete_message_body, composer), function1,
                    ComposableLambdaFactory.composableLambda(-647956355, composer, new ButtonRowUpdater(function, function1, 3)));
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new ButtonRowUpdater(function, function1, i, 4);
        }
    }

    /**
     * Chooses a dialog from state.ordinal() and wraps the callbacks it needs in objects kept
     * through the composer. Whenever the main branch runs, it also passes an effect built from
     * onEffect and state to ComposeUtilsKt.rememberSingleEffect.
     */
    public static final void DialogContent(AccountDeleteViewModel$AccountDeleteDialogState state, Function0 onCancel,
            Function1 onConfirm, Function1 onDone, Function1 onEffect, Composer composerArg, int i) {
        // getClass throws NullPointerException for any null callback; state is not checked, but
        // state.ordinal() below throws if it is null.
        onCancel.getClass();
        onConfirm.getClass();
        onDone.getClass();
        onEffect.getClass();
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(1335319571);
        // The state ordinal sits in bits 0–3 (4 when composer.d returns true), onCancel in bits
        // 4–6, onConfirm in 7–9, onDone in 10–12 and onEffect in 13–15.
        int i1 = i | (composer.d(state.ordinal()) ? 4 : 2) | (composer.h(onCancel) ? 32 : 16)
                | (composer.h(onConfirm) ? 256 : 128) | (composer.h(onDone) ? 2048 : 1024)
                | (composer.h(onEffect) ? 16384 : 8192);
        int one = 1;
        if (composer.R(i1 & 1, (i1 & 0x2493) != 9362)) {
            int typeMask = i1 & 0xe;
            // keyChanged is 1 when the onEffect slot holds 16384 or the state slot holds 4, the
            // true-case values for the two things the effect captures.
            int keyChanged = ((0xe000 & i1) == 16384 ? 1 : 0) | (typeMask == 4 ? 1 : 0);
            Object effect = composer.O();
            ComposerEmptyMarker emptyMarker = ComposeDefaults2.empty;
            // A new object is built and handed to composer.k0 only when its inputs' slots changed
            // or composer.O() returned the ComposeDefaults2.empty marker; otherwise the object
            // from composer.O() is reused. Each callback below follows the same pattern.
            if (keyChanged != 0 || effect == emptyMarker) {
                effect = new DeleteAccountDialogsKt$DialogContent$1$1(onEffect, state, null);
                composer.k0(effect);
            }
            ComposeUtilsKt.rememberSingleEffect(composer, state, (Function2) effect);
            // Show the dialog that matches the current dialog state
            int ordinal = state.ordinal();
            // Ordinal 1 shows SuccessDialog, 2 ConfirmDeleteDialog, 3 SubscriptionErrorDialog and
            // 4 GeneralErrorDialog; 0 and any other ordinal fall to the innermost branch and show
            // no dialog.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Each branch passes its own key to composer.a0 and ends with
                            // composer.p(false); this branch puts nothing between the two.
                            composer.a0(519487149);
                            composer.p(false);
                        } else {
                            composer.a0(-953076392);
                            // The StateLambda captures onDone (slot 0x1c00, true value 2048) and
                            // state (typeMask 4), so a change in either rebuilds it.
                            int argsChanged = ((i1 & 0x1c00) == 2048 ? 1 : 0) | (typeMask != 4 ? 0 : one);
                            Object callback = composer.O();
                            if (argsChanged != 0 || callback == emptyMarker) {
                                callback = new StateLambda(onDone, state, 3);
                                composer.k0(callback);
                            }
                            GeneralErrorDialog((Function0) callback, composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.a0(-953081725);
                        int argsChanged = ((i1 & 0x1c00) == 2048 ? 1 : 0) | (typeMask != 4 ? 0 : one);
                        Object callback = composer.O();
                        if (argsChanged != 0 || callback == emptyMarker) {
                            callback = new StateLambda(onDone, state, 2);
                            composer.k0(callback);
                        }
                        SubscriptionErrorDialog((Function0) callback, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.a0(-953091886);
                    // ButtonClickAction captures only onCancel, so only its slot (0x70, true value
                    // 32) decides the rebuild; state is not consulted.
                    int argsChanged = (i1 & 0x70) == 32 ? 1 : 0;
                    Object callback = composer.O();
                    if (argsChanged != 0 || callback == emptyMarker) {
                        callback = new ButtonClickAction(5, onCancel);
                        composer.k0(callback);
                    }
                    Function0 confirmAction = (Function0) callback;
                    int changed2 = ((i1 & 0x380) == 256 ? 1 : 0) | (typeMask == 4 ? 1 : 0);
                    Object callback2 = composer.O();
                    if (changed2 != 0 || callback2 == emptyMarker) {
                        callback2 = new StateLambda(onConfirm, state, 1);
                        composer.k0(callback2);
                    }
                    // confirmAction wraps onCancel and goes to ConfirmDeleteDialog's first
                    // parameter; the StateLambda around onConfirm goes to the second, which
                    // ConfirmDeleteDialog also passes as onDismiss.
                    ConfirmDeleteDialog(confirmAction, (Function0) callback2, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.a0(-953097188);
                int argsChanged = ((i1 & 0x1c00) == 2048 ? 1 : 0) | (typeMask != 4 ? 0 : one);
                Object callback = composer.O();
                if (argsChanged != 0 || callback == emptyMarker) {
                    callback = new StateLambda(onDone, state, 0);
                    composer.k0(callback);
                }
                SuccessDialog((Function0) callback, composer, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new DialogContentUpdater(state, onCancel, onConfirm, onDone, onEffect, i, 6);
        }
    }

    /**
     * Shows the general-error dialog from the subauth_dialog_general_error strings. It forwards
     * flags as SubscriptionErrorDialog does, with function as onDismiss.
     */
    public static final void GeneralErrorDialog(Function0 function, Composer composerArg, int i) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(1025545584);
        int i1 = (composer.h(function) ? 4 : 2) | i;
        if (composer.R(i1 & 1, (i1 & 3) != 2)) {
            ErrorDialog(i1 << 12 & 0xe000 | 0xc00, composer, null, RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_general_error_title, composer),
                    RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_general_error_message_body, composer), function,
                    ComposableLambdaFactory.composableLambda(-565185570, composer, new ComposeBlockLambda(13, function)));
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new ComposeBlockLambda(i, 14, function);
        }
    }

    /**
     * Wraps the dialog body in androidx.compose.ui.window.b.a. Slots run onDismiss 1–3, modifier
     * 4–6, titleContent 7–9, messageContent 10–12, content 13–15, textStyle 16–18, color1 19–21,
     * color2 22–24 and properties 25–27.
     */
    public static final void DialogWindow(Function0 onDismiss, Modifier2 modifier, Function2 titleContent, Function2 messageContent,
            Function2 content, TextStyle2 textStyle, long color1, long color2, DialogProperties properties, Composer composerArg, int i) {
        onDismiss.getClass();
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(-320195384);
        int i1;
        // A nonzero slot from the caller is kept as is; only empty slots are filled from composer
        // checks.
        if ((i & 6) == 0) {
            i1 = (composer.h(onDismiss) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composer.f(modifier) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= composer.h(titleContent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= composer.h(messageContent) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= composer.h(content) ? 16384 : 8192;
        }
        // textStyle's slot gets 0x10000 with no check, color2's empty slot gets 0x400000, and
        // properties always gets 0x6000000.
        if ((0x30000 & i) == 0) {
            i1 |= 0x10000;
        }
        if ((0x180000 & i) == 0) {
            i1 |= composer.e(color1) ? 1048576 : 524288;
        }
        int i2 = ((0xc00000 & i) == 0 ? i1 | 0x400000 : i1) | 0x6000000;
        TextStyle2 textStyle1;
        DialogProperties properties1;
        // 0x2492493 selects bit 0 and the low bit of all nine slots, and 38347922 is 0x2492492, so
        // the body is skipped only when bit 0 is clear and every slot holds its low value.
        if (composer.R(i2 & 1, (0x2492493 & i2) != 38347922)) {
            composer.W();
            int i3;
            // The passed textStyle, color2 and properties survive only when bit 0 of i is set and
            // composer.A() returns false.
            if ((i & 1) != 0 && !composer.A()) {
                composer.U();
                // 0xfe38ffff clears bits 16–18 and 22–24, the textStyle and color2 slots, in both
                // branches.
                i3 = i2 & 0xfe38ffff;
                textStyle1 = textStyle;
                properties1 = properties;
            } else {
                // The default text style is the medium field of the ShapesData read from
                // ConfigHolder2.defaultConfig; color2 becomes
                // ContentAlpha.contentColorFor(color1), and properties become DialogProperties(7).
                textStyle1 = ((ShapesData) composer.j(ConfigHolder2.defaultConfig)).medium;
                color2 = ContentAlpha.contentColorFor(color1, composer);
                i3 = i2 & 0xfe38ffff;
                properties1 = new DialogProperties(7);
            }
            composer.q();
            // i3 & 0xe keeps onDismiss's slot and 0x180 fills the new lambda's slot. i3 >> 21 &
            // 0x70 moves properties from bits 25–27 to 4–6; the forced 0x6000000 makes that at
            // least 0x30.
            androidx.compose.ui.window.b.a(onDismiss, properties1,
                    ComposableLambdaFactory.composableLambda(542344543, composer, new DialogWindowContent(modifier, textStyle1, color1, color2, titleContent, messageContent, content)), composer,
                    i3 & 0xe | 0x180 | i3 >> 21 & 0x70, 0);
        } else {
            composer.U();
            textStyle1 = textStyle;
            properties1 = properties;
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            // The block stores the resolved text style, color2 and properties rather than the
            // arguments, together with the original i.
            disposable.block = new DialogWindowUpdater(onDismiss, modifier, titleContent, messageContent, content, textStyle1, color1, color2, properties1, i);
        }
    }

    /**
     * Lays out a full-width row holding a box and one button for function with
     * CommonUtils.composableLambda3; no strings or ErrorDialog are involved.
     */
    public static final void LoadingDialog(Function0 function, Composer composerArg, int i) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(1908554262);
        int i1 = (composer.h(function) ? 4 : 2) | i;
        if (composer.R(i1 & 1, (i1 & 3) != 2)) {
            VerticalAlignment alignment = LayoutFactory.rowArrangement;
            Modifier2 fillModifier = SizeModifierFactory.fraction(ModifierCompanion.instance, 1.0F);
            BoxPolicy measurePolicy = MeasurePolicyFactory.rowMeasurePolicy(alignment, AlignmentDefaults.rowAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier2 materialized = b.d(composer, fillModifier);
            ComposeInternals.companion.getClass();
            Function0 setBlock = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(setBlock);
            } else {
                composer.n0();
            }
            ComposeCompat.set(composer, measurePolicy, d.f);
            ComposeCompat.set(composer, localMap, d.e);
            ComposeCompat.set(composer, hashCode, d.g);
            ComposeCompat.runUpdate(composer, d.h);
            // The materialized modifier and a weight of 1.0F go through
            // BuilderHelper.setModifierAndWeight with d.d, and the result feeds containerBox.
            // DialogButtons does this with a separate ComposeCompat.set.
            AppComposeUtils.containerBox(composer, BuilderHelper.setModifierAndWeight(composer, materialized, d.d, 1.0F, true));
            androidx.compose.material.b.h(function, null, null, new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), CommonUtils.composableLambda3, composer,
                    i1 & 0xe | 0x36000000, 254);
            composer.p(true);
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new ComposeBlockLambda(i, 12, function);
        }
    }

    /**
     * Shows the success dialog from the subauth_dialog_success strings through ErrorDialog. It
     * gets the same fixed size and theme background, and function is both onDismiss and the
     * content's capture.
     */
    public static final void SuccessDialog(Function0 function, Composer composerArg, int i) {
        GapComposer composer = (GapComposer) composerArg;
        composer.c0(358178389);
        int i1 = (composer.h(function) ? 4 : 2) | i;
        if (composer.R(i1 & 1, (i1 & 3) != 2)) {
            ErrorDialog(i1 << 12 & 0xe000 | 0xc00, composer, null, RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_success_title, composer),
                    RecentlyViewedCarousel.stringResource(R.string.subauth_dialog_success_message_body, composer), function,
                    ComposableLambdaFactory.composableLambda(-1179134525, composer, new ComposeBlockLambda(10, function)));
        } else {
            composer.U();
        }
        Disposable disposable = composer.t();
        if (disposable != null) {
            disposable.block = new ComposeBlockLambda(i, 11, function);
        }
    }
}
