/*
 * Compose UI for an editor driven by a CommentTabType: NoteEditor lays out an optional title field
 * and a comment input inside a weighted container, followed by a footer holding the policy text
 * and an action button. The text shown comes only from tab.title and tab.comment, so an edit
 * appears only after the caller handles onTitleChanged or onCommentChanged and passes a new tab
 * back in. NoteEditor creates one FocusRequester, gives it to an effect keyed on isCommentEnabled,
 * and attaches it to the comment input. Each composable follows the same steps: fold per-parameter
 * change bits into a dirty mask, then either skip or emit its layout nodes, wrap incoming
 * callbacks in cached forwarder objects, and register an update object holding its arguments for
 * the next recomposition.
 */
package com.peltador.cooking.features.comments.ui;

import androidx.compose.foundation.layout.j;
import androidx.compose.foundation.layout.k;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.h;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import unnamed.ActionForwarder;
import unnamed.AlignmentStrategy;
import unnamed.AndroidCompatUtils;
import unnamed.AnnotatedText;
import unnamed.BackgroundModifiers;
import unnamed.BorderModifiers;
import unnamed.BoundCallback;
import unnamed.Brush;
import unnamed.ClickableModifiers;
import unnamed.ClickableTextComposables;
import unnamed.CommentTabType;
import unnamed.CommentsComposeLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeColorUtils;
import unnamed.ComposeSemanticsHelpers;
import unnamed.ComposerLayout;
import unnamed.CompositeKeyUpdater;
import unnamed.CornerShapes;
import unnamed.CoroutineUtils;
import unnamed.CurrentLocals;
import unnamed.EffectRunner;
import unnamed.FillModifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.FontFamilyFactory;
import unnamed.FunctionForwarder;
import unnamed.IndexedCallback;
import unnamed.IndexedContent;
import unnamed.IntStringAppender;
import unnamed.KeyboardController;
import unnamed.LayoutAlignment;
import unnamed.LayoutPolicy;
import unnamed.LayoutUtils;
import unnamed.LocalValueMap;
import unnamed.LocalValues;
import unnamed.MaterialThemeAccess;
import unnamed.NoteEditorActionButtonUpdate;
import unnamed.NoteEditorFieldUpdate;
import unnamed.NoteEditorInputContent;
import unnamed.NoteEditorInputUpdate;
import unnamed.NoteEditorPolicyTextUpdate;
import unnamed.NotesCallbacks;
import unnamed.PlayerCallback;
import unnamed.PolicyLinkHandler;
import unnamed.RowColumnWeight;
import unnamed.ShapeLocal;
import unnamed.SharingStartedEagerly;
import unnamed.SizeModifiers;
import unnamed.SpacingLocal;
import androidx.compose.ui.text.SpanStyle;
import unnamed.SurfaceBoxComposable;
import unnamed.TestModifiersKt;
import unnamed.TextDecorations;
import unnamed.TextFieldComposables;
import unnamed.TextFieldStyling;
import unnamed.TextFieldValue;
import androidx.compose.ui.text.TextStyle;
import unnamed.ValueForwarder;

public final class NoteEditorKt {
    /**
     * Draws one single-line text field using the body text style, followed by a divider-coloured
     * surface box; the modifier parameter is never applied to any node, only handed back to the
     * update object when the body is skipped.
     */
    public static final void NoteEditorField(boolean isEnabled, TextFieldValue value, Function1 onValueChange,
            androidx.compose.ui.b modifier, androidx.compose.runtime.a $composer, int $changed) {
        // Calling getClass on a null argument throws NullPointerException, so a null value or
        // callback fails here before anything is composed.
        value.getClass();
        onValueChange.getClass();
        GapComposer composer = $composer.h(537611048);
        int dirty;
        // Each parameter owns a 3-bit group of $changed and dirty, starting at bit 1: isEnabled
        // uses bits 1-3 (2 = unchanged, 4 = changed), value bits 4-6 (16/32), onValueChange bits
        // 7-9 (128/256). A group is only checked here when its low two bits are zero, meaning the
        // caller did not already know the state.
        if (($changed & 6) == 0) {
            dirty = (composer.b(isEnabled) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.I(value) ? 32 : 16;
        }
        // OR-ing 0xc00 always marks the modifier group (bits 10-12) as static, so the modifier
        // never makes the body run.
        int dirty2 = (($changed & 0x180) == 0 ? dirty | (composer.w(onValueChange) ? 256 : 128) : dirty) | 0xc00;
        // Worked skip check: with every group unchanged, dirty2 = 2 | 16 | 128 | 0xc00 = 3218, and
        // 3218 & 0x493 = 1170, so the body is skipped; if value changed, its group holds 32
        // instead of 16, the result is 1154, and the body runs.
        androidx.compose.ui.b usedModifier;
        // Runs the body only when an input changed or the scope was invalidated.
        if (composer.o(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // Outer container for this field, using columnPolicy with start alignment; the
            // TextField below becomes its child and the matching composer.T(true) closes it.
            k columnPolicy = j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.O();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, companion);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // LayoutUtils.throwInvalidApplier is expected to throw; the following throw null
            // guarantees execution cannot fall through to node creation, since even if the helper
            // returned it would raise a NullPointerException.
            if (composer.a_4 == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // The container is set up in a fixed order: measure policy, local value map, composite
            // key hash, one-time node init, then the composed modifier; the other containers in
            // this class repeat the same order.
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, ComposeUiNode.Companion.d);
            androidx.compose.ui.b fieldModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // Size and line height come from CurrentLocals body sizes and the colour from the
            // theme's textPrimary, so the field follows the current theme rather than fixed
            // values.
            long fontSize = CurrentLocals.textSizes(composer).bodySize;
            long lineHeight = CurrentLocals.textSizes(composer).bodyLineHeight;
            FontFamily fontFamily = FontFamilyFactory.create(h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.e;
            long textColor = MaterialThemeAccess.colors(composer).textPrimary;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null,
                    16646104);
            // The ValueForwarder wrapper is rebuilt only when onValueChange's group reads 256
            // (changed) or the cached object is the empty marker; otherwise the earlier wrapper is
            // reused, so TextField sees the same callback instance across passes.
            int invalid = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object onChange = composer.v();
            if (invalid != 0 || onChange == androidx.compose.runtime.a.a_2.a) {
                onChange = new ValueForwarder(1, onValueChange);
                composer.p(onChange);
            }
            // The last flag arguments remap this method's bits to TextField's parameter slots:
            // dirty2 >> 3 & 0xe moves value's group (bits 4-6) to slot 0, dirty2 << 9 & 0x1c00
            // moves isEnabled (bits 1-3) to slot 3, e.g. changed 4 << 9 = 2048; 0x180 and
            // 0x30000000 mark slot 2 (fieldModifier) and slot 9 (the literal 1) as static.
            TextFieldComposables.TextField(value, (Function1) onChange, fieldModifier, isEnabled, false, textStyle, null,
                    null, false, 1, 0, null, null, null, null,
                    ComposableLambdas.remember(454204711, new IndexedContent(1, value), composer), composer,
                    0xe & dirty2 >> 3 | 0x30000180 | dirty2 << 9 & 0x1c00, 196608, 32208);
            // The container is closed before the divider, so DrawSurfaceBox is emitted after the
            // column rather than inside it.
            composer.T(true);
            long dividerColor = MaterialThemeAccess.colors(composer).divider;
            ShapeLocal.current(composer).getClass();
            SpacingLocal.current(composer).getClass();
            SurfaceBoxComposable.DrawSurfaceBox(1.0F, 0, 8, dividerColor, composer,
                    LayoutUtils.withCornerRadiusXYOrZero(companion, 0.0F, 10.0F, 1));
            // When the body ran, the update object receives companion instead of the caller's
            // modifier; when skipped, the caller's modifier is passed back unchanged.
            usedModifier = companion;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        // Lets the runtime call this composable again on recomposition.
        g scope = composer.V();
        if (scope != null) {
            // The update object gets the original $changed, not dirty2, so the next call
            // recomputes every group itself.
            scope.d = new NoteEditorFieldUpdate(isEnabled, value, onValueChange, usedModifier, $changed);
        }
    }

    /**
     * Draws a full-width text field with a cursor brush and a placeholder slot, placed inside a
     * container that does use the caller's modifier; NoteEditor wraps that modifier with the
     * shared FocusRequester.
     */
    public static final void NoteEditorInput(boolean isEnabled, TextFieldValue value, Function1 onValueChange,
            int placeholderRes, androidx.compose.ui.b modifier, androidx.compose.runtime.a $composer, int $changed) {
        value.getClass();
        onValueChange.getClass();
        GapComposer composer = $composer.h(1032189135);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.b(isEnabled) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.I(value) ? 32 : 16;
        }
        // onValueChange uses bits 7-9 (128/256), placeholderRes bits 10-12 (1024/2048), and
        // modifier bits 13-15 (8192/16384); unlike NoteEditorField, every group here is really
        // checked.
        if (($changed & 0x180) == 0) {
            dirty |= composer.w(onValueChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.d(placeholderRes) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.I(modifier) ? 16384 : 8192;
        }
        // The mask 0x2493 covers bit 0 and the unchanged bit of all five groups; the body is
        // skipped only when the result equals 9362 (0x2492), i.e. every argument reads unchanged.
        if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            k columnPolicy = j.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.O();
            // The caller's modifier, carrying the focus requester when called from NoteEditor,
            // becomes the container's modifier; replacing it with companion would detach focus
            // handling.
            androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, ComposeUiNode.Companion.d);
            FillModifier fillWidth = SizeModifiers.fillWidth;
            long fontSize = CurrentLocals.textSizes(composer).bodySize;
            long lineHeight = CurrentLocals.textSizes(composer).bodyLineHeight;
            FontFamily fontFamily = FontFamilyFactory.create(h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.e;
            long textColor = MaterialThemeAccess.colors(composer).textPrimary;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, 0L, 0, lineHeight, null,
                    16646104);
            // The cursor colour comes from the theme's cursor colour, wrapped in a Brush and
            // passed to the TextField's brush slot.
            Brush cursorBrush = new Brush(MaterialThemeAccess.colors(composer).cursor);
            // As in NoteEditorField, a PlayerCallback wrapper is only rebuilt when onValueChange's
            // group equals 256 or nothing is cached yet.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object onChange = composer.v();
            if (invalid != 0 || onChange == androidx.compose.runtime.a.a_2.a) {
                onChange = new PlayerCallback(1, onValueChange);
                composer.p(onChange);
            }
            // The placeholder lambda is keyed by 1568756656 and captures both value and
            // placeholderRes, so the placeholder updates when either changes; the flags map value
            // to slot 0, isEnabled to slot 3 and mark fillWidth in slot 2 as static.
            TextFieldComposables.TextField(value, (Function1) onChange, fillWidth, isEnabled, false, textStyle, null, null,
                    false, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.remember(1568756656, new NoteEditorInputContent(value, placeholderRes), composer),
                    composer, dirty << 9 & 0x1c00 | (dirty >> 3 & 0xe | 0x180), 196608, 16336);
            composer.T(true);
        } else {
            composer.C();
        }
        g scope = composer.V();
        if (scope != null) {
            // Here modifier is passed through as given, because this method uses it in both the
            // run and skip paths.
            scope.d = new NoteEditorInputUpdate(isEnabled, value, onValueChange, placeholderRes, modifier, $changed);
        }
    }

    /**
     * Top-level editor: reads type, title, comment and isActionEnabled from tab, requests focus
     * through an effect keyed on isCommentEnabled, and routes edits and the action click back to
     * the caller's callbacks.
     */
    public static final void NoteEditor(CommentTabType tab, boolean isCommentEnabled, Function1 onCommentChanged,
            Function1 onTitleChanged, Function1 onClickAction, NotesCallbacks notesCallbacks,
            androidx.compose.ui.b modifier, KeyboardController keyboardController, androidx.compose.runtime.a $composer,
            int $changed) {
        // Only tab, onCommentChanged and onTitleChanged get a null check; tab.type is read
        // straight away because it controls whether the title field exists and which placeholder
        // is used.
        tab.getClass();
        NoteEditorType tabType = tab.type;
        onCommentChanged.getClass();
        onTitleChanged.getClass();
        GapComposer composer = $composer.h(-860112302);
        // The applier is read once and checked before each of the five containers below.
        ComposerLayout applier = composer.a_4;
        // Groups are computed for every argument regardless of $changed: tab bits 1-3,
        // isCommentEnabled 4-6, onCommentChanged 7-9, onTitleChanged 10-12, onClickAction 13-15,
        // notesCallbacks 16-18. The constant 0x580000 marks modifier (bits 19-21) as static and
        // keyboardController (bits 22-24) as unchanged.
        int dirty = $changed | (composer.I(tab) ? 4 : 2) | (composer.b(isCommentEnabled) ? 32 : 16)
                | (composer.w(onCommentChanged) ? 256 : 128) | (composer.w(onTitleChanged) ? 2048 : 1024)
                | (composer.w(onClickAction) ? 16384 : 8192)
                | (composer.w(notesCallbacks) ? 131072 : 65536) | 0x580000;
        KeyboardController usedController;
        androidx.compose.ui.b usedModifier;
        // 0x492493 covers bit 0 plus the unchanged bit of all eight groups; only when the result
        // is 4793490 (0x492492) is the body skipped, e.g. a changed tab leaves bit 1 clear and
        // forces a run.
        if (composer.o(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.u0();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            int dirty2;
            // The caller's keyboardController and modifier are kept only when bit 0 of $changed is
            // set and the composer check fails; otherwise the controller comes from a composition
            // local and the modifier falls back to companion.
            if (($changed & 1) != 0 && !composer.b0()) {
                composer.C();
                usedController = keyboardController;
                // 0xfe3fffff clears bits 22-24, dropping the keyboardController group because its
                // value may just have been replaced.
                dirty2 = dirty & 0xfe3fffff;
                usedModifier = modifier;
            } else {
                usedController = (KeyboardController) composer.K(CompositionLocalsKt.r);
                dirty2 = dirty & 0xfe3fffff;
                usedModifier = companion;
            }
            composer.U();
            Object remembered = composer.v();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // A new FocusRequester is created only when the cached value equals empty; later
            // passes reuse the same instance, which both the effect and the comment input must
            // share.
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.p(remembered);
            }
            FocusRequester focusRequester = (FocusRequester) remembered;
            Boolean effectKey = isCommentEnabled;
            // The focus effect object is rebuilt when isCommentEnabled's group reads 32 (changed)
            // or the usedController check reports a change, so it always captures the current flag
            // and controller.
            boolean invalidEffect = (dirty2 & 0x70) == 32 | composer.I(usedController);
            Object effect = composer.v();
            if (invalidEffect || effect == empty) {
                effect = new NoteEditorKt$NoteEditor$1$1(isCommentEnabled, focusRequester, usedController, null);
                composer.p(effect);
            }
            Function2 focusEffect = (Function2) effect;
            // enabledFlags shifts isCommentEnabled's group from bits 4-6 down to bits 1-3, the
            // isEnabled slot of NoteEditorField and NoteEditorInput: changed 32 becomes 4,
            // unchanged 16 becomes 2.
            int enabledFlags = dirty2 >> 3 & 0xe;
            // The effect is keyed on effectKey, the boxed isCommentEnabled, so toggling that flag
            // is what restarts it.
            EffectRunner.launch(composer, effectKey, focusEffect);
            // The test tag "Comments.NoteEditor" is applied to the outermost container, so tests
            // locate the whole editor by it.
            androidx.compose.ui.b taggedModifier = TestModifiersKt.testTag(usedModifier, "Comments.NoteEditor");
            FillModifier fillWidth = SizeModifiers.fillWidth;
            androidx.compose.ui.b rowModifier = taggedModifier.t(fillWidth);
            androidx.compose.foundation.layout.a.l rowArrangement = androidx.compose.foundation.layout.a.g;
            LayoutAlignment.Vertical top = AlignmentStrategy.Alignments.top;
            androidx.compose.foundation.layout.c rowPolicy = androidx.compose.foundation.layout.b.a(rowArrangement, top,
                    composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.O();
            androidx.compose.ui.b composedRow = ComposedModifierKt.d(composer, rowModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocalMap = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedRow, setModifier);
            // Weight 1.0 with fill set to true is the inputs container's modifier; it is the only
            // weighted child of the outer row.
            RowColumnWeight weight = new RowColumnWeight(1.0F, true);
            androidx.compose.foundation.layout.a.e columnArrangement = androidx.compose.foundation.layout.a.a_4;
            LayoutAlignment.Horizontal start = AlignmentStrategy.Alignments.start;
            k inputsColumnPolicy = j.a(columnArrangement, start, composer, 0);
            int inputsKeyHash = Long.hashCode(composer.T);
            LocalValueMap inputsLocalMap = composer.O();
            androidx.compose.ui.b composedInputsColumn = ComposedModifierKt.d(composer, weight);
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, inputsColumnPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, inputsLocalMap, setLocalMap);
            // CompositeKeyUpdater.update takes the key hash together with setKeyHash and initNode,
            // the two steps the outer row performs as separate calls.
            CompositeKeyUpdater.update(inputsKeyHash, composer, setKeyHash, composer, initNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedInputsColumn, setModifier);
            androidx.compose.foundation.layout.a.l rowStart = androidx.compose.foundation.layout.a.c;
            androidx.compose.foundation.layout.c inputsRowPolicy = androidx.compose.foundation.layout.b.a(rowStart, top,
                    composer, 6);
            int inputsRowKeyHash = Long.hashCode(composer.T);
            LocalValueMap inputsRowLocalMap = composer.O();
            androidx.compose.ui.b composedInputsRow = ComposedModifierKt.d(composer, fillWidth);
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, inputsRowPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, inputsRowLocalMap, setLocalMap);
            CompositeKeyUpdater.update(inputsRowKeyHash, composer, setKeyHash, composer, initNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedInputsRow, setModifier);
            // The title field is composed only when the tab type reports one; each branch matches
            // its composer.J key with a composer.T(false), so both paths leave the same nesting
            // depth.
            if (tabType.hasTitleField()) {
                composer.J(-142662842);
                TextFieldValue title = tab.title;
                // An ActionForwarder around onTitleChanged is rebuilt when that callback's group
                // (bits 10-12) reads 2048, meaning changed.
                int invalidTitle = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object onTitle = composer.v();
                if (invalidTitle != 0 || onTitle == empty) {
                    onTitle = new ActionForwarder(2, onTitleChanged);
                    composer.p(onTitle);
                }
                // The title field receives the same enabled flag and enabledFlags as the comment
                // input, so both are enabled or disabled together.
                NoteEditorField(isCommentEnabled, title, (Function1) onTitle, null, composer, enabledFlags);
                composer.T(false);
            } else {
                composer.J(-142361088);
                composer.T(false);
            }
            TextFieldValue comment = tab.comment;
            // onCommentChanged's group (bits 7-9) reading 256 triggers a new IndexedCallback
            // wrapper; otherwise the cached one is reused.
            int invalidComment = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object onComment = composer.v();
            if (invalidComment != 0 || onComment == empty) {
                onComment = new IndexedCallback(8, onCommentChanged);
                composer.p(onComment);
            }
            // The placeholder comes from the tab type, and the modifier attaches the shared
            // focusRequester on top of fillWidth.
            NoteEditorInput(isCommentEnabled, comment, (Function1) onComment, tabType.placeholderRes(),
                    CoroutineUtils.composedWith(fillWidth, focusRequester), composer, enabledFlags);
            // These two closes end the inputs row and the weighted column, in that order; the
            // footer that follows is a sibling of the weighted column.
            composer.T(true);
            composer.T(true);
            k footerColumnPolicy = j.a(columnArrangement, start, composer, 0);
            int footerKeyHash = Long.hashCode(composer.T);
            LocalValueMap footerLocalMap = composer.O();
            androidx.compose.ui.b composedFooterColumn = ComposedModifierKt.d(composer, companion);
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, footerColumnPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, footerLocalMap, setLocalMap);
            CompositeKeyUpdater.update(footerKeyHash, composer, setKeyHash, composer, initNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedFooterColumn, setModifier);
            // The footer row is padded from the bounds-inspected companion with 20.0F passed as
            // the fourth edge value.
            androidx.compose.ui.b boundsModifier = ComposeColorUtils.inspectableWithBounds(companion);
            SpacingLocal.current(composer).getClass();
            androidx.compose.ui.b footerRowModifier = LayoutUtils.withFourCornersOrZero(boundsModifier, 0.0F, 0.0F, 0.0F,
                    20.0F, 7);
            androidx.compose.foundation.layout.c footerRowPolicy = androidx.compose.foundation.layout.b.a(rowStart, top,
                    composer, 0);
            int footerRowKeyHash = Long.hashCode(composer.T);
            LocalValueMap footerRowLocalMap = composer.O();
            androidx.compose.ui.b composedFooterRow = ComposedModifierKt.d(composer, footerRowModifier);
            if (applier == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, footerRowPolicy, setMeasurePolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, footerRowLocalMap, setLocalMap);
            CompositeKeyUpdater.update(footerRowKeyHash, composer, setKeyHash, composer, initNode);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedFooterRow, setModifier);
            // dirty2 >> 12 & 0x70 moves notesCallbacks' group from bits 16-18 to bits 4-6, its
            // slot in NoteEditorPolicyText: changed 131072 becomes 32, unchanged 65536 becomes 16.
            NoteEditorPolicyText(tabType, notesCallbacks, null, composer, dirty2 >> 12 & 0x70);
            boolean isActionEnabled = tab.isActionEnabled;
            NoteEditorType actionType = tab.type;
            // The BoundCallback pairs onClickAction with the current tab, so it is rebuilt when
            // either onClickAction (16384) or tab (4) reads changed; a stale tab would otherwise
            // reach the callback.
            int invalidAction = ((dirty2 & 0xe000) == 16384 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0);
            Object onAction = composer.v();
            if (invalidAction != 0 || onAction == empty) {
                onAction = new BoundCallback(3, onClickAction, tab);
                composer.p(onAction);
            }
            // Passing 0 as $changed leaves every group uncertain, so NoteEditorActionButton checks
            // all its arguments itself.
            NoteEditorActionButton(isActionEnabled, actionType, (Function0) onAction, null, composer, 0);
            AndroidCompatUtils.applyFlags(composer, true, true, true);
        } else {
            composer.C();
            usedModifier = modifier;
            usedController = keyboardController;
        }
        g scope = composer.V();
        if (scope != null) {
            // The update object carries the resolved modifier and controller, so the next call
            // sees the defaults chosen here.
            scope.d = new CommentsComposeLambda(tab, isCommentEnabled, onCommentChanged, onTitleChanged, onClickAction,
                    notesCallbacks, usedModifier, usedController, $changed);
        }
    }

    /**
     * Shows the policy text for a tab type: types with a title field get a clickable text with one
     * underlined, annotated link; all other types get plain styled text.
     */
    public static final void NoteEditorPolicyText(NoteEditorType type, NotesCallbacks notesCallbacks,
            androidx.compose.ui.b modifier, androidx.compose.runtime.a $composer, int $changed) {
        type.getClass();
        GapComposer composer = $composer.h(-1221871316);
        int dirty;
        if (($changed & 6) == 0) {
            // The change check for type uses its ordinal, an int, rather than the enum object.
            dirty = (composer.d(type.ordinal()) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // 0x180 marks the modifier group (bits 7-9) as static; with type and notesCallbacks
        // unchanged the value is 2 | 16 | 0x180 = 402, and 402 & 0x93 = 146 skips the body.
        int dirty2 = (($changed & 0x30) == 0 ? dirty | (composer.w(notesCallbacks) ? 32 : 16) : dirty) | 0x180;
        androidx.compose.ui.b usedModifier;
        if (composer.o(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            // Small text size, small line height, the theme's secondary text colour and the
            // standard letter spacing make this text visually lighter than the input fields.
            long fontSize = CurrentLocals.textSizes(composer).smallSize;
            long lineHeight = CurrentLocals.textSizes(composer).smallLineHeight;
            FontFamily fontFamily = FontFamilyFactory.create(h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.e;
            long textColor = MaterialThemeAccess.colors(composer).textSecondary;
            long letterSpacing = CurrentLocals.textSizes(composer).letterSpacing.standard;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, 3,
                    lineHeight, null, 16613208);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            SpacingLocal.current(composer).getClass();
            // A full-width column padded with 12.0F as its fourth edge value holds the single text
            // child of either branch.
            androidx.compose.ui.b columnModifier = LayoutUtils.withFourCornersOrZero(fullWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            k columnPolicy = j.a(androidx.compose.foundation.layout.a.e, AlignmentStrategy.Alignments.start, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.O();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, ComposeUiNode.Companion.d);
            if (type.hasTitleField()) {
                composer.J(459978385);
                // The same linkTag string is used to annotate the link and is given to
                // PolicyLinkHandler, so the tag written and the tag looked up always match.
                String linkTag = SharingStartedEagerly.stringRes(R.string.annotation_tag, composer);
                composer.J(707577258);
                // Text before the link, the underlined and annotated link, then the text after it.
                AnnotatedText.Builder builder = new AnnotatedText.Builder();
                builder.append(StringsKt.W(SharingStartedEagerly.stringRes(type.policyTextRes(), composer),
                        SharingStartedEagerly.stringRes(R.string.policy_linked_string, composer)));
                // The annotation is pushed before the underline style and removed after it, so the
                // annotated range covers exactly the underlined linked text.
                builder.pushAnnotation(linkTag, SharingStartedEagerly.stringRes(R.string.policy_linked_string, composer));
                composer.J(707590869);
                int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, TextDecorations.underline, null, 61439));
                // popTo in finally removes the underline style even if append throws, keeping the
                // builder's style stack balanced before the annotation is popped.
                try {
                    builder.append(SharingStartedEagerly.stringRes(R.string.policy_linked_string, composer));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.popTo(styleIndex);
                }
                composer.T(false);
                // This pop closes the annotation pushed above; text appended after it carries
                // neither annotation nor underline.
                builder.pop();
                builder.append(StringsKt.S(SharingStartedEagerly.stringRes(type.policyTextRes(), composer),
                        SharingStartedEagerly.stringRes(R.string.policy_linked_string, composer)));
                AnnotatedText policyText = builder.build();
                composer.T(false);
                // The click handler is rebuilt when notesCallbacks' group reads 32 (changed) or
                // when the checks on the freshly built policyText or linkTag report a change.
                boolean invalid = (dirty2 & 0x70) == 32 | (composer.I(policyText) | composer.I(linkTag));
                Object onClick = composer.v();
                if (invalid || onClick == androidx.compose.runtime.a.a_2.a) {
                    onClick = new PolicyLinkHandler(policyText, linkTag, notesCallbacks);
                    composer.p(onClick);
                }
                // The handler receives the full annotated text, the tag and the callbacks; clicks
                // are dispatched to notesCallbacks through it.
                ClickableTextComposables.ClickableText(policyText, null, textStyle, false, 0, 0, null, (Function1) onClick,
                        composer, 0);
                composer.T(false);
            } else {
                composer.J(461373354);
                // Without a title field, the whole policy string is shown as plain text with the
                // same style and no link.
                TextFieldStyling.StyledText(SharingStartedEagerly.stringRes(type.policyTextRes(), composer), null, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                composer.T(false);
            }
            composer.T(true);
            usedModifier = companion;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        g scope = composer.V();
        if (scope != null) {
            // The modifier is replaced by companion when the body ran, so a caller-supplied
            // modifier is only passed back on a skipped pass.
            scope.d = new NoteEditorPolicyTextUpdate(type, notesCallbacks, usedModifier, $changed);
        }
    }

    /**
     * Full-width pill-shaped button that shows the tab type's action label and calls onClick when
     * enabled; the label turns secondary-coloured when disabled.
     */
    public static final void NoteEditorActionButton(boolean isEnabled, NoteEditorType tabType, Function0 onClick,
            androidx.compose.ui.b modifier, androidx.compose.runtime.a $composer, int $changed) {
        tabType.getClass();
        onClick.getClass();
        GapComposer composer = $composer.h(634262416);
        // isEnabled, tabType's ordinal and onClick are always checked and ORed in; 0xc00 marks the
        // modifier as static, so with all unchanged the mask test gives 1170 and the body is
        // skipped.
        int dirty = $changed | (composer.b(isEnabled) ? 4 : 2) | (composer.d(tabType.ordinal()) ? 32 : 16)
                | (composer.w(onClick) ? 256 : 128) | 0xc00;
        androidx.compose.ui.b usedModifier;
        if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
            SpacingLocal.current(composer).getClass();
            SpacingLocal.current(composer).getClass();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // Modifier order matters: the 16/8 padding is applied before the width fill and the
            // click handling, so that outer margin is not part of the clickable area.
            androidx.compose.ui.b fillMaxSize = SizeModifiers.fillMaxWidth(LayoutUtils.withXYPadding(companion, 16.0F, 8.0F),
                    1.0F);
            // The FunctionForwarder around onClick is rebuilt only when onClick's group reads 256
            // (changed) or nothing is cached yet.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClickHandler = composer.v();
            if (invalid != 0 || onClickHandler == androidx.compose.runtime.a.a_2.a) {
                onClickHandler = new FunctionForwarder(2, onClick);
                composer.p(onClickHandler);
            }
            // Click handling uses isEnabled, so a disabled button ignores clicks while still
            // drawing its background and border.
            androidx.compose.ui.b clickable = ClickableModifiers.clickableWithSemantics(fillMaxSize, isEnabled, null, null,
                    (Function0) onClickHandler, 14);
            long containerColor = MaterialThemeAccess.colors(composer).buttonBackground;
            ShapeLocal.current(composer).getClass();
            // Background and a 1.0F divider-coloured border share the same rounded(48.0F) shape,
            // and 12.0F padding is added after them, inside the drawn pill.
            androidx.compose.ui.b withBackground = BackgroundModifiers.background(clickable, containerColor,
                    CornerShapes.rounded(48.0F));
            ShapeLocal.current(composer).getClass();
            long borderColor = MaterialThemeAccess.colors(composer).divider;
            ShapeLocal.current(composer).getClass();
            androidx.compose.ui.b columnModifier = IntStringAppender.applyPadding(composer,
                    BorderModifiers.border(withBackground, 1.0F, borderColor, CornerShapes.rounded(48.0F)), 0.0F, 12.0F, 1);
            // The column centres its label horizontally; 54 is the flag value passed for the
            // arrangement and alignment.
            k columnPolicy = j.a(androidx.compose.foundation.layout.a.e, AlignmentStrategy.Alignments.centerHorizontally,
                    composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.O();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.d(composer, columnModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                LayoutUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composedModifier, ComposeUiNode.Companion.d);
            // The label string comes from the tab type, so each type can show its own action text.
            String label = SharingStartedEagerly.stringRes(tabType.actionLabelRes(), composer);
            long fontSize = CurrentLocals.textSizes(composer).smallSize;
            long lineHeight = CurrentLocals.textSizes(composer).smallSize;
            FontFamily fontFamily = FontFamilyFactory.create(h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k fontWeight = androidx.compose.ui.text.font.k.g;
            long textColor;
            // Each colour branch has its own composer.J key, and a single composer.T(false) after
            // the if closes whichever branch ran.
            if (isEnabled) {
                composer.J(-1567866885);
                textColor = MaterialThemeAccess.colors(composer).textPrimary;
            } else {
                composer.J(-1567865700);
                textColor = MaterialThemeAccess.colors(composer).textSecondary;
            }
            composer.T(false);
            long letterSpacing = CurrentLocals.textSizes(composer).letterSpacing.standard;
            // Label style: small size, the weight from font.k.g, standard letter spacing and the
            // colour picked above.
            TextStyle labelStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, letterSpacing, 0,
                    lineHeight, null, 16645976);
            TextFieldStyling.StyledText(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65534);
            composer.T(true);
            usedModifier = companion;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        g scope = composer.V();
        if (scope != null) {
            // When the body ran, the update object receives companion instead of the caller's
            // modifier, matching the other composables here.
            scope.d = new NoteEditorActionButtonUpdate(isEnabled, tabType, onClick, usedModifier, $changed);
        }
    }
}
