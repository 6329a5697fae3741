/*
 * Builds the Compose UI of a comments feature: a tabbed comment list with pull-to-refresh and
 * sorting, a modal sheet that hosts it, and a note editor (title, body, policy text and action
 * button) in its own modal sheet. It also holds small headers and buttons, and a helper that
 * shares a comment link through the system chooser. Every composable here starts with c0 and packs
 * its arguments into bit words. It then asks composer.R whether to run its body, calls U if not,
 * and finally stores an object named ...Restart holding its arguments on the scope returned by
 * t(). NoteEditor composes CommentTextField, CommentInputField, NoteEditorPolicyText and
 * NoteEditorActionButton. The two sheets hand their content as capturing lambda objects to
 * modalBottomSheetLayout and react to visibility and sheet value through keyed launched effects.
 */
package com.peltador.cooking.features.comments.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.p;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.e;
import androidx.compose.ui.b;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.g;
import androidx.compose.ui.platform.o;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ActionButtonRestart;
import unnamed.ActionClick;
import unnamed.ActionModifierRestart;
import unnamed.AlignmentDefaults;
import unnamed.AnimatedPanelRestart;
import unnamed.AnnotatedText;
import unnamed.AnnotatedTextBuilder;
import unnamed.Borders;
import unnamed.BoxAlignment;
import unnamed.BoxMeasurePolicyFactory;
import unnamed.BoxScopeImpl;
import unnamed.CallbackRouter;
import unnamed.ClickCallback;
import unnamed.ClickForwarder;
import unnamed.ColumnArrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import unnamed.ColumnPolicyFactory;
import unnamed.ColumnSpacing;
import unnamed.CommentInputFieldRestart;
import unnamed.CommentListContent;
import unnamed.CommentTab;
import unnamed.CommentTabs;
import unnamed.CommentTextFieldRestart;
import unnamed.CommentsBottomSheetContent;
import unnamed.CommentsBottomSheetRestart;
import unnamed.CommentsScreenContentRestart;
import unnamed.CommentsSheetDefaults;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeAction;
import unnamed.ComposeHelpers;
import unnamed.ComposeLayoutHelpers;
import unnamed.ComposerApi;
import unnamed.ComposerKeys;
import unnamed.CookingTheme;
import unnamed.DispatchLambda3;
import unnamed.Effects;
import unnamed.EmptyMarker;
import unnamed.FillModifier;
import unnamed.FocusModifiers;
import unnamed.FontFactory;
import unnamed.FontFamilySpec;
import unnamed.FontWeightSpec;
import unnamed.GroupHelpers;
import unnamed.HeaderSemantics;
import unnamed.HorizontalAlignment;
import unnamed.Icons;
import unnamed.InputPlaceholder;
import unnamed.LambdaInvoker;
import unnamed.LayoutDefaults;
import unnamed.LazyLists;
import unnamed.LocalValuesMap;
import unnamed.Material3Text;
import unnamed.MaterialText;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModifierExtras;
import unnamed.ModifierRestart;
import unnamed.ModifierRoot;
import unnamed.NodeCompanionHolder;
import unnamed.NodeUpdater;
import unnamed.NoteEditorBottomSheetRestart;
import unnamed.NoteEditorDraft;
import unnamed.NoteEditorRestart;
import unnamed.NoteEditorSheetContent;
import unnamed.NoteEditorState;
import unnamed.NoteSheetDefaults;
import unnamed.NoteSheetModel;
import unnamed.PainterRef;
import unnamed.PanelContent;
import unnamed.PolicyLinkHandler;
import unnamed.PullRefreshIndicators;
import androidx.compose.material.pullrefresh.PullRefreshState;
import unnamed.PullRefreshStates;
import unnamed.RecentlyViewedCarousel;
import unnamed.Resource2;
import unnamed.RestartScope;
import unnamed.RoleSpec;
import unnamed.RowArrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import unnamed.RowPolicyFactory;
import unnamed.ScrollState;
import unnamed.Semantics;
import unnamed.Shapes;
import unnamed.SheetBackAction;
import unnamed.SheetState;
import unnamed.SizeModifiers;
import unnamed.SolidBrush;
import unnamed.SpacedArrangement;
import unnamed.SpacingAccessor;
import unnamed.SpacingAlignment;
import unnamed.SpanStyleSpec;
import unnamed.StateActionCallback;
import unnamed.StateHolder;
import unnamed.TabSelectHandler;
import unnamed.TextDecorationSpec;
import unnamed.TextFactory;
import unnamed.TextFieldValue;
import unnamed.TextFieldWidgets;
import unnamed.TextMetrics;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThemeAccessor;
import unnamed.TitleSemantics;
import unnamed.TypedLinkRestart;
import unnamed.TypedRestart;
import unnamed.UiHelpers;
import unnamed.UiModifier;
import unnamed.ValueModifierRestart;
import unnamed.VerticalAlignment;
import unnamed.WeightModifier;

/**
 * Only static members are declared, and the class is abstract, so it is never instantiated and
 * serves as a namespace for the composables and the share helper.
 */
public abstract class CommentsComposables {
    /**
     * Single-line titled field: a row holding a full-width text field, followed by a divider
     * emitted after the row closes, so the caller's layout receives two siblings. The modifier
     * argument does not reach the row; the active branch builds on ModifierRoot.empty.
     */
    public static final void CommentTextField(boolean enabled, TextFieldValue value, Function1 onValueChange,
            UiModifier modifier, ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(537611048);
        // Bits record which arguments changed since the previous composition.
        int dirty;
        // Slot 0 (bits 1-3) is enabled: 4 when g(enabled) returns true, 2 otherwise. If the caller
        // already filled bits 0b110 of changed, those bits are kept and g is not called.
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 4-6) is value: 32 when f(value) returns true, 16 otherwise, and only when
        // the caller left 0x30 empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        // Slot 2 (bits 7-9) is onValueChange with 256 or 128. The constant 0xc00 fills slot 3 so
        // the modifier is never compared.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.h(onValueChange) ? 256 : 128) : dirty) | 0xc00;
        UiModifier usedModifier;
        // 0x493 keeps bits 0-1 plus the low bit of slots 1-3 (16, 128, 1024). With enabled, value
        // and callback all at their "same" codes (2, 16, 128) and the forced 0xc00, the masked
        // value is 2+16+128+1024 = 1170, so the second argument is false. A 4, 32 or 256 in any
        // slot clears that slot's low bit or bit 1, so the argument becomes true.
        if (composer.R(flags & 1, (flags & 0x493) != 1170)) {
            // Row at start arrangement and top alignment; the policy, hash, locals and
            // materialized modifier are all gathered before e0, because the NodeUpdater writes
            // below use them right after the node is opened.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(LayoutDefaults.rowStart, AlignmentDefaults.top,
                    composer, 0);
            // The same sequence recurs for every layout in this class: values are collected here,
            // e0 opens, k(nodeFactory) runs when S is true and n0() otherwise, then policy,
            // locals, hash, reconcile and modifier are written through the d fields in this fixed
            // order.
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            ModifierRoot root = ModifierRoot.empty;
            UiModifier materialized = b.d(composer, root);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, rowPolicy, d.f);
            NodeUpdater.set(composer, localMap, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.reconcile(composer, d.h);
            NodeUpdater.set(composer, materialized, d.d);
            // The field takes the whole row width; fraction 1.0F means all of the available width.
            UiModifier fieldModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            // Body font size and line height come from TextMetrics, and the family is
            // R.font.franklin, so text size follows the theme's metrics rather than a fixed value.
            long fontSize = TextMetrics.current(composer).bodyFontSize;
            long lineHeight = TextMetrics.current(composer).bodyLineHeight;
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec weight = FontWeightSpec.medium;
            // Color is read from CookingTheme at each pass, so a theme switch reaches the field on
            // the next recomposition.
            long color = CookingTheme.colors(composer).textPrimary;
            TextStyle textStyle = new TextStyle(color, fontSize, weight, null, fontFamily, 0L, 0, lineHeight, null,
                    16646104);
            // 1 only when slot 2 holds 256, i.e. g... h(onValueChange) returned true; with 128
            // there, a stored router is reused.
            int callbackChanged = (flags & 0x380) == 256 ? 1 : 0;
            // The remembered router is rebuilt when the callback slot changed or when nothing has
            // been stored yet (O() returns ComposerKeys.empty), so on the first pass a router
            // always exists.
            Object onChange = composer.O();
            if (callbackChanged != 0 || onChange == ComposerKeys.empty) {
                onChange = new CallbackRouter(11, onValueChange);
                composer.k0(onChange);
            }
            // Flags are remapped into textField's own slot layout: value's bits 4-6 shift right by
            // 3 into slot 0, and enabled's bits 1-3 shift left by 9 into slot 3. For example, a
            // changed enabled (4) becomes 4 << 9 = 2048, the "changed" code of slot 3. The
            // placeholder lambda captures value.
            TextFieldWidgets.textField(value, (Function1) onChange, fieldModifier, enabled, false, textStyle, null, null,
                    false, 1, 0, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(454204711, composer, new LambdaInvoker(10, value)), composer,
                    flags >> 3 & 0xe | 0x30000180 | flags << 9 & 0x1c00, 196608, 32208);
            // Pairs with the e0 above, closing the row before the divider is emitted.
            composer.p(true);
            long dividerColor = CookingTheme.colors(composer).divider;
            ThemeAccessor.current(composer).getClass();
            SpacingAccessor.current(composer).getClass();
            // Divider thickness 1.0F in the theme's divider color, padded by paddingAxis with 0.0F
            // and 10.0F; it sits outside the row because the row was just closed.
            Borders.divider(1.0F, 0, 8, dividerColor, composer, LayoutDefaults.paddingAxis(root, 0.0F, 10.0F, 1));
            // The restart object receives root, not the caller's modifier, because root is what
            // this pass used.
            usedModifier = root;
        } else {
            // Body skipped: the caller's modifier is passed through unchanged to the restart
            // object.
            composer.U();
            usedModifier = modifier;
        }
        // The restart holds every argument together with the caller's changed bits, not the
        // computed dirty value, so comparisons are recomputed when it is used.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new CommentTextFieldRestart(enabled, value, onValueChange, usedModifier, changed);
        }
    }

    /**
     * Multi-line note body field. Unlike CommentTextField, the caller's modifier is applied to the
     * row. The field gets a cursor brush and a placeholder built from placeholderRes.
     */
    public static final void CommentInputField(boolean enabled, TextFieldValue value, Function1 onValueChange,
            int placeholderRes, UiModifier modifier, ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(1032189135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        // Slot 2 (bits 7-9) records onValueChange with h, 256 or 128.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        // Slot 3 compares the placeholder resource id as an int through d, giving 2048 or 1024.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(placeholderRes) ? 2048 : 1024;
        }
        // Slot 4 (bits 13-15) covers the modifier, 16384 or 8192, since the modifier is really
        // used below.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        int unchanged = 0;
        // Five slots are checked: the "same" codes 2, 16, 128, 1024 and 8192 add up to 9362, the
        // only masked value that yields false.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(LayoutDefaults.rowStart, AlignmentDefaults.top,
                    composer, 0);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            // The caller's modifier goes on the row itself, so sizing or focus modifiers from
            // NoteEditor apply to the whole input.
            UiModifier materialized = b.d(composer, modifier);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, rowPolicy, d.f);
            NodeUpdater.set(composer, localMap, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.reconcile(composer, d.h);
            NodeUpdater.set(composer, materialized, d.d);
            // The field itself fills the maximum size offered by the row.
            FillModifier fillModifier = SizeModifiers.fillWholeMaxSize;
            long fontSize = TextMetrics.current(composer).bodyFontSize;
            long lineHeight = TextMetrics.current(composer).bodyLineHeight;
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec weight = FontWeightSpec.medium;
            long color = CookingTheme.colors(composer).textPrimary;
            TextStyle textStyle = new TextStyle(color, fontSize, weight, null, fontFamily, 0L, 0, lineHeight, null,
                    16646104);
            // Cursor color comes from the theme's cursor color, wrapped in a solid brush.
            SolidBrush cursorBrush = new SolidBrush(CookingTheme.colors(composer).cursor);
            // Same rebuild rule as in CommentTextField: only a 256 in slot 2 forces a new
            // CallbackRouter.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object onChange = composer.O();
            if (callbackChanged != 0 || onChange == ComposerKeys.empty) {
                onChange = new CallbackRouter(10, onValueChange);
                composer.k0(onChange);
            }
            // The flag remap matches CommentTextField: value into slot 0, enabled into slot 3. The
            // placeholder lambda captures both value and placeholderRes, so it is rebuilt with the
            // field.
            TextFieldWidgets.textField(value, (Function1) onChange, fillModifier, enabled, false, textStyle, null, null,
                    false, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaFactory.composableLambda(1568756656, composer,
                            new InputPlaceholder(value, placeholderRes)),
                    composer, dirty >> 3 & 0xe | 0x180 | dirty << 9 & 0x1c00, 196608, 16336);
            composer.p(true);
        } else {
            composer.U();
        }
        // placeholderRes is stored with the other arguments so the restart repeats the same
        // placeholder.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new CommentInputFieldRestart(enabled, value, onValueChange, placeholderRes, modifier,
                    changed);
        }
    }

    /**
     * Shows or hides a panel through androidx.compose.animation.a.g, keyed on visible. The content
     * is a PanelContent lambda capturing modifier and onClick.
     */
    public static final void AnimatedPanel(int changed, ComposerApi composerIn, UiModifier modifier, Function0 onClick,
            boolean visible) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(969347485);
        // Comparisons run unconditionally here, without consulting changed first. Visible takes
        // 4/2, onClick 32/16 and modifier 256/128.
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        // 0x93 masks bits 0-1 and the low bits of slots 1 and 2; 2+16+128 = 146 is the
        // all-unchanged case.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // visible and its own slot (dirty & 0xe) are passed first, so a change of visibility
            // reaches the animation call on the same pass.
            androidx.compose.animation.a.g(visible, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(-1837681723, composer,
                            new PanelContent(3, modifier, onClick)),
                    composer, dirty & 0xe | 0x30000, 30);
        } else {
            composer.U();
        }
        // The restart keeps the original parameter order visible, onClick, modifier, unlike this
        // method's signature order.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new AnimatedPanelRestart(visible, onClick, modifier, changed);
        }
    }

    /**
     * Top bar of the comments sheet: a full-width box holding a back icon aligned at center-start
     * and a title aligned at center, overlapping in the same box.
     */
    public static final void CommentsTopBar(int changed, ComposerApi composerIn, UiModifier modifier,
            Function0 onBackClick) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(-599105679);
        // onBackClick gets slot 0 (4/2) and modifier slot 1 (32/16).
        int dirty = changed | (composer.h(onBackClick) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // 0x13 keeps bits 0-1 and 16; the value 18 (2+16) means both arguments reported the same.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The caller's modifier is widened to full width before it becomes the box's modifier.
            UiModifier barModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Box policy with top-start default alignment; children that call align override it,
            // as both children below do.
            MeasurePolicy boxPolicy = BoxMeasurePolicyFactory.rememberBoxPolicy(AlignmentDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            UiModifier materialized = b.d(composer, barModifier);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, boxPolicy, d.f);
            NodeUpdater.set(composer, localMap, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.reconcile(composer, d.h);
            NodeUpdater.set(composer, materialized, d.d);
            // The back icon and its label from R.string.back are passed together to Icons.icon.
            PainterRef backIcon = UiHelpers.painterResource(R.drawable.ic_arrow_back_24, 0, composer);
            String backLabel = RecentlyViewedCarousel.stringResource(R.string.back, composer);
            BoxAlignment centerStart = AlignmentDefaults.centerStart;
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            ModifierRoot root = ModifierRoot.empty;
            // Align is applied to an empty modifier, so the icon's placement depends only on the
            // box scope, not on the caller's modifier.
            UiModifier iconModifier = boxScope.align(root, centerStart);
            RoleSpec role = new RoleSpec(0);
            // Rebuilds the ClickForwarder only when onBackClick's slot holds 4.
            int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClick = composer.O();
            EmptyMarker empty = ComposerKeys.empty;
            if (callbackChanged != 0 || onClick == empty) {
                onClick = new ClickForwarder(21, onBackClick);
                composer.k0(onClick);
            }
            // Click handling is attached to the icon's modifier, so only the icon area responds,
            // not the whole bar.
            Icons.icon(backIcon, backLabel, ModifierExtras.clickable(iconModifier, false, null, role, (Function0) onClick, 11),
                    0L, composer, 8, 8);
            // Title uses title-size metrics and FontWeightSpec.strong in textStrong color.
            String title = RecentlyViewedCarousel.stringResource(R.string.comments_title, composer);
            long fontSize = TextMetrics.current(composer).titleFontSize;
            long lineHeight = TextMetrics.current(composer).titleLineHeight;
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec weight = FontWeightSpec.strong;
            long color = CookingTheme.colors(composer).textStrong;
            TextStyle titleStyle = new TextStyle(color, fontSize, weight, null, fontFamily, 0L, 3, lineHeight, null,
                    16613336);
            // Centered in the same box as the icon, so a long title can reach under the icon.
            UiModifier titleModifier = boxScope.align(root, AlignmentDefaults.center);
            // The TitleSemantics block has no key and takes no arguments from this call, so it is
            // created once and reused on every later pass.
            Object semanticsBlock = composer.O();
            if (semanticsBlock == empty) {
                semanticsBlock = new TitleSemantics(1);
                composer.k0(semanticsBlock);
            }
            MaterialText.text(title, Semantics.semantics(titleModifier, false, (Function1) semanticsBlock), 0L, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
            // Closes the box opened at e0 above.
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // ActionModifierRestart receives onBackClick, the caller's modifier and changed; the
            // trailing 2 is passed as given.
            scope.updateBlock = new ActionModifierRestart(onBackClick, modifier, changed, 2);
        }
    }

    /**
     * Plain "cancel" text tagged Comments.CancelButton. No click handler is attached here, so any
     * click behavior must arrive through the caller's modifier.
     */
    public static final void CancelButton(UiModifier modifier, ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(1218778674);
        // Only the modifier is compared, in slot 0.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        // With one slot, 2 alone in bits 0-1 means unchanged and the body is skipped.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            String label = RecentlyViewedCarousel.stringResource(R.string.cancel, composer);
            long fontSize = TextMetrics.current(composer).smallFontSize;
            long lineHeight = TextMetrics.current(composer).smallLineHeight;
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec weight = FontWeightSpec.medium;
            long color = CookingTheme.colors(composer).textStrong;
            // Letter spacing comes from the theme's spacing metrics, unlike the top bar title,
            // which passes 0L.
            long letterSpacing = TextMetrics.current(composer).spacing.letterSpacing;
            TextStyle style = new TextStyle(color, fontSize, weight, null, fontFamily, letterSpacing, 2, lineHeight, null,
                    16613208);
            // testTag wraps the caller's modifier, so the tag and any caller modifiers are both
            // applied.
            MaterialText.text(label, ComposableLambdaFactory.testTag(modifier, "Comments.CancelButton"), 0L, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
        } else {
            composer.U();
        }
        // ModifierRestart stores the modifier and changed; the trailing 2 is passed as given.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ModifierRestart(modifier, changed, 2);
        }
    }

    /**
     * Rounded pill button tagged Comments.Fab with a comments icon and a label. Clicking it
     * invokes action through an ActionClick wrapper.
     */
    public static final void CommentsFab(ComposeAction action, UiModifier modifier, ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(2080951399);
        // action takes slot 0; 0x30 forces both bits of slot 1, so the modifier is never compared.
        int dirty = (composer.h(action) ? 4 : 2) | changed | 0x30;
        UiModifier usedModifier;
        // Unchanged action (2) plus the forced 16 gives 18, the only skip case.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Built on ModifierRoot.empty rather than the caller's modifier, matching the
            // usedModifier = root recorded below.
            ModifierRoot root = ModifierRoot.empty;
            UiModifier tagged = ComposableLambdaFactory.testTag(root, "Comments.Fab");
            RoleSpec role = new RoleSpec(0);
            // A new ActionClick is made only when action's slot holds 4 or nothing is stored yet.
            int actionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClick = composer.O();
            if (actionChanged != 0 || onClick == ComposerKeys.empty) {
                onClick = new ActionClick(12, action);
                composer.k0(onClick);
            }
            // Modifiers chain outward-in in this order: tag, click, surface background with radius
            // 30.0F, border 1.0F in divider color with the same radius, then padding 20.0F and
            // 10.0F. The padding is therefore inside the border and the background.
            UiModifier clickable = ModifierExtras.clickable(tagged, false, null, role, (Function0) onClick, 11);
            long surface = CookingTheme.colors(composer).surface;
            ThemeAccessor.current(composer).getClass();
            UiModifier background = ComposableLambdaFactory.background(clickable, surface, Shapes.rounded(30.0F));
            ThemeAccessor.current(composer).getClass();
            long dividerColor = CookingTheme.colors(composer).divider;
            ThemeAccessor.current(composer).getClass();
            UiModifier bordered = Borders.border(background, 1.0F, dividerColor, Shapes.rounded(30.0F));
            SpacingAccessor.current(composer).getClass();
            SpacingAccessor.current(composer).getClass();
            UiModifier padded = LayoutDefaults.paddingSymmetric(bordered, 20.0F, 10.0F);
            SpacingAccessor.current(composer).getClass();
            // Children are spaced by 5.0F through SpacedArrangement and centered vertically, so
            // the icon and label stay on one baseline row.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(
                    new SpacedArrangement(5.0F, true, new SpacingAlignment(11)), AlignmentDefaults.centerVertically,
                    composer, 48);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            UiModifier materialized = b.d(composer, padded);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, rowPolicy, d.f);
            NodeUpdater.set(composer, localMap, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.reconcile(composer, d.h);
            NodeUpdater.set(composer, materialized, d.d);
            // Icon with null as its second argument, beside a label from R.string.comment_fab_text
            // that carries the meaning.
            Icons.icon(UiHelpers.painterResource(R.drawable.standard__comments, 0, composer), null, null, 0L, composer, 56,
                    12);
            String label = RecentlyViewedCarousel.stringResource(R.string.comment_fab_text, composer);
            long fontSize = TextMetrics.current(composer).smallFontSize;
            long lineHeight = TextMetrics.current(composer).smallFontSize;
            // Label uses R.font.franklin_semibold, and no FontWeightSpec is passed to the style
            // (null).
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin_semibold, null, 0, 14));
            long color = CookingTheme.colors(composer).textPrimary;
            long letterSpacing = TextMetrics.current(composer).spacing.letterSpacing;
            TextStyle style;
            style = new TextStyle(color, fontSize, null, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645980);
            MaterialText.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 131070);
            // Closes the row opened above.
            composer.p(true);
            // root is what this pass used, so it is what the restart receives.
            usedModifier = root;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        // ValueModifierRestart is given action, the used modifier and changed; 14 is passed as
        // given.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ValueModifierRestart(action, usedModifier, changed, 14);
        }
    }

    /**
     * Hosts the comments UI in a modal bottom sheet. It keeps the sheet in step with isVisible and
     * reacts to sheet value changes and highlighted comment ids through launched effects. It
     * installs a back handler while visible and passes a large set of captured state to
     * CommentsBottomSheetContent.
     */
    public static final void CommentsBottomSheet(CommentsViewModel commentsViewModel,
            SearchCommentsViewModel searchCommentsViewModel, p modalSheetStateHolder, boolean isVisible,
            boolean contentFlag, boolean extraContentFlag, BottomSheetContentType type, Function0 onDismiss,
            Function1 onCommentSelected, Function1 onSortTypeSelected, Function0 onRecommendListRefresh,
            Function0 onSearchButtonClicked, Long highlightedCommentId, Function0 onHighlightedCommentLoaded,
            Function1 onSearchTextChange, UiModifier modifier, ComposeAction composeAction, Function1 onItemAction,
            SheetState modalSheetState, ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(1019336592);
        // Word one: commentsViewModel 4/2, searchCommentsViewModel 32/16, slot 2 with no
        // comparison, isVisible 2048/1024, contentFlag 16384/8192 and extraContentFlag
        // 131072/65536. It continues with type by ordinal 1048576/524288, then onDismiss,
        // onCommentSelected and onSortTypeSelected up to bits 28-30.
        int dirty = changed | (composer.h(commentsViewModel) ? 4 : 2) | (composer.h(searchCommentsViewModel) ? 32 : 16)
                | (composer.g(isVisible) ? 2048 : 1024) | (composer.g(contentFlag) ? 16384 : 8192)
                | (composer.g(extraContentFlag) ? 131072 : 65536)
                | (composer.d(type.ordinal()) ? 1048576 : 524288) | (composer.h(onDismiss) ? 8388608 : 4194304)
                | (composer.h(onCommentSelected) ? 67108864 : 33554432)
                | (composer.h(onSortTypeSelected) ? 536870912 : 268435456);
        // Word two: onRecommendListRefresh 4/2, onSearchButtonClicked 32/16, highlightedCommentId
        // 256/128, onHighlightedCommentLoaded 2048/1024, onSearchTextChange 16384/8192 and
        // composeAction 1048576/524288. Constants 0x30000, 0xc00000 and 0x2000000 fill the
        // remaining slots without comparisons.
        int dirty1 = 0xc00000 | (composer.h(onRecommendListRefresh) ? 4 : 2)
                | (composer.h(onSearchButtonClicked) ? 32 : 16) | (composer.f(highlightedCommentId) ? 256 : 128)
                | (composer.h(onHighlightedCommentLoaded) ? 2048 : 1024)
                | (composer.h(onSearchTextChange) ? 16384 : 8192) | 0x30000
                | (composer.h(composeAction) ? 1048576 : 524288) | 0x2000000;
        SheetState usedSheetState;
        UiModifier usedModifier;
        // Both words are checked: the body runs when either word differs from its all-unchanged
        // pattern (306783378 for the first, 38347922 for the second).
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            composer.W();
            SheetState sheetState;
            int flags;
            // When bit 0 of changed is set and A() returns false, the caller's modifier and sheet
            // state are kept. Otherwise the defaults are used: ModifierRoot.empty and a freshly
            // remembered sheet state.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                usedModifier = modifier;
                // 0xf1ffffff clears bits 25-27 of word two in both branches, so later checks never
                // see slot 8.
                flags = dirty1 & 0xf1ffffff;
                sheetState = modalSheetState;
            } else {
                ModalBottomSheetValue value = ModalBottomSheetValue.Hidden;
                sheetState = ComposableLambdaFactory.rememberSheetState(null, composer, 3078, 6);
                flags = dirty1 & 0xf1ffffff;
                usedModifier = ModifierRoot.empty;
            }
            composer.q();
            // Flag created once with FALSE and shared with the sheet-value effect below, which can
            // read and set it across passes.
            Object toggleRemembered = composer.O();
            EmptyMarker empty = ComposerKeys.empty;
            if (toggleRemembered == empty) {
                toggleRemembered = e.k(Boolean.FALSE);
                composer.k0(toggleRemembered);
            }
            StateHolder sheetToggleState = (StateHolder) toggleRemembered;
            // uiState tracks commentsViewModel.combinedUiState through e.b and is only read inside
            // the sheet content lambda.
            StateHolder uiState = e.b(commentsViewModel.combinedUiState, composer);
            Object searchTextRemembered = composer.O();
            if (searchTextRemembered == empty) {
                // Search text starts as TextFieldValue(null, 7, 0L) and is created once, so typed
                // text survives recompositions of this sheet.
                searchTextRemembered = e.k(new TextFieldValue(null, 7, 0L));
                composer.k0(searchTextRemembered);
            }
            StateHolder searchTextState = (StateHolder) searchTextRemembered;
            Boolean visibleKey = isVisible;
            // Non-short-circuit | makes h(sheetState) run on every pass whatever isVisible's slot
            // holds, keeping the sequence of composer calls fixed.
            boolean showChanged = (dirty & 0x1c00) == 2048 | composer.h(sheetState);
            Object showEffect = composer.O();
            if (showChanged || showEffect == empty) {
                // The effect block captures isVisible and sheetState, so it is rebuilt whenever
                // either could differ from what it captured.
                showEffect = new CommentsBottomSheetKt$CommentsBottomSheet$1$1(isVisible, sheetState, null);
                composer.k0(showEffect);
            }
            Function2 showBlock = (Function2) showEffect;
            // Moves isVisible's slot (bits 10-12) down to bits 1-3 for backHandler. For example,
            // changed isVisible gives 2048 >> 9 = 4.
            int visibleFlags = dirty >> 9 & 0xe;
            // Launched with isVisible as key, so the block restarts each time visibility flips.
            Effects.launchedEffect(composer, visibleKey, showBlock);
            // The sheet's current value is the key of the second effect, so every settle of the
            // sheet restarts it.
            ModalBottomSheetValue sheetValue = sheetState.currentValue();
            boolean sheetChanged = composer.h(sheetState);
            int loadedFlags = flags & 0x1c00;
            // True when the sheet state object differs or onHighlightedCommentLoaded's slot holds
            // 2048, since both are captured by the block.
            boolean sheetOrCallbackChanged = sheetChanged | loadedFlags == 2048;
            Object sheetEffect = composer.O();
            if (sheetOrCallbackChanged || sheetEffect == empty) {
                sheetEffect = new CommentsBottomSheetKt$CommentsBottomSheet$2$1(sheetState, onHighlightedCommentLoaded,
                        sheetToggleState, null);
                composer.k0(sheetEffect);
            }
            Effects.launchedEffect(composer, sheetValue, (Function2) sheetEffect);
            // Context is read from the composition through j(g.b) and captured by the content
            // lambda.
            Context context = (Context) composer.j(g.b);
            // Search results and the query flow are read separately from searchCommentsViewModel
            // and passed into the content.
            StateHolder searchResultState = e.b(searchCommentsViewModel.searchResultState, composer);
            StateHolder queryState = e.b(searchCommentsViewModel.queryFlow, composer);
            // The offline message is resolved here so the effect below receives a plain string,
            // not a resource id.
            String offlineMessage = RecentlyViewedCarousel.stringResource(R.string.comments_offline_message, composer);
            // Keyed on both view models and the message text; modalSheetStateHolder is captured by
            // the block but is not part of this check.
            boolean messageChanged = composer.h(commentsViewModel) | composer.f(offlineMessage)
                    | composer.h(searchCommentsViewModel);
            Object messageEffect = composer.O();
            String message;
            // Both branches leave message equal to offlineMessage; only whether a new effect block
            // is stored differs.
            if (!messageChanged && messageEffect != empty) {
                message = offlineMessage;
            } else {
                messageEffect = new CommentsBottomSheetKt$CommentsBottomSheet$3$1(commentsViewModel, modalSheetStateHolder,
                        message = offlineMessage, searchCommentsViewModel, null);
                composer.k0(messageEffect);
            }
            // Three keys: a change of either view model or of the message string restarts the
            // block.
            Effects.launchedEffectTriple(commentsViewModel, searchCommentsViewModel, message, (Function2) messageEffect,
                    composer);
            // Second independent flag, created once with FALSE and handed only to the sheet
            // content.
            Object contentToggleRemembered = composer.O();
            if (contentToggleRemembered == empty) {
                contentToggleRemembered = e.k(Boolean.FALSE);
                composer.k0(contentToggleRemembered);
            }
            StateHolder contentToggleState = (StateHolder) contentToggleRemembered;
            // Slot 2 of word two is highlightedCommentId, compared through f; 256 means it
            // changed.
            boolean idChanged = (flags & 0x380) == 256;
            boolean highlightChanged = composer.h(commentsViewModel) | idChanged;
            Object highlightEffect = composer.O();
            if (highlightChanged || highlightEffect == empty) {
                highlightEffect = new CommentsBottomSheetKt$CommentsBottomSheet$4$1(highlightedCommentId,
                        commentsViewModel, onItemAction, null);
                composer.k0(highlightEffect);
            }
            // Keyed on the id itself, so a null id and each distinct id get their own run of the
            // block.
            Effects.launchedEffect(composer, highlightedCommentId, (Function2) highlightEffect);
            // The tag is added to whichever modifier was chosen above, caller's or default.
            UiModifier sheetModifier = ComposableLambdaFactory.testTag(usedModifier, "Comments.BottomSheet");
            ThemeAccessor.current(composer).getClass();
            // The content lambda captures the sheet state, flags, every callback, both view
            // models, the context and all state holders created above. usedSheetState is assigned
            // inside this argument list, so it is set before the restart block reads it.
            ComposableLambdaFactory.modalBottomSheetLayout(ComposableLambdaFactory.composableLambda(-23037790, composer,
                    new CommentsBottomSheetContent(usedSheetState = sheetState, contentFlag, onSearchButtonClicked,
                            extraContentFlag, composeAction, type, onHighlightedCommentLoaded, onItemAction, onDismiss,
                            searchCommentsViewModel, searchTextState, contentToggleState, onRecommendListRefresh,
                            commentsViewModel, context, searchResultState, queryState, uiState, onCommentSelected,
                            onSearchTextChange, onSortTypeSelected)),
                    sheetModifier, usedSheetState, false, null, 0.0F, 0L, 0L, 0L, CommentsSheetDefaults.emptyContent,
                    composer, 805306886, 472);
            // The back action captures type, onHighlightedCommentLoaded and onItemAction. It is
            // rebuilt when the loaded callback's slot (2048) or type's slot (1048576 in bits
            // 19-21) reports a change.
            int backChanged = (loadedFlags == 2048 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object back = composer.O();
            if (backChanged != 0 || back == empty) {
                back = new SheetBackAction(type, onHighlightedCommentLoaded, onItemAction, 1);
                composer.k0(back);
            }
            // backHandler gets isVisible as its first argument along with visibleFlags, so back
            // presses reach SheetBackAction together with the sheet's visibility.
            CookingTheme.backHandler(isVisible, (Function0) back, composer, visibleFlags, 0);
        } else {
            // Skipped: caller's modifier and sheet state go to the restart unchanged.
            composer.U();
            usedModifier = modifier;
            usedSheetState = modalSheetState;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // The restart takes usedModifier and usedSheetState, so a default sheet state created
            // on an active pass is handed back rather than recreated.
            scope.updateBlock = new CommentsBottomSheetRestart(commentsViewModel, searchCommentsViewModel,
                    modalSheetStateHolder, isVisible, contentFlag, extraContentFlag, type, onDismiss, onCommentSelected,
                    onSortTypeSelected, onRecommendListRefresh, onSearchButtonClicked, highlightedCommentId,
                    onHighlightedCommentLoaded, onSearchTextChange, usedModifier, composeAction, onItemAction,
                    usedSheetState, changed);
        }
    }

    /**
     * Comment list screen: a pull-to-refresh box holding a column with a padded tab row and a lazy
     * list, with the refresh indicator placed last at top center. A launched effect reacts to the
     * selected tab's position in commentTabList.
     */
    public static final void CommentsScreenContent(androidx.compose.foundation.lazy.b listState,
            ScrollState commentTabRowScrollState, List commentTabList, CommentTab selectedTab,
            ComposeAction recommendationState, SortingOption sortType, List availableSortList, boolean isRefreshing,
            Function0 onUpdateComments, Function1 onLikeComment, Function1 onReply, Function1 onSort,
            Function1 onRecommendListRefresh, Function1 onChangeTab, ComposerApi composerIn, int changed, int changed1) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(-1803094211);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 (bits 1-3) compares listState with f.
            dirty = (composer.f(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 16, 128 and 1024 are the "same" codes of slots 1-3; they are kept in variables and
        // reused for word two.
        int notChangedBit1 = 16;
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks h over f for the scroll state; the same bit decides later
            // whether h is consulted again for contentChanged.
            dirty |= ((changed & 0x40) == 0 ? composer.f(commentTabRowScrollState)
                    : composer.h(commentTabRowScrollState)) ? 32 : 16;
        }
        int notChangedBit2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(commentTabList) ? 256 : 128;
        }
        int notChangedBit3 = 1024;
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.f(selectedTab) ? 2048 : 1024) : dirty;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.h(recommendationState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // sortType is compared by ordinal through d; a null sortType would throw at ordinal().
            dirty2 |= composer.d(sortType.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.h(availableSortList) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.g(isRefreshing) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.h(onUpdateComments) ? 67108864 : 33554432;
        }
        // Slot 9 (bits 28-30) is onLikeComment; dirty3 is the finished first word.
        int dirty3 = (0x30000000 & changed) == 0 ? dirty2 | (composer.h(onLikeComment) ? 536870912 : 268435456)
                : dirty2;
        int dirty4;
        // Word two covers onReply, onSort, onRecommendListRefresh and onChangeTab in slots 0-3.
        if ((changed1 & 6) == 0) {
            dirty4 = changed1 | (composer.h(onReply) ? 4 : 2);
        } else {
            dirty4 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty4 |= composer.h(onSort) ? 32 : notChangedBit1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty4 |= composer.h(onRecommendListRefresh) ? 256 : notChangedBit2;
        }
        int dirty5 = (changed1 & 0xc00) == 0 ? dirty4 | (composer.h(onChangeTab) ? 2048 : notChangedBit3) : dirty4;
        // The body runs unless all ten slots of word one report unchanged (306783378) and all four
        // slots of word two do too (2+16+128+1024 = 1170).
        if (composer.R(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirty5 & 0x493) != 1170)) {
            // onUpdateComments sits in bits 25-27; 67108864 (bit 26) is its changed code, which
            // forces a new ClickForwarder.
            int updateChanged = (0xe000000 & dirty3) == 67108864 ? 1 : 0;
            Object onRefresh = composer.O();
            EmptyMarker empty = ComposerKeys.empty;
            if (updateChanged != 0 || onRefresh == empty) {
                onRefresh = new ClickForwarder(23, onUpdateComments);
                composer.k0(onRefresh);
            }
            Function0 refreshAction = (Function0) onRefresh;
            // isRefreshing sits in bits 22-24; shifting by 21 maps it to slot 0. For example,
            // changed 8388608 >> 21 = 4.
            int refreshingFlags = dirty3 >> 21 & 0xe;
            // The refresh state is keyed on isRefreshing and the wrapped onUpdateComments action,
            // and is shared by the refresh modifier and the indicator.
            PullRefreshState pullRefreshState = PullRefreshStates.remember(isRefreshing, refreshAction, composer,
                    refreshingFlags);
            // Position of the first tab whose class matches the selected tab, or -1.
            Iterator iterator = commentTabList.iterator();
            // Matching is by getClass(), so another instance of the same class counts and a
            // subclass does not. For example, tab classes [A, B, C] with a selected tab of class B
            // give 1; a class not in the list ends the loop with -1.
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (((CommentTab) iterator.next()).getClass() == selectedTab.getClass()) {
                    break;
                }
                selectedIndex++;
            }
            Integer selectedIndexKey = selectedIndex;
            // The computed index is compared through d as part of this effect's key check.
            boolean indexChanged = composer.d(selectedIndex);
            int tabFlags = dirty3 & 0x1c00;
            // The scroll effect captures the index, the tab and the list, so a change in any of
            // the three rebuilds it.
            boolean scrollChanged = indexChanged | tabFlags == 2048 | composer.h(commentTabList);
            Object scrollEffect = composer.O();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new CommentsScreenContentKt$CommentsScreenContent$1$1(selectedIndex, selectedTab,
                        commentTabList, null);
                composer.k0(scrollEffect);
            }
            // Launched with the index and the tab as its two keys.
            Effects.launchedEffectPair(selectedIndexKey, selectedTab, (Function2) scrollEffect, composer);
            ModifierRoot root = ModifierRoot.empty;
            // The pull-refresh modifier on the outer box ties gestures to pullRefreshState; true
            // is passed as its third argument.
            UiModifier refreshModifier = androidx.compose.material.pullrefresh.a.a(root, pullRefreshState, true);
            MeasurePolicy boxPolicy = BoxMeasurePolicyFactory.rememberBoxPolicy(AlignmentDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            UiModifier materialized = b.d(composer, refreshModifier);
            NodeCompanionHolder.instance.getClass();
            // Shifting by 6 moves commentTabList's slot (bits 7-9) to bits 1-3. The tab row call
            // takes only & 0xe of it, so changed 256 becomes 4.
            int listFlags = dirty3 >> 6;
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The d setters are read into locals once and reused for the three nested layouts
            // below.
            Function2 setPolicy = d.f;
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            Function2 setLocals = d.e;
            NodeUpdater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setHash = d.g;
            NodeUpdater.set(composer, keyHashValue, setHash);
            Function1 reconcile = d.h;
            NodeUpdater.reconcile(composer, reconcile);
            Function2 setModifier = d.d;
            NodeUpdater.set(composer, materialized, setModifier);
            // The column fills the box with a rectangular surface-colored background and is
            // aligned top-center in the box.
            UiModifier columnModifier = SizeModifiers.fillMaxSize(ComposableLambdaFactory.background(root,
                    CookingTheme.colors(composer).surface, LayoutDefaults.rectangleShape), 1.0F);
            BoxAlignment topCenter = AlignmentDefaults.topCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            UiModifier alignedColumn = boxScope.align(columnModifier, topCenter);
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(LayoutDefaults.columnTop,
                    AlignmentDefaults.start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            LocalValuesMap columnLocals = composer.l();
            UiModifier columnMaterialized = b.d(composer, alignedColumn);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            ComposeHelpers.setHashAndReconcile(columnHash, composer, setHash, composer, reconcile);
            ComposeLayoutHelpers.setModifier(composer, columnMaterialized, setModifier, composer);
            // Tab row container padded by paddingAxis with 0.0F and 16.0F.
            UiModifier rowModifier = LayoutDefaults.paddingAxis(root, 0.0F, 16.0F, 1);
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(LayoutDefaults.rowStart, AlignmentDefaults.top,
                    composer, 0);
            int rowHash = Long.hashCode(composer.T);
            LocalValuesMap rowLocals = composer.l();
            UiModifier rowMaterialized = b.d(composer, rowModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposeHelpers.setHashAndReconcile(rowHash, composer, setHash, composer, reconcile);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // A -1 index from the loop becomes 0, so the tab row always receives a valid position
            // while the list is non-empty.
            int tabIndex = selectedIndex < 0 ? 0 : selectedIndex;
            // TabSelectHandler captures onChangeTab and the list, and is rebuilt when
            // onChangeTab's slot holds 2048 or h reports the list changed.
            boolean tabHandlerChanged = (dirty5 & 0x1c00) == 2048 | composer.h(commentTabList);
            Object tabHandler = composer.O();
            if (tabHandlerChanged || tabHandler == empty) {
                tabHandler = new TabSelectHandler(onChangeTab, commentTabList);
                composer.k0(tabHandler);
            }
            CommentTabs.tabRow(commentTabList, null, tabIndex, (Function1) tabHandler, composer, listFlags & 0xe);
            // Closes the tab row; the lazy list below becomes the column's second child.
            composer.p(true);
            UiModifier listModifier = ComposableLambdaFactory.testTag(root, "Comments.CommentList");
            // Covers everything CommentListContent captures: onLikeComment, sortType, selectedTab,
            // availableSortList, the scroll state, recommendationState, onReply, onSort and
            // onRecommendListRefresh. The scroll state term uses ||, so h runs only when its slot
            // is not already 32 and bit 0x40 is set.
            boolean contentChanged = (dirty3 & 0x70000000) == 536870912
                    | ((dirty3 & 0x70000) == 131072 | tabFlags == 2048 | composer.h(availableSortList))
                    | ((dirty3 & 0x70) == 32 || (dirty3 & 0x40) != 0 && composer.h(commentTabRowScrollState))
                    | (dirty3 & 0xe000) == 16384
                    | (dirty5 & 0xe) == 4 | (dirty5 & 0x70) == 32 | (dirty5 & 0x380) == 256;
            Object listContent = composer.O();
            if (contentChanged || listContent == empty) {
                CommentListContent content = new CommentListContent(selectedTab, commentTabRowScrollState, sortType,
                        availableSortList, onLikeComment, recommendationState, onReply, onSort, onRecommendListRefresh);
                composer.k0(content);
                listContent = content;
            }
            // listState's slot 0 is shifted left by 3 into slot 1, matching its second position in
            // lazyColumn. For example, changed 4 becomes 32.
            LazyLists.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) listContent,
                    composer, dirty3 << 3 & 0x70 | 6, 508);
            // Closes the column; the indicator is then added directly to the box.
            composer.p(true);
            // The indicator receives the same refreshingFlags plus 0x40 and is aligned top-center
            // inside the box.
            PullRefreshIndicators.indicator(isRefreshing, pullRefreshState, boxScope.align(root, topCenter), 0L, 0L,
                    composer, refreshingFlags | 0x40);
            // Closes the outer pull-refresh box.
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // Both incoming bit words, changed and changed1, are stored so the restart reproduces
            // this two-word signature.
            scope.updateBlock = new CommentsScreenContentRestart(listState, commentTabRowScrollState, commentTabList,
                    selectedTab, recommendationState, sortType, availableSortList, isRefreshing, onUpdateComments,
                    onLikeComment, onReply, onSort, onRecommendListRefresh, onChangeTab, changed, changed1);
        }
    }

    /**
     * Header of the note editor: a box with a clickable cancel text and a full-width title from
     * type.getHeaderTitleRes().
     */
    public static final void NoteEditorHeader(NoteEditorType type, Function0 onCancelClick, UiModifier modifier,
            ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(-257475018);
        // type is compared by ordinal (4/2), onCancelClick by h (32/16) and modifier by f
        // (256/128).
        int dirty = changed | (composer.d(type.ordinal()) ? 4 : 2) | (composer.h(onCancelClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // Box uses the caller's modifier, unlike CancelButton's standalone text, which has no
            // click of its own.
            MeasurePolicy boxPolicy = BoxMeasurePolicyFactory.rememberBoxPolicy(AlignmentDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            UiModifier materialized = b.d(composer, modifier);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, boxPolicy, d.f);
            NodeUpdater.set(composer, localMap, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.reconcile(composer, d.h);
            NodeUpdater.set(composer, materialized, d.d);
            String cancelLabel = RecentlyViewedCarousel.stringResource(R.string.cancel, composer);
            long fontSize = TextMetrics.current(composer).smallFontSize;
            long lineHeight = TextMetrics.current(composer).smallLineHeight;
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec weight = FontWeightSpec.medium;
            long color = CookingTheme.colors(composer).textStrong;
            long letterSpacing = TextMetrics.current(composer).spacing.letterSpacing;
            TextStyle cancelStyle = new TextStyle(color, fontSize, weight, null, fontFamily, letterSpacing, 0, lineHeight,
                    null, 16645976);
            RoleSpec role = new RoleSpec(0);
            // onCancelClick lives in bits 4-6; 32 there forces a new ClickCallback.
            int cancelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onCancel = composer.O();
            EmptyMarker empty = ComposerKeys.empty;
            if (cancelChanged != 0 || onCancel == empty) {
                onCancel = new ClickCallback(3, onCancelClick);
                composer.k0(onCancel);
            }
            Function0 cancelAction = (Function0) onCancel;
            ModifierRoot root = ModifierRoot.empty;
            // Cancel text is clickable through its own modifier, so only the label area responds.
            Material3Text.text(cancelLabel, ModifierExtras.clickable(root, false, null, role, cancelAction, 11), 0L, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 0, 0, 65532);
            // The title resource depends on type, so changing the type swaps the header text on
            // the next pass.
            String title = RecentlyViewedCarousel.stringResource(type.getHeaderTitleRes(), composer);
            long titleFontSize = TextMetrics.current(composer).titleFontSize;
            long titleLineHeight = TextMetrics.current(composer).titleLineHeight;
            FontFamilySpec titleFontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec titleWeight = FontWeightSpec.strong;
            long titleColor = CookingTheme.colors(composer).textStrong;
            TextStyle titleStyle = new TextStyle(titleColor, titleFontSize, titleWeight, null, titleFontFamily, 0L, 3,
                    titleLineHeight, null, 16613336);
            // Title spans the full width inside the same box as the cancel text, so both share the
            // top-start corner area.
            UiModifier titleModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            // HeaderSemantics(19) is created once and never rebuilt, since no key is checked.
            Object semanticsBlock = composer.O();
            if (semanticsBlock == empty) {
                semanticsBlock = new HeaderSemantics(19);
                composer.k0(semanticsBlock);
            }
            Material3Text.text(title, Semantics.semantics(titleModifier, false, (Function1) semanticsBlock), 0L, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            composer.p(true);
        } else {
            composer.U();
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // TypedRestart gets changed first and 23 as given, then type, onCancelClick and
            // modifier.
            scope.updateBlock = new TypedRestart(changed, 23, type, onCancelClick, modifier);
        }
    }

    /**
     * Note editor body: a tagged column that splits into a weighted input area (optional title
     * field, then note field) and a footer (policy text, then action button). A launched effect
     * keyed on enabled drives focus through a remembered NoteEditorDraft.
     */
    public static final void NoteEditor(NoteEditorState noteEditorState, boolean enabled, Function1 onNoteTextChange,
            Function1 onFocusChange, Function1 onActionButtonClicked, PolicyLinkHandler policyLinkHandler,
            UiModifier modifier, Resource2 resource2, ComposerApi composerIn, int changed) {
        // type is read once from the state; a null noteEditorState would throw here, before any
        // composer call.
        NoteEditorType type = noteEditorState.type;
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(-860112302);
        // Slots 0-5 hold noteEditorState, enabled, onNoteTextChange, onFocusChange,
        // onActionButtonClicked and policyLinkHandler. 0x580000 fills slots 6 and 7, so modifier
        // and resource2 are never compared.
        int dirty = changed | (composer.f(noteEditorState) ? 4 : 2) | (composer.g(enabled) ? 32 : 16)
                | (composer.h(onNoteTextChange) ? 256 : 128) | (composer.h(onFocusChange) ? 2048 : 1024)
                | (composer.h(onActionButtonClicked) ? 16384 : 8192)
                | (composer.h(policyLinkHandler) ? 131072 : 65536) | 0x580000;
        UiModifier usedModifier;
        Resource2 usedResource;
        // 0x492493 masks bits 0-1 and the low bit of slots 1-7; 4793490 is the case where slots
        // 0-5 report unchanged together with the forced bits.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.W();
            ModifierRoot root = ModifierRoot.empty;
            int flags;
            // As in the sheets: caller's modifier and resource2 only when bit 0 is set and A() is
            // false; otherwise root and the resource read through j(o.r).
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                usedResource = resource2;
                // 0xfe3fffff clears bits 22-24 (slot 7, resource2) in both branches.
                flags = dirty & 0xfe3fffff;
                usedModifier = modifier;
            } else {
                usedResource = (Resource2) composer.j(o.r);
                flags = dirty & 0xfe3fffff;
                usedModifier = root;
            }
            composer.q();
            // The draft object is created once and shared with the focus effect and the note
            // field's focus requester, tying the two together.
            Object draftRemembered = composer.O();
            EmptyMarker empty = ComposerKeys.empty;
            if (draftRemembered == empty) {
                draftRemembered = new NoteEditorDraft();
                composer.k0(draftRemembered);
            }
            NoteEditorDraft draft = (NoteEditorDraft) draftRemembered;
            Boolean enabledKey = enabled;
            // The focus effect captures enabled, the draft and the resource, so an enabled slot of
            // 32 or a different resource rebuilds it.
            boolean focusChanged = (flags & 0x70) == 32 | composer.f(usedResource);
            Object focusEffect = composer.O();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new NoteEditorKt$NoteEditor$1$1(enabled, draft, usedResource, null);
                composer.k0(focusEffect);
            }
            Function2 focusBlock = (Function2) focusEffect;
            // enabled's slot (bits 4-6) moved to slot 0 for the child fields. For example, 32 >> 3
            // = 4.
            int enabledFlags = flags >> 3 & 0xe;
            // Launched with enabled as key, so toggling enabled reruns the block.
            Effects.launchedEffect(composer, enabledKey, focusBlock);
            // Tag first, then fill the whole size, so the tag covers the full editor area.
            UiModifier tagged = ComposableLambdaFactory.testTag(usedModifier, "Comments.NoteEditor");
            FillModifier fillMax = SizeModifiers.fillWholeMaxSize;
            UiModifier editorModifier = tagged.then(fillMax);
            ColumnSpacing spaceBetween = LayoutDefaults.spaceBetween;
            HorizontalAlignment start = AlignmentDefaults.start;
            // spaceBetween pushes the input area to the top and the footer to the bottom of the
            // outer column.
            ColumnMeasurePolicy outerPolicy = ColumnPolicyFactory.columnMeasurePolicy(spaceBetween, start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            UiModifier outerMaterialized = b.d(composer, editorModifier);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setPolicy = d.f;
            NodeUpdater.set(composer, outerPolicy, setPolicy);
            Function2 setLocals = d.e;
            NodeUpdater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setHash = d.g;
            NodeUpdater.set(composer, keyHashValue, setHash);
            Function1 reconcile = d.h;
            NodeUpdater.reconcile(composer, reconcile);
            Function2 setModifier = d.d;
            // The modifier is set on the outer column and a weight of 1.0F is produced for the
            // input row, letting it take the space the footer leaves.
            WeightModifier weighted = ComposeLayoutHelpers.setModifierAndWeight(composer, outerMaterialized, setModifier,
                    1.0F, true);
            RowArrangement rowStart = LayoutDefaults.rowStart;
            VerticalAlignment top = AlignmentDefaults.top;
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(rowStart, top, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            LocalValuesMap rowLocals = composer.l();
            UiModifier rowMaterialized = b.d(composer, weighted);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposeHelpers.setHashAndReconcile(rowHash, composer, setHash, composer, reconcile);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            ColumnArrangement columnTop = LayoutDefaults.columnTop;
            // Inner column for the fields, filling the row's maximum size.
            ColumnMeasurePolicy fieldsPolicy = ColumnPolicyFactory.columnMeasurePolicy(columnTop, start, composer, 6);
            int fieldsHash = Long.hashCode(composer.T);
            LocalValuesMap fieldsLocals = composer.l();
            UiModifier fieldsMaterialized = b.d(composer, fillMax);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, fieldsPolicy, setPolicy);
            NodeUpdater.set(composer, fieldsLocals, setLocals);
            ComposeHelpers.setHashAndReconcile(fieldsHash, composer, setHash, composer, reconcile);
            NodeUpdater.set(composer, fieldsMaterialized, setModifier);
            // The title field exists only for types where hasTitleField() is true; each arm
            // brackets its content between a0 with its own number and p(false).
            if (type.hasTitleField()) {
                composer.a0(-142662842);
                TextFieldValue titleText = noteEditorState.titleText;
                // The title field's callback wraps onFocusChange and is rebuilt when that slot
                // (bits 10-12) holds 2048.
                int titleChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
                Object onTitle = composer.O();
                if (titleChanged != 0 || onTitle == empty) {
                    onTitle = new CallbackRouter(8, onFocusChange);
                    composer.k0(onTitle);
                }
                // enabledFlags is passed as changed, so the child skips its own enabled comparison
                // and the other slots are compared inside the child.
                CommentTextField(enabled, titleText, (Function1) onTitle, null, composer, enabledFlags);
                composer.p(false);
            } else {
                composer.a0(-142361088);
                composer.p(false);
            }
            TextFieldValue noteText = noteEditorState.noteText;
            // onNoteTextChange is in bits 7-9; 256 there forces a new CallbackRouter.
            int noteChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object onNote = composer.O();
            if (noteChanged != 0 || onNote == empty) {
                onNote = new CallbackRouter(9, onNoteTextChange);
                composer.k0(onNote);
            }
            // The placeholder depends on type. The field's modifier carries the draft as focus
            // requester, which lets the focus effect above target the note field.
            CommentInputField(enabled, noteText, (Function1) onNote, type.getPlaceholderRes(),
                    FocusModifiers.focusRequester(fillMax, draft), composer, enabledFlags);
            // These two closes end the fields column and the weighted row, in that order.
            composer.p(true);
            composer.p(true);
            // Footer starts as a new row at the outer column's bottom, on an empty modifier.
            RowMeasurePolicy footerRowPolicy = RowPolicyFactory.rowMeasurePolicy(rowStart, top, composer, 0);
            int footerRowHash = Long.hashCode(composer.T);
            LocalValuesMap footerRowLocals = composer.l();
            UiModifier footerRowMaterialized = b.d(composer, root);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, footerRowPolicy, setPolicy);
            NodeUpdater.set(composer, footerRowLocals, setLocals);
            ComposeHelpers.setHashAndReconcile(footerRowHash, composer, setHash, composer, reconcile);
            NodeUpdater.set(composer, footerRowMaterialized, setModifier);
            // System padding on the footer column keeps its content clear of system bars, with an
            // extra bottom padding of 20.0F.
            UiModifier insetModifier = ModifierExtras.systemPadding(root);
            SpacingAccessor.current(composer).getClass();
            UiModifier footerModifier = LayoutDefaults.paddingEdges(insetModifier, 0.0F, 0.0F, 0.0F, 20.0F, 7);
            ColumnMeasurePolicy footerPolicy = ColumnPolicyFactory.columnMeasurePolicy(columnTop, start, composer, 0);
            int footerHash = Long.hashCode(composer.T);
            LocalValuesMap footerLocals = composer.l();
            UiModifier footerMaterialized = b.d(composer, footerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, footerPolicy, setPolicy);
            NodeUpdater.set(composer, footerLocals, setLocals);
            ComposeHelpers.setHashAndReconcile(footerHash, composer, setHash, composer, reconcile);
            NodeUpdater.set(composer, footerMaterialized, setModifier);
            // policyLinkHandler's slot (bits 16-18) shifted right by 12 lands in slot 1, matching
            // its second position. For example, 131072 >> 12 = 32.
            NoteEditorPolicyText(type, policyLinkHandler, null, composer, flags >> 12 & 0x70);
            boolean actionEnabled = noteEditorState.actionEnabled;
            NoteEditorType actionType = noteEditorState.type;
            // StateActionCallback captures onActionButtonClicked and the state, so it is rebuilt
            // when either slot reports a change.
            int actionChanged = ((0xe000 & flags) == 16384 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object onAction = composer.O();
            if (actionChanged != 0 || onAction == empty) {
                onAction = new StateActionCallback(29, onActionButtonClicked, noteEditorState);
                composer.k0(onAction);
            }
            // The button reads enablement from noteEditorState.actionEnabled, not from the enabled
            // argument, so the two are independent.
            NoteEditorActionButton(actionEnabled, actionType, (Function0) onAction, null, composer, 0);
            // Ends three groups, which closes the footer column, the footer row and the outer
            // column opened above.
            GroupHelpers.endGroups(composer, true, true, true);
        } else {
            composer.U();
            usedModifier = modifier;
            usedResource = resource2;
        }
        // The restart receives usedModifier and usedResource so default values chosen on an active
        // pass are reused.
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new NoteEditorRestart(noteEditorState, enabled, onNoteTextChange, onFocusChange,
                    onActionButtonClicked, policyLinkHandler, usedModifier, usedResource, changed);
        }
    }

    /**
     * Wraps NoteEditor content in a modal bottom sheet. It installs a back handler tied to
     * onDismiss, keeps the sheet in step with isVisible, and reacts to sheet value changes through
     * a second effect.
     */
    public static final void NoteEditorBottomSheet(boolean isVisible, NoteSheetModel sheetModel, p hostState,
            Function1 onNoteTextChange, Function1 onFocusChange, Function0 onDismiss, Function1 onActionButtonClicked,
            PolicyLinkHandler policyLinkHandler, UiModifier modifier, SheetState sheetState, ComposerApi composerIn,
            int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(1004373046);
        // Slots 0-7 compare isVisible through sheetModel to policyLinkHandler. 0x16000000 sets
        // bits 25, 26 and 28, filling the modifier and sheetState slots without comparisons.
        int dirty = changed | (composer.g(isVisible) ? 4 : 2) | (composer.f(sheetModel) ? 32 : 16)
                | (composer.f(hostState) ? 256 : 128) | (composer.h(onNoteTextChange) ? 2048 : 1024)
                | (composer.h(onFocusChange) ? 16384 : 8192) | (composer.h(onDismiss) ? 131072 : 65536)
                | (composer.h(onActionButtonClicked) ? 1048576 : 524288)
                | (composer.h(policyLinkHandler) ? 8388608 : 4194304) | 0x16000000;
        UiModifier usedModifier;
        SheetState usedSheetState;
        // True unless slots 0-7 all report unchanged; the forced bits already match the expected
        // pattern.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.W();
            int flags;
            // The caller's sheet state and modifier apply only when bit 0 is set and A() is false;
            // otherwise a new sheet state is remembered and root is used.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                usedSheetState = sheetState;
                // 0x8fffffff clears bits 28-30, removing the sheetState slot from later checks.
                flags = dirty & 0x8fffffff;
                usedModifier = modifier;
            } else {
                ModalBottomSheetValue value = ModalBottomSheetValue.Hidden;
                usedSheetState = ComposableLambdaFactory.rememberSheetState(null, composer, 3078, 6);
                ModifierRoot root = ModifierRoot.empty;
                flags = dirty & 0x8fffffff;
                usedModifier = root;
            }
            composer.q();
            // onDismiss sits in bits 16-18; 131072 is its changed code and feeds both the back
            // action and the sheet effect.
            int dismissFlags = 0x70000 & flags;
            int dismissChanged = dismissFlags == 131072 ? 1 : 0;
            Object back = composer.O();
            EmptyMarker empty = ComposerKeys.empty;
            if (dismissChanged != 0 || back == empty) {
                back = new ClickCallback(2, onDismiss);
                composer.k0(back);
            }
            Function0 backAction = (Function0) back;
            int visibleFlags = flags & 0xe;
            // The back handler is registered before the sheet layout, with isVisible as its first
            // argument and visibleFlags as its slot.
            CookingTheme.backHandler(isVisible, backAction, composer, visibleFlags, 0);
            // Flag created once with FALSE and shared only with the sheet-value effect.
            Object toggleRemembered = composer.O();
            if (toggleRemembered == empty) {
                toggleRemembered = e.k(Boolean.FALSE);
                composer.k0(toggleRemembered);
            }
            StateHolder toggleState = (StateHolder) toggleRemembered;
            // The resource read through j(o.r) is captured by the visibility effect.
            Resource2 resource = (Resource2) composer.j(o.r);
            Boolean visibleKey = isVisible;
            // visibleFlags == 4 means isVisible changed. The resource and the sheet state are also
            // compared, since the block captures all three.
            boolean showChanged = visibleFlags == 4 | composer.f(resource) | composer.h(usedSheetState);
            Object showEffect = composer.O();
            if (showChanged || showEffect == empty) {
                showEffect = new NoteEditorBottomSheetKt$NoteEditorBottomSheet$2$1(isVisible, resource, usedSheetState,
                        null);
                composer.k0(showEffect);
            }
            // Restarts on every change of isVisible.
            Effects.launchedEffect(composer, visibleKey, (Function2) showEffect);
            ModalBottomSheetValue sheetValue = usedSheetState.currentValue();
            // The sheet effect captures the sheet state, onDismiss and the flag; a changed
            // onDismiss slot also rebuilds it.
            boolean sheetChanged = composer.h(usedSheetState) | dismissFlags == 131072;
            Object sheetEffect = composer.O();
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new NoteEditorBottomSheetKt$NoteEditorBottomSheet$3$1(usedSheetState, onDismiss,
                        toggleState, null);
                composer.k0(sheetEffect);
            }
            // Keyed on the sheet's current value, so each settled state reruns the block.
            Effects.launchedEffect(composer, sheetValue, (Function2) sheetEffect);
            // Tag is added to the chosen modifier before it reaches the sheet layout.
            UiModifier sheetModifier = ComposableLambdaFactory.testTag(usedModifier, "Comments.NoteEditorBottomSheet");
            ThemeAccessor.current(composer).getClass();
            // Content captures the host state, the sheet model, every callback, the policy handler
            // and the sheet state; the trailing 1 is passed as given.
            ComposableLambdaFactory.modalBottomSheetLayout(ComposableLambdaFactory.composableLambda(1794914888, composer,
                    new NoteEditorSheetContent(hostState, sheetModel, onDismiss, usedSheetState, onNoteTextChange,
                            onFocusChange, onActionButtonClicked, policyLinkHandler, 1)),
                    sheetModifier, usedSheetState, false, null, 0.0F, 0L, 0L, 0L, NoteSheetDefaults.emptyContent,
                    composer, 805306886, 472);
        } else {
            composer.U();
            usedModifier = modifier;
            // Skipped: the caller's modifier and sheet state go to the restart unchanged.
            usedSheetState = sheetState;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new NoteEditorBottomSheetRestart(isVisible, sheetModel, hostState, onNoteTextChange,
                    onFocusChange, onDismiss, onActionButtonClicked, policyLinkHandler, usedModifier, usedSheetState,
                    changed);
        }
    }

    /**
     * Policy line under the note editor. Types with a title field show clickable text whose linked
     * part carries an annotation; other types show the plain policy text.
     */
    public static final void NoteEditorPolicyText(NoteEditorType type, PolicyLinkHandler policyLinkHandler,
            UiModifier modifier, ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(-1221871316);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.d(type.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // type compared by ordinal in slot 0, policyLinkHandler in slot 1; 0x180 fills slot 2, so
        // the modifier is never compared.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.h(policyLinkHandler) ? 32 : 16) : dirty) | 0x180;
        UiModifier usedModifier;
        // 146 = 2+16+128, the pattern when type and handler both report unchanged.
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            long fontSize = TextMetrics.current(composer).smallFontSize;
            long lineHeight = TextMetrics.current(composer).smallLineHeight;
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec weight = FontWeightSpec.medium;
            // Muted color and small metrics set this text apart from the input fields above.
            long color = CookingTheme.colors(composer).textMuted;
            long letterSpacing = TextMetrics.current(composer).spacing.letterSpacing;
            TextStyle style = new TextStyle(color, fontSize, weight, null, fontFamily, letterSpacing, 3, lineHeight, null,
                    16613208);
            ModifierRoot root = ModifierRoot.empty;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            SpacingAccessor.current(composer).getClass();
            // The row spans the full width with 12.0F of bottom padding, centered horizontally.
            UiModifier padded = LayoutDefaults.paddingEdges(rowModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(LayoutDefaults.horizontalCenter,
                    AlignmentDefaults.top, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            UiModifier materialized = b.d(composer, padded);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, rowPolicy, d.f);
            NodeUpdater.set(composer, localMap, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.reconcile(composer, d.h);
            NodeUpdater.set(composer, materialized, d.d);
            if (type.hasTitleField()) {
                composer.a0(459978385);
                // The annotation tag text comes from R.string.annotation_tag and is also passed to
                // the click handler, which must match on that same tag.
                String tag = RecentlyViewedCarousel.stringResource(R.string.annotation_tag, composer);
                composer.a0(707577258);
                // Policy text with the linked part annotated and styled.
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                // The text before the link is derived by W from the policy text and the linked
                // string; S later produces the text after it.
                builder.append(StringsKt.W(RecentlyViewedCarousel.stringResource(type.getPolicyTextRes(), composer),
                        RecentlyViewedCarousel.stringResource(R.string.policy_linked_string, composer)));
                // The annotation opened here wraps only the linked string appended below, and
                // stays open until pop().
                builder.pushAnnotation(tag, RecentlyViewedCarousel.stringResource(R.string.policy_linked_string, composer));
                composer.a0(707590869);
                // The style uses TextDecorationSpec.linkDecoration and returns an index that popTo
                // uses to close exactly this style.
                int styleIndex = builder.pushStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, TextDecorationSpec.linkDecoration, null, 61439));
                // popTo runs in finally so the style stack is restored even if the append throws.
                try {
                    builder.append(RecentlyViewedCarousel.stringResource(R.string.policy_linked_string, composer));
                } finally {
                    builder.popTo(styleIndex);
                }
                composer.p(false);
                // Closes the annotation opened by pushAnnotation, so the trailing text is neither
                // annotated nor styled.
                builder.pop();
                builder.append(StringsKt.S(RecentlyViewedCarousel.stringResource(type.getPolicyTextRes(), composer),
                        RecentlyViewedCarousel.stringResource(R.string.policy_linked_string, composer)));
                AnnotatedText text = builder.build();
                composer.p(false);
                // The click handler captures text, tag and policyLinkHandler; any of them reported
                // changed rebuilds it.
                boolean linkChanged = (flags & 0x70) == 32 | (composer.f(text) | composer.f(tag));
                Object onClick = composer.O();
                if (linkChanged || onClick == ComposerKeys.empty) {
                    onClick = new DispatchLambda3(text, tag, policyLinkHandler, 14);
                    composer.k0(onClick);
                }
                // The handler is passed to clickableText together with the annotated text and the
                // muted style.
                TextFactory.clickableText(text, null, style, false, 0, 0, null, (Function1) onClick, composer, 0);
                composer.p(false);
            } else {
                composer.a0(461373354);
                // Without a title field, the policy text is shown whole and no handler is
                // attached, so policyLinkHandler is not used on this path.
                Material3Text.text(RecentlyViewedCarousel.stringResource(type.getPolicyTextRes(), composer), null, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                composer.p(false);
            }
            // Closes the row opened above.
            composer.p(true);
            usedModifier = root;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // TypedLinkRestart receives changed first, 14 as given, then type, the handler and
            // usedModifier.
            scope.updateBlock = new TypedLinkRestart(changed, 14, type, policyLinkHandler, usedModifier);
        }
    }

    /**
     * Full-width rounded action button whose label comes from type.getActionLabelRes(); enabled
     * feeds both the click modifier and the label color.
     */
    public static final void NoteEditorActionButton(boolean enabled, NoteEditorType type, Function0 onClick,
            UiModifier modifier, ComposerApi composerIn, int changed) {
        GapComposer composer = (GapComposer) composerIn;
        composer.c0(634262416);
        // enabled 4/2, type by ordinal 32/16, onClick 256/128; 0xc00 fills slot 3 so the modifier
        // is never compared.
        int dirty = changed | (composer.g(enabled) ? 4 : 2) | (composer.d(type.ordinal()) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | 0xc00;
        UiModifier usedModifier;
        // 1170 = 2+16+128+1024: all three compared slots unchanged plus the forced slot.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            SpacingAccessor.current(composer).getClass();
            SpacingAccessor.current(composer).getClass();
            ModifierRoot root = ModifierRoot.empty;
            // Padding 16.0F and 8.0F comes first, then full width, so the outer padding sits
            // outside the clickable, bordered shape.
            UiModifier buttonModifier = SizeModifiers.fillMaxWidth(LayoutDefaults.paddingSymmetric(root, 16.0F, 8.0F),
                    1.0F);
            RoleSpec role = new RoleSpec(0);
            // onClick in bits 7-9; 256 forces a new ClickCallback.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composer.O();
            if (clickChanged != 0 || click == ComposerKeys.empty) {
                click = new ClickCallback(4, onClick);
                composer.k0(click);
            }
            // enabled is passed to clickable here, while the other clickables in this class pass
            // false; 10 is passed as given.
            UiModifier clickable = ModifierExtras.clickable(buttonModifier, enabled, null, role, (Function0) click, 10);
            long surface = CookingTheme.colors(composer).surface;
            ThemeAccessor.current(composer).getClass();
            UiModifier background = ComposableLambdaFactory.background(clickable, surface, Shapes.rounded(48.0F));
            ThemeAccessor.current(composer).getClass();
            long dividerColor = CookingTheme.colors(composer).divider;
            ThemeAccessor.current(composer).getClass();
            // Background and border share radius 48.0F; inner padding 0.0F and 12.0F is added
            // inside the border.
            UiModifier padded = ComposeHelpers.paddingWithSpacing(composer,
                    Borders.border(background, 1.0F, dividerColor, Shapes.rounded(48.0F)), 0.0F, 12.0F, 1);
            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
            // Content centered on both axes, so the label sits in the middle of the pill.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(LayoutDefaults.horizontalCenter,
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            UiModifier materialized = b.d(composer, padded);
            NodeCompanionHolder.instance.getClass();
            Function0 nodeFactory = d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, rowPolicy, d.f);
            NodeUpdater.set(composer, localMap, d.e);
            NodeUpdater.set(composer, keyHash, d.g);
            NodeUpdater.reconcile(composer, d.h);
            NodeUpdater.set(composer, materialized, d.d);
            String label = RecentlyViewedCarousel.stringResource(type.getActionLabelRes(), composer);
            long fontSize = TextMetrics.current(composer).smallFontSize;
            long lineHeight = TextMetrics.current(composer).smallFontSize;
            FontFamilySpec fontFamily = TextFactory.fontFamily(FontFactory.font(R.font.franklin, null, 0, 14));
            FontWeightSpec weight = FontWeightSpec.strong;
            long color;
            // Each arm opens a0 with its own number and picks primary or muted text color, so the
            // disabled state shows as muted text.
            if (enabled) {
                composer.a0(-1567866885);
                color = CookingTheme.colors(composer).textPrimary;
            } else {
                composer.a0(-1567865700);
                color = CookingTheme.colors(composer).textMuted;
            }
            // Closes whichever a0 arm ran above.
            composer.p(false);
            long letterSpacing = TextMetrics.current(composer).spacing.letterSpacing;
            Material3Text.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(color, fontSize, weight, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645976),
                    composer, 0, 0, 65534);
            // Closes the button row.
            composer.p(true);
            usedModifier = root;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        RestartScope scope = composer.t();
        if (scope != null) {
            // ActionButtonRestart is given enabled, type, onClick, the used modifier and changed.
            scope.updateBlock = new ActionButtonRestart(enabled, type, onClick, usedModifier, changed);
        }
    }

    /**
     * Shares a comment link through the system chooser. The link text is R.string.comment_url
     * formatted with referringUrl and commentId.
     */
    public static final void shareComment(Context context, String referringUrl, long commentId) {
        // commentId is boxed with Long.valueOf for the format arguments; a format string with
        // fewer placeholders ignores the extra argument.
        String string = context.getResources().getString(R.string.comment_url, referringUrl, Long.valueOf(commentId));
        Intent intent = new Intent();
        // ACTION_SEND with text/plain and EXTRA_TEXT lets any app that accepts plain text receive
        // the link.
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", string);
        // createChooser is given a null title. The chooser starts from the given context with no
        // extra flags, and Android requires FLAG_ACTIVITY_NEW_TASK when that context is not an
        // Activity.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
