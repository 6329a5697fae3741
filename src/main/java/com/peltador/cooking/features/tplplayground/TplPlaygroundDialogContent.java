/*
 * Composable body of the dialog playground screen. It emits a full-size box with inset padding and
 * the screen background, and places inside it a lazy column whose items are built from the back
 * dispatcher and both dialog states. When the dialog state holds a type, it then shows a dialog
 * set up for that type's ordinal. The list content and the dismiss callback are created only when
 * the value read back from the composer is the empty marker (or, for the list, when the dispatcher
 * check is true). As a result, list items and the dialog share the same state objects.
 */
package com.peltador.cooking.features.tplplayground;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentDefaults;
import unnamed.BackDispatcher;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.BundleArgs;
import unnamed.ColorProvider;
import unnamed.ColorTokens;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeCompat;
import unnamed.ComposeDefaults2;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLambda;
import unnamed.ContentPadding;
import unnamed.DialogHost;
import unnamed.DialogSlots;
import unnamed.DispatchLambda3;
import unnamed.FillModifier;
import unnamed.HashUtils;
import unnamed.InsetPadding;
import unnamed.LayoutFactory;
import unnamed.LazyListLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.ModifierBuilder;
import androidx.compose.runtime.MutableState;
import unnamed.OutlineShape;
import unnamed.RecentlyViewedCarousel;
import unnamed.SpacedArrangement;
import unnamed.StateLambda;

public final class TplPlaygroundDialogContent implements Function2 {
    public final BackDispatcher $scope;
    public final MutableState $dialogTypeState;
    public final MutableState $dialogState;

    public TplPlaygroundDialogContent(BackDispatcher scope, MutableState dialogTypeState, MutableState dialogState) {
        this.$scope = scope;
        this.$dialogTypeState = dialogTypeState;
        this.$dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only bits 0 and 1 of changed matter here: shouldCompose is false just when they equal 2,
        // so changed 2 gives false and changed 0, 1 or 3 gives true; forceFlag is bit 0.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // Everything below, including the read of the dialog state, runs only when this returns
        // true; the else branch only calls U.
        if (gapComposer.R(forceFlag, shouldCompose)) {
            FillModifier fillMaxSize = ModifierBuilder.fillMaxSize;
            Modifier2 paddedModifier = InsetPadding.insetsPadding(fillMaxSize);
            ColorProvider backgroundColor = ColorTokens.screenBackground;
            long backgroundValue = backgroundColor.resolve(gapComposer);
            OutlineShape backgroundShape = LayoutFactory.backgroundShape;
            // Box modifier is built in this order: fill the whole size, add inset padding, then
            // draw the screen background color in the background shape.
            Modifier2 boxModifier = ComposableLambdaFactory.background(paddedModifier, backgroundValue, backgroundShape);
            MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            CompositionLocalMap localMap = gapComposer.l();
            Modifier2 materializedModifier = androidx.compose.ui.b.d(gapComposer, boxModifier);
            Function0 constructor = androidx.compose.ui.node.d.b;
            gapComposer.e0();
            if (gapComposer.S) {
                gapComposer.k(constructor);
            } else {
                gapComposer.n0();
            }
            // The measure policy, composition locals, key hash and materialized modifier computed
            // above are applied to the box node here, so all of them must be ready before this
            // point.
            ComposeCompat.set(gapComposer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.set(gapComposer, localMap, androidx.compose.ui.node.d.e);
            ComposeCompat.set(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.g);
            ComposeCompat.update(gapComposer, androidx.compose.ui.node.d.h);
            ComposeCompat.set(gapComposer, materializedModifier, androidx.compose.ui.node.d.d);
            // The list gets the same fill size and background but no inset padding, so only the
            // outer box is inset.
            Modifier2 listModifier = ComposableLambdaFactory.background(fillMaxSize, backgroundColor.resolve(gapComposer), backgroundShape);
            // These padding values and the 40-unit spacing match the home screen list.
            ContentPadding contentPadding = new ContentPadding(16.0f, 8.0f, 16.0f, 40.0f);
            SpacedArrangement arrangement = new SpacedArrangement(40.0f, true, new BundleArgs(11));
            BackDispatcher dispatcher = this.$scope;
            boolean dispatcherChanged = gapComposer.h(dispatcher);
            Object listContent = gapComposer.O();
            MutableState dialogState = this.$dialogState;
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            // Only the dispatcher is checked. A new dialogTypeState or dialogState instance on its
            // own does not rebuild the list content.
            if (dispatcherChanged || listContent == empty) {
                listContent = new DispatchLambda3(dispatcher, this.$dialogTypeState, dialogState, 28);
                gapComposer.k0(listContent);
            }
            LazyListLayout.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) listContent, gapComposer, 0, 490);
            gapComposer.p(true);
            // A null dialog type emits no dialog; any set type goes on to the ordinal switch
            // below.
            DialogType dialogType = (DialogType) dialogState.getValue();
            if (dialogType == null) {
                gapComposer.a0(-612042657);
                gapComposer.p(false);
            } else {
                gapComposer.a0(-612042656);
                Object dismissValue = gapComposer.O();
                // The dismiss callback is built from dialogState only once, when nothing is stored
                // yet, and is never rebuilt afterwards.
                if (dismissValue == empty) {
                    dismissValue = new StateLambda(dialogState, 16);
                    gapComposer.k0(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                String gotItLabel = RecentlyViewedCarousel.stringResource(com.peltador.cooking.R.string.tpl_playground_dialog_got_it, gapComposer);
                // The button content captures the same onDismiss that is passed to the dialog,
                // together with the localized got-it label.
                androidx.compose.runtime.internal.a buttonContent = ComposableLambdaFactory.rememberLambda(1371469338, gapComposer, new ContentLambda(onDismiss, gotItLabel));
                androidx.compose.runtime.internal.a bodyContent = DialogSlots.bodyContent;
                androidx.compose.runtime.internal.a mediaContent = DialogSlots.mediaContent;
                // Ordinal 0 shows the dialog without the media slot and with 0 as the float
                // argument; ordinal 1 adds mediaContent with 0; ordinal 2 adds mediaContent with
                // 0.5. Any other ordinal throws through HashUtils.noBranchMatched.
                int ordinal = dialogType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw HashUtils.noBranchMatched(gapComposer, -2137172467, false);
                        }
                        gapComposer.a0(-2137157601);
                        DialogHost.dialog(onDismiss, null, 0.5f, null, false, null, mediaContent, false, null, buttonContent, bodyContent, gapComposer, 1573254, 954);
                        gapComposer.p(false);
                    } else {
                        gapComposer.a0(-2137165265);
                        DialogHost.dialog(onDismiss, null, 0.0f, null, false, null, mediaContent, false, null, buttonContent, bodyContent, gapComposer, 1572870, 958);
                        gapComposer.p(false);
                    }
                } else {
                    gapComposer.a0(-2137171448);
                    DialogHost.dialog(onDismiss, null, 0.0f, null, false, null, null, false, null, buttonContent, bodyContent, gapComposer, 6, 1022);
                    gapComposer.p(false);
                }
                gapComposer.p(false);
            }
        } else {
            gapComposer.U();
        }
        return Unit.INSTANCE;
    }
}
