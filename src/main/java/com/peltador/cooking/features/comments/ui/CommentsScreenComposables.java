/*
 * Compose UI for a comments feature: an animated close row, a top bar with a back icon and title,
 * a cancel label, a pill-shaped comments button, and a modal bottom sheet that hosts the comments
 * and search content, plus a helper that shares a comment link. Each composable first builds a
 * dirty word from its parameters, runs its body only when that word does not report every
 * parameter as unchanged, and finally hands a restart lambda built from its original arguments to
 * the scope returned by V(). CommentsBottomSheet does most of the work: it reads view model
 * states, keeps a few values in composer slots, launches effects for the enabled flag, the sheet
 * value, offline messages and a live comment id, then renders the sheet and installs a back
 * handler.
 */
package com.peltador.cooking.features.comments.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.runtime.n;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.h;
import androidx.compose.ui.text.font.k;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentModifierFactory;
import unnamed.AlignmentPoint;
import unnamed.AlignmentStrategy;
import unnamed.BackgroundModifiers;
import unnamed.BorderModifiers;
import unnamed.BottomSheetKt;
import unnamed.CancelButtonLambda;
import unnamed.ClickableModifiers;
import unnamed.CloseButtonRow;
import unnamed.CommentsBottomSheetContent2;
import unnamed.CommentsLambda;
import unnamed.CommentsSheetContent;
import unnamed.CommentsSheetSingletons;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambdaSwitch;
import unnamed.ComposeLayoutInfo;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposeUtils;
import unnamed.ContentLambda;
import unnamed.CoroutineUtilsKt;
import unnamed.DeleteAccountClickAction;
import unnamed.EffectRunner;
import unnamed.IconComposables;
import unnamed.InsetMarginApplier;
import unnamed.LayoutPolicy;
import unnamed.ListScaffold;
import unnamed.LocalJuProvider;
import unnamed.MaterialThemeAccess;
import unnamed.ModifierFactory2;
import unnamed.ModifierLayoutUtils;
import unnamed.MutableValue;
import unnamed.NotesActionHandler;
import unnamed.OmaLocals;
import unnamed.PainterResources;
import unnamed.RoundedShapes;
import unnamed.SharingStartedEagerly;
import unnamed.SheetAction;
import unnamed.SizeModifiers;
import unnamed.SwitchFunction02;
import unnamed.TextChunk;
import unnamed.TextStyleSpec;
import unnamed.ThemeProvider;
import unnamed.TypefaceFamily;

/**
 * Holds only static functions; values that must outlive one pass are kept in composer slots, not
 * in fields.
 */
public final class CommentsScreenComposables {
    public static final void CommentsAnimatedVisibility(int changed, androidx.compose.runtime.a composer, androidx.compose.ui.b modifier, Function0 onClose, boolean isVisible) {
        // getClass() on a null onClose throws NullPointerException, so the null check happens
        // before any composer work.
        onClose.getClass();
        GapComposer gapComposer = composer.h(969347485);
        // Parameter change flags, two bits per parameter.
        int dirty = (gapComposer.b(isVisible) ? 4 : 2) | changed | (gapComposer.w(onClose) ? 32 : 16) | (gapComposer.I(modifier) ? 256 : 128);
        // The second argument is false only when bit 0 is clear and every field holds its
        // unchanged value: isVisible 2, onClose 16 and modifier 128 give 146, and 146 & 0x93 is
        // 146. Any changed parameter (4, 32 or 256) breaks the equality and the body runs.
        if (gapComposer.o(dirty & 1, (dirty & 0x93) != 146)) {
            // CloseButtonRow is the animated content and gets the modifier and onClose;
            // isVisible's own flag bits (dirty & 0xe) are forwarded with the call.
            AnimatedVisibilityKt.e(isVisible, null, null, null, null, ComposableLambdas.composableLambda(-1837681723, new CloseButtonRow(modifier, onClose), gapComposer), gapComposer, dirty & 0xe | 0x30000, 30);
        } else {
            gapComposer.C();
        }
        g scope = gapComposer.V();
        if (scope != null) {
            // CommentsLambda receives the caller's changed value, not dirty, together with the
            // original arguments.
            scope.d = new CommentsLambda(changed, modifier, onClose, isVisible);
        }
    }

    /**
     * Builds a full-width layout whose two children are a clickable back-arrow icon at CenterStart
     * and the comments title at Center.
     */
    public static final void CommentsTopBar(int changed, androidx.compose.runtime.a composer, androidx.compose.ui.b modifier, Function0 onClose) {
        onClose.getClass();
        GapComposer gapComposer = composer.h(-599105679);
        int dirty = (gapComposer.w(onClose) ? 4 : 2) | changed | (gapComposer.I(modifier) ? 32 : 16);
        // With onClose unchanged (2) and modifier unchanged (16), dirty & 0x13 is 18, so the body
        // is skipped; a change to either field runs it.
        if (gapComposer.o(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.ui.b fillModifier = SizeModifiers.fill(modifier, 1.0F);
            LayoutPolicy measurePolicy = ModifierLayoutUtils.measurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            // keyHash, locals and materializedModifier are read before the node is set up and
            // written into it by the set calls below.
            int keyHash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo locals = gapComposer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(gapComposer, fillModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                // When a_4 is null, invalidApplier() runs and throw null raises a
                // NullPointerException, so nothing below executes.
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            // nodeFactory is passed to B only when S is true; otherwise n() is called instead.
            if (gapComposer.S) {
                gapComposer.B(nodeFactory);
            } else {
                gapComposer.n();
            }
            // Apply measure policy, locals, key hash and modifier to the emitted node.
            ComposeSemanticsHelpers.set(gapComposer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(gapComposer, locals, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(gapComposer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.apply(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            Painter backIcon = PainterResources.painter(R.drawable.ic_arrow_back_24, 0, gapComposer);
            String closeLabel = SharingStartedEagerly.getString(R.string.close, gapComposer);
            AlignmentPoint centerStart = AlignmentStrategy.Alignments.CenterStart;
            AlignmentModifierFactory alignFactory = AlignmentModifierFactory.instance;
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b iconModifier = alignFactory.align(emptyModifier, centerStart);
            // Only the value 4 in onClose's field counts as changed; 2 or any other bits leave
            // this false.
            boolean onCloseChanged = (dirty & 0xe) == 4;
            Object clickAction = gapComposer.v();
            // Rebuilding the DeleteAccountClickAction only when onClose changed or the slot is
            // still empty keeps one instance across passes, so the clickable modifier gets the
            // same callback object while onClose stays the same.
            if (onCloseChanged || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new DeleteAccountClickAction(1, onClose);
                gapComposer.p(clickAction);
            }
            // The icon itself is the click target; it is aligned at CenterStart and given the
            // close string.
            IconComposables.icon(backIcon, closeLabel, ClickableModifiers.clickable(iconModifier, false, null, null, (Function0) clickAction, 15), 0L, gapComposer, 8, 8);
            String title = SharingStartedEagerly.getString(R.string.comments_title, gapComposer);
            long fontSize = OmaLocals.current(gapComposer).titleFontSize;
            long lineHeight = OmaLocals.current(gapComposer).titleLineHeight;
            TypefaceFamily fontFamily = CoroutineUtilsKt.fontFamilyOf(h.a(R.font.franklin, null, 0, 14));
            k fontWeight = k.g;
            long textColor = MaterialThemeAccess.colors(gapComposer).textColor;
            // The title style takes the theme text color, the title size and line height from
            // OmaLocals, weight k.g and the franklin font, with letter spacing left at 0L.
            TextStyleSpec titleStyle = new TextStyleSpec(textColor, fontSize, fontWeight, null, fontFamily, 0L, 3, lineHeight, null, 16613336);
            // Center alignment places the title in the middle of the full-width parent,
            // independent of where the icon sits.
            ListScaffold.text(title, alignFactory.align(emptyModifier, AlignmentStrategy.Alignments.Center), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, gapComposer, 0, 0, 131068);
            // Both children are emitted before T(true), after the node was set up above.
            gapComposer.T(true);
        } else {
            gapComposer.C();
        }
        g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ComposeLambdaSwitch(changed, 2, onClose, modifier);
        }
    }

    /**
     * Renders the localized cancel string tagged "Comments.CancelButton"; it has no click handling
     * of its own, so any click behaviour must come in through modifier.
     */
    public static final void CommentsCancelButton(androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int changed) {
        GapComposer gapComposer = composer.h(1218778674);
        int dirty = (gapComposer.I(modifier) ? 4 : 2) | changed;
        // modifier is the only tracked parameter: dirty & 3 equals 2 only when it is unchanged and
        // bit 0 is clear.
        if (gapComposer.o(dirty & 1, (dirty & 3) != 2)) {
            String label = SharingStartedEagerly.getString(R.string.cancel, gapComposer);
            long fontSize = OmaLocals.current(gapComposer).labelFontSize;
            long lineHeight = OmaLocals.current(gapComposer).labelLineHeight;
            TypefaceFamily fontFamily = CoroutineUtilsKt.fontFamilyOf(h.a(R.font.franklin, null, 0, 14));
            k fontWeight = k.e;
            long textColor = MaterialThemeAccess.colors(gapComposer).textColor;
            long letterSpacing = OmaLocals.current(gapComposer).letterSpacings.regular;
            // Unlike the title, this uses the label size and line height, weight k.e and the
            // regular letter spacing.
            TextStyleSpec labelStyle = new TextStyleSpec(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, 2, lineHeight, null, 16613208);
            ListScaffold.text(label, ModifierFactory2.testTag(modifier, "Comments.CancelButton"), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, gapComposer, 0, 0, 131068);
        } else {
            gapComposer.C();
        }
        g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new CancelButtonLambda(modifier, changed, 0);
        }
    }

    /**
     * Draws a rounded pill holding the comments icon and label; clicking it calls a
     * SwitchFunction02 built around onClick.
     */
    public static final void CommentsFab(ComposableFunction3 onClick, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, int changed) {
        onClick.getClass();
        GapComposer gapComposer = composer.h(2080951399);
        // The modifier field is fixed at 0x30, and 0x30 & 0x13 is 16, its unchanged value, so only
        // onClick's field and bit 0 decide skipping: onClick unchanged gives 2 | 48, and & 0x13
        // yields 18.
        int dirty = (gapComposer.w(onClick) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.b resolvedModifier;
        if (gapComposer.o(dirty & 1, (dirty & 0x13) != 18)) {
            androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.a.b;
            // The chain starts from the empty modifier, not from the modifier parameter.
            androidx.compose.ui.b taggedModifier = ModifierFactory2.testTag(emptyModifier, "Comments.Fab");
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object clickAction = gapComposer.v();
            if (onClickChanged || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new SwitchFunction02(1, onClick);
                gapComposer.p(clickAction);
            }
            // clickable comes before background, border and padding in the chain, so the padded
            // area is inside the click target.
            androidx.compose.ui.b clickableModifier = ClickableModifiers.clickable(taggedModifier, false, null, null, (Function0) clickAction, 15);
            long backgroundColor = MaterialThemeAccess.colors(gapComposer).backgroundColor;
            ThemeProvider.current(gapComposer).getClass();
            androidx.compose.ui.b backgroundModifier = BackgroundModifiers.background(clickableModifier, backgroundColor, RoundedShapes.rounded(30.0F));
            ThemeProvider.current(gapComposer).getClass();
            long borderColor = MaterialThemeAccess.colors(gapComposer).borderColor;
            ThemeProvider.current(gapComposer).getClass();
            // Background and border use the same rounded(30.0F) shape, with a 1.0F border width in
            // the theme border color.
            androidx.compose.ui.b borderModifier = BorderModifiers.border(backgroundModifier, 1.0F, borderColor, RoundedShapes.rounded(30.0F));
            LocalJuProvider.currentJu(gapComposer).getClass();
            LocalJuProvider.currentJu(gapComposer).getClass();
            androidx.compose.ui.b paddedModifier = ComposeUtils.padding(borderModifier, 20.0F, 10.0F);
            LocalJuProvider.currentJu(gapComposer).getClass();
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(5.0F, true, new InsetMarginApplier()), AlignmentStrategy.Alignments.HorizontalCenter, gapComposer, 48);
            int keyHash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo locals = gapComposer.O();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.d(gapComposer, paddedModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (gapComposer.a_4 == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(nodeFactory);
            } else {
                gapComposer.n();
            }
            // Apply measure policy, locals, key hash and modifier to the emitted node.
            ComposeSemanticsHelpers.set(gapComposer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(gapComposer, locals, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(gapComposer, keyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.apply(gapComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(gapComposer, materializedModifier, ComposeUiNode.Companion.d);
            // The icon is given the same comment_fab_text string that the label shows next to it.
            IconComposables.icon(PainterResources.painter(R.drawable.standard__comments, 0, gapComposer), SharingStartedEagerly.getString(R.string.comment_fab_text, gapComposer), null, 0L, gapComposer, 8, 12);
            String label = SharingStartedEagerly.getString(R.string.comment_fab_text, gapComposer);
            long fontSize = OmaLocals.current(gapComposer).labelFontSize;
            long lineHeight = OmaLocals.current(gapComposer).labelLineHeight;
            TypefaceFamily fontFamily = CoroutineUtilsKt.fontFamilyOf(h.a(R.font.franklin_semibold, null, 0, 14));
            long textColor = MaterialThemeAccess.colors(gapComposer).labelColor;
            long letterSpacing = OmaLocals.current(gapComposer).letterSpacings.regular;
            ListScaffold.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleSpec(textColor, fontSize, null, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645980), gapComposer, 0, 0, 131070);
            gapComposer.T(true);
            // resolvedModifier is the empty modifier when the body ran and the caller's modifier
            // when it was skipped; the restart lambda gets whichever applies.
            resolvedModifier = emptyModifier;
        } else {
            gapComposer.C();
            resolvedModifier = modifier;
        }
        g scope = gapComposer.V();
        if (scope != null) {
            scope.d = new ContentLambda(changed, 1, onClick, resolvedModifier);
        }
    }

    /**
     * Shows comments and search in a modal bottom sheet, feeding view model states, remembered
     * values and callbacks into CommentsBottomSheetContent2, launching side effects and handling
     * back presses while isEnabled is true.
     */
    public static final void CommentsBottomSheet(CommentsViewModel viewModel, SearchCommentsViewModel searchViewModel, SnackbarHostState snackbarHostState, boolean isEnabled, boolean isRequestFocusOnSearch, boolean isUserLoggedIn, BottomSheetContentType expandingContentType, Function0 onNavigateToSettings, Function1 onSearchItemClicked, Function1 onSearchQueryChanged, Function0 onRetryFailedRequest, Function0 onDismissRequest, Long liveComment, Function0 onResetSearchText, Function1 onReactionClicked, androidx.compose.ui.b modifier, ComposableFunction3 content, Function1 onAction, NotesActionHandler notesActionHandler, androidx.compose.runtime.a composer, int changed) {
        // These getClass() calls throw NullPointerException for null callbacks; viewModel,
        // searchViewModel, liveComment, modifier and notesActionHandler are not checked here, so
        // liveComment may be null.
        snackbarHostState.getClass();
        expandingContentType.getClass();
        onNavigateToSettings.getClass();
        onSearchItemClicked.getClass();
        onSearchQueryChanged.getClass();
        onRetryFailedRequest.getClass();
        onDismissRequest.getClass();
        onResetSearchText.getClass();
        onReactionClicked.getClass();
        content.getClass();
        onAction.getClass();
        GapComposer gapComposer = composer.h(1019336592);
        // Parameter change flags, two bits per parameter.
        int dirty = changed | (gapComposer.w(viewModel) ? 4 : 2) | (gapComposer.w(searchViewModel) ? 32 : 16) | (gapComposer.b(isEnabled) ? 2048 : 1024)
                | (gapComposer.b(isRequestFocusOnSearch) ? 16384 : 8192) | (gapComposer.b(isUserLoggedIn) ? 131072 : 65536)
                | (gapComposer.d(expandingContentType.ordinal()) ? 1048576 : 524288) | (gapComposer.w(onNavigateToSettings) ? 8388608 : 4194304)
                | (gapComposer.w(onSearchItemClicked) ? 67108864 : 33554432) | (gapComposer.w(onSearchQueryChanged) ? 536870912 : 268435456);
        // Fields for modifier (0x30000), onAction (0xc00000) and notesActionHandler (0x2000000)
        // are set as constants rather than from composer checks.
        int dirty1 = 0xc00000 | (gapComposer.w(onRetryFailedRequest) ? 4 : 2) | (gapComposer.w(onDismissRequest) ? 32 : 16)
                | (gapComposer.I(liveComment) ? 256 : 128) | (gapComposer.w(onResetSearchText) ? 2048 : 1024)
                | (gapComposer.w(onReactionClicked) ? 16384 : 8192) | 0x30000 | (gapComposer.w(content) ? 1048576 : 524288) | 0x2000000;
        NotesActionHandler resolvedSheetState;
        androidx.compose.ui.b resolvedModifier;
        // Both compared values set bit 1 of every three-bit field (1, 4, 7, ... 28), the unchanged
        // value, so the body is skipped only when bit 0 is clear and every field in both words
        // reports unchanged; snackbarHostState's field comes only from changed.
        if (gapComposer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            gapComposer.u0();
            NotesActionHandler sheetState;
            int maskedDirty1;
            // With changed bit 0 set and b0() false, the passed modifier and notesActionHandler
            // are kept; otherwise defaults are built. Both paths clear bits 25 to 27 of dirty1,
            // notesActionHandler's field.
            if ((changed & 1) != 0 && !gapComposer.b0()) {
                gapComposer.C();
                resolvedModifier = modifier;
                maskedDirty1 = dirty1 & 0xf1ffffff;
                sheetState = notesActionHandler;
            } else {
                // Defaults: a hidden sheet state and an empty modifier.
                ModalBottomSheetValue modalBottomSheetValue = ModalBottomSheetValue.Hidden;
                // This sheet state drives every effect, the modal layout and the back handler
                // below.
                sheetState = BottomSheetKt.rememberBottomSheetState(null, gapComposer, 3078, 6);
                maskedDirty1 = dirty1 & 0xf1ffffff;
                resolvedModifier = androidx.compose.ui.b.a.b;
            }
            gapComposer.U();
            Object rememberedFlag = gapComposer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The Boolean flag is created only when the slot is still empty, so sheetFlag starts
            // false and keeps its value across passes; it is handed to SheetVisibilityEffect.
            if (rememberedFlag == empty) {
                rememberedFlag = n.g(Boolean.FALSE);
                gapComposer.p(rememberedFlag);
            }
            MutableValue sheetFlag = (MutableValue) rememberedFlag;
            MutableValue commentsState = n.b(viewModel.commentsState, gapComposer);
            Object rememberedText = gapComposer.v();
            if (rememberedText == empty) {
                // searchText starts as TextChunk(7, 0L, null) and is stored once; the sheet
                // content receives it.
                rememberedText = n.g(new TextChunk(7, 0L, null));
                gapComposer.p(rememberedText);
            }
            MutableValue searchText = (MutableValue) rememberedText;
            // 2048 in isEnabled's field (bits 10 to 12) means changed; a differing sheetState also
            // rebuilds the effect.
            boolean visibilityChanged = (dirty & 0x1c00) == 2048 | gapComposer.w(sheetState);
            Object visibilityEffect = gapComposer.v();
            if (visibilityChanged || visibilityEffect == empty) {
                visibilityEffect = new CommentsVisibilityEffect(isEnabled, sheetState, null);
                gapComposer.p(visibilityEffect);
            }
            Function2 visibilityBlock = (Function2) visibilityEffect;
            // Shifting right by 9 moves isEnabled's field down to bits 1 to 3, the place of
            // BackHandler's first parameter: 2048 >> 9 is 4, kept by & 0xe.
            int enabledChangedBits = dirty >> 9 & 0xe;
            EffectRunner.launch(gapComposer, Boolean.valueOf(isEnabled), visibilityBlock);
            // The current sheet value is passed to EffectRunner.launch with SheetVisibilityEffect,
            // in the place isEnabled takes in the launch above.
            ModalBottomSheetValue sheetValue = sheetState.currentValue();
            boolean sheetStateChanged = gapComposer.w(sheetState);
            // Isolates onResetSearchText's field in dirty1; 2048 there means changed.
            int resetChangedBits = maskedDirty1 & 0x1c00;
            boolean sheetEffectChanged = sheetStateChanged | resetChangedBits == 2048;
            Object sheetEffect = gapComposer.v();
            if (sheetEffectChanged || sheetEffect == empty) {
                sheetEffect = new SheetVisibilityEffect(sheetState, onResetSearchText, sheetFlag, null);
                gapComposer.p(sheetEffect);
            }
            EffectRunner.launch(gapComposer, sheetValue, (Function2) sheetEffect);
            Context context = (Context) gapComposer.K(AndroidCompositionLocals_androidKt.b);
            MutableValue searchResults = n.b(searchViewModel.resultsState, gapComposer);
            MutableValue searchQuery = n.b(searchViewModel.queryState, gapComposer);
            // The offline message is resolved here, so a changed string rebuilds
            // OfflineMessageEffect along with a changed viewModel or searchViewModel, and
            // launchWithKeys receives the same three values.
            String offlineMessage = SharingStartedEagerly.getString(R.string.comments_offline_message, gapComposer);
            boolean offlineChanged = gapComposer.w(viewModel) | gapComposer.I(offlineMessage) | gapComposer.w(searchViewModel);
            Object offlineEffect = gapComposer.v();
            if (offlineChanged || offlineEffect == empty) {
                offlineEffect = new OfflineMessageEffect(viewModel, snackbarHostState, offlineMessage, searchViewModel, null);
                gapComposer.p(offlineEffect);
            }
            EffectRunner.launchWithKeys(viewModel, searchViewModel, offlineMessage, (Function2) offlineEffect, gapComposer);
            Object rememberedFlag2 = gapComposer.v();
            if (rememberedFlag2 == empty) {
                rememberedFlag2 = n.g(Boolean.FALSE);
                gapComposer.p(rememberedFlag2);
            }
            // contentFlag is a second false flag in its own slot, separate from sheetFlag, and
            // goes only to the sheet content.
            MutableValue contentFlag = (MutableValue) rememberedFlag2;
            // liveComment's field is bits 7 to 9 of dirty1; 256 there means changed.
            boolean liveCommentChanged = (maskedDirty1 & 0x380) == 256;
            boolean commentEffectChanged = gapComposer.w(viewModel) | liveCommentChanged;
            Object commentEffect = gapComposer.v();
            if (commentEffectChanged || commentEffect == empty) {
                // CommentIdEffect is given liveComment, which may be null, with viewModel and
                // onAction.
                commentEffect = new CommentIdEffect(liveComment, viewModel, onAction, null);
                gapComposer.p(commentEffect);
            }
            EffectRunner.launch(gapComposer, liveComment, (Function2) commentEffect);
            androidx.compose.ui.b sheetModifier = ModifierFactory2.testTag(resolvedModifier, "Comments.BottomSheet");
            ThemeProvider.current(gapComposer).getClass();
            resolvedSheetState = sheetState;
            // The sheet content lambda captures every state and callback read above; the tagged
            // modifier, sheetState and CommentsSheetSingletons.content are passed alongside it.
            BottomSheetKt.modalLayout(ComposableLambdas.composableLambda(-23037790, new CommentsBottomSheetContent2(sheetState, isRequestFocusOnSearch, onDismissRequest, isUserLoggedIn, content, expandingContentType, onResetSearchText, onAction, onNavigateToSettings, searchViewModel, searchText, contentFlag, onRetryFailedRequest, viewModel, context, searchResults, searchQuery, commentsState, onSearchItemClicked, onReactionClicked, onSearchQueryChanged), gapComposer), sheetModifier, sheetState, false, null, 0.0F, 0L, 0L, 0L, CommentsSheetSingletons.content, gapComposer, 805306886, 472);
            // 1048576 in expandingContentType's field (bits 19 to 21, taken from its ordinal
            // through d()) means changed; together with a changed onResetSearchText it rebuilds
            // the SheetAction.
            boolean backActionChanged = (dirty & 0x380000) == 1048576 | resetChangedBits == 2048;
            Object backAction = gapComposer.v();
            if (backActionChanged || backAction == empty) {
                backAction = new SheetAction(expandingContentType, onResetSearchText, onAction);
                gapComposer.p(backAction);
            }
            // isEnabled gates the back handler, with its flag bits from enabledChangedBits.
            ModifierFactory2.BackHandler(isEnabled, (Function0) backAction, gapComposer, enabledChangedBits, 0);
        } else {
            gapComposer.C();
            resolvedModifier = modifier;
            // When skipped, the caller's notesActionHandler stands in for the sheet state given to
            // the restart lambda.
            resolvedSheetState = notesActionHandler;
        }
        g scope = gapComposer.V();
        if (scope != null) {
            // CommentsSheetContent receives resolvedModifier and resolvedSheetState, so a sheet
            // state built from defaults on this pass is what the restart lambda holds.
            scope.d = new CommentsSheetContent(viewModel, searchViewModel, snackbarHostState, isEnabled, isRequestFocusOnSearch, isUserLoggedIn, expandingContentType, onNavigateToSettings, onSearchItemClicked, onSearchQueryChanged, onRetryFailedRequest, onDismissRequest, liveComment, onResetSearchText, onReactionClicked, resolvedModifier, content, onAction, resolvedSheetState, changed);
        }
    }

    /**
     * Formats the comment link from R.string.comment_url with articleUrl and commentId as format
     * arguments, then offers it as plain text through a system share chooser.
     */
    public static final void shareCommentUrl(Context context, String articleUrl, long commentId) {
        context.getClass();
        articleUrl.getClass();
        String string = context.getResources().getString(R.string.comment_url, articleUrl, Long.valueOf(commentId));
        // getClass() throws NullPointerException if the formatted string is null, before the
        // intent is built.
        string.getClass();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", string);
        // The chooser has a null title and is started from the given context.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
