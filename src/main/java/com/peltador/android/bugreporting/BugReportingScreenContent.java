/*
 * Renders the scrolling body of a bug-report form. It has email and description fields with
 * required labels, a helper or error line under each field, thumbnails of the chosen attachments
 * with remove buttons, an add-file button, an account and status summary, and a disclaimer with
 * two links. A spinner sits outside the form column. Edits to the fields, attachment removal and
 * the add-file click are all routed to the view model or the file uploader through small handler
 * objects. Two launched effects are keyed on the boolean triggers held by the instance. All inputs
 * are captured once in the constructor and read during each invoke call.
 */
package com.peltador.android.bugreporting;

import androidx.compose.material3.p;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.node.d;

import com.peltador.android.bugreporting.data.BugReportingViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Alignments;
import unnamed.AnnotatedText;
import unnamed.AnnotatedTextBuilder;
import unnamed.AppColors;
import unnamed.AppFonts;
import unnamed.AppIcons;
import unnamed.ArrangementAlignment;
import unnamed.AttachmentIcon;
import unnamed.BaseModifier;
import unnamed.BoundAction;
import unnamed.BoxAlign;
import unnamed.BoxLayoutPolicy;
import unnamed.BoxPolicies;
import unnamed.BoxScopeImpl;
import unnamed.BugReportConfig;
import unnamed.ClickAction;
import unnamed.ClickableModifiers;
import unnamed.CloseableSource;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposableFunction32;
import unnamed.ComposeDefaults2;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeUiNodes;
import unnamed.ComposeUtils;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerHandle;
import unnamed.ConfigState;
import unnamed.ContentHolder2;
import unnamed.ContentScales;
import unnamed.CursorColor;
import unnamed.Dividers;
import unnamed.DrawingModifiers;
import unnamed.Effects;
import unnamed.FieldChangeHandler;
import unnamed.FieldLabel;
import unnamed.FileUploader;
import unnamed.FillModifier;
import unnamed.FontFamilySpec;
import unnamed.FontWeightAccessors;
import unnamed.FontWeightSpec;
import androidx.constraintlayout.compose.HorizontalAlign;
import unnamed.IconButtons;
import unnamed.IconViews;
import unnamed.ImageVectorIcon;
import unnamed.ImageViews;
import unnamed.KeyboardSpec;
import unnamed.Layouts;
import unnamed.LinkHandlerAdapter;
import unnamed.LinkItem;
import unnamed.LinkedTextViews;
import unnamed.Lists;
import unnamed.LocalKey;
import unnamed.LocalValueMap;
import unnamed.Modifier2;
import unnamed.NodeUpdater;
import unnamed.ProgressIndicators;
import unnamed.RoundedShapes;
import unnamed.RowLayoutPolicy;
import unnamed.RowPolicies;
import unnamed.ScreenScope;
import unnamed.Scrolling;
import unnamed.SemanticsConfigurer;
import unnamed.SemanticsModifiers;
import unnamed.Sizes;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StatusText;
import unnamed.StringJoins;
import unnamed.TextFields;
import unnamed.TextSpanStyle;
import unnamed.TextStyleSpec;
import unnamed.TextUnits;
import unnamed.TextViews;
import unnamed.ThemeLocals;
import androidx.constraintlayout.compose.VerticalAlign;

public final class BugReportingScreenContent implements ComposableFunction32 {
    /**
     * Key of the first launched effect. The effect object is rebuilt when either this flag or
     * onEffectTrigger is reported as changed.
     */
    public final boolean effectTrigger;
    public final Function1 onEffectTrigger;
    /**
     * Key of the second launched effect. Its effect object receives this flag together with scope
     * and hostState.
     */
    public final boolean snackbarTrigger;
    public final ScreenScope scope;
    public final p hostState;
    /**
     * Receiver for the email and description change handlers and for each attachment's remove
     * action.
     */
    public final BugReportingViewModel viewModel;
    /**
     * Wrapped in a ClickAction with tag 10 and attached to the add-file button's clickable
     * modifier.
     */
    public final FileUploader fileUploader;
    /**
     * Wrapped in a LinkHandlerAdapter with tag 5 and handed to the disclaimer's linked text.
     */
    public final Function2 onLinkClick;
    /**
     * Its value is cast to String. That value feeds the email field and also appears again as the
     * value of the Account line.
     */
    public final CloseableSource email;
    /**
     * Its value is cast to Boolean. When true, the email error message appears, and the holder is
     * also passed to the field's label lambda.
     */
    public final CloseableSource emailError;
    public final CloseableSource description;
    public final CloseableSource descriptionError;
    /**
     * Its value is cast to a Map. Only the keys, as String image sources, and the size are used
     * here; the values are never read.
     */
    public final CloseableSource attachments;
    public final coil3.a imageLoader;
    /**
     * Passed whole, not unwrapped, to StatusText.statusLabel to produce the text of the Status
     * line.
     */
    public final CloseableSource status;
    /**
     * Its value is cast to BugReportConfig, and its legalLinks provide the two disclaimer URLs.
     */
    public final ConfigState config;
    /**
     * When its Boolean value is true, a circular progress indicator is added inside the root box.
     */
    public final CloseableSource loading;

    /**
     * Stores all seventeen values without checks. A null input only fails later, when invoke reads
     * it.
     */
    public BugReportingScreenContent(boolean effectTrigger, Function1 onEffectTrigger, boolean snackbarTrigger,
            ScreenScope scope, p hostState, BugReportingViewModel viewModel, FileUploader fileUploader,
            Function2 onLinkClick, CloseableSource email, CloseableSource emailError, CloseableSource description,
            CloseableSource descriptionError, CloseableSource attachments, coil3.a imageLoader,
            CloseableSource status, ConfigState config, CloseableSource loading) {
        this.effectTrigger = effectTrigger;
        this.onEffectTrigger = onEffectTrigger;
        this.snackbarTrigger = snackbarTrigger;
        this.scope = scope;
        this.hostState = hostState;
        this.viewModel = viewModel;
        this.fileUploader = fileUploader;
        this.onLinkClick = onLinkClick;
        this.email = email;
        this.emailError = emailError;
        this.description = description;
        this.descriptionError = descriptionError;
        this.attachments = attachments;
        this.imageLoader = imageLoader;
        this.status = status;
        this.config = config;
        this.loading = loading;
    }

    /**
     * Receives the content padding, the composer handle and a changed bitmask as untyped
     * arguments, builds the whole screen tree, and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object contentPaddingArg, Object composerArg, Object changedArg) {
        // Captured up front and used only for the Status line near the end.
        CloseableSource statusState = status;
        ContentHolder2 contentPadding = (ContentHolder2) contentPaddingArg;
        ComposerHandle composerHandle = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // Start alignment is shared by the outer form column and the info column. The top-start
        // box alignment is reused for the root box, every thumbnail box and the add-file box.
        HorizontalAlign startAlignment = Alignments.start;
        BoxAlign boxAlignment = Alignments.topStart;
        // Calling getClass on the padding throws NullPointerException right away if it is null,
        // before any layout work starts.
        contentPadding.getClass();
        // Mask 6 covers the two low status bits for the padding. When both are clear, the caller
        // gave no verdict, so the result of f on the padding selects 4 (treat as changed) or 2
        // (treat as same). For example, changed 0 becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((GapComposer) composerHandle).f(contentPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16. Rendering is skipped only when the masked value is
        // exactly 18, that is, padding marked 2, bit 16 set and bit 1 clear. For example, 18 &
        // 0x13 = 18 skips, while 4 & 0x13 = 4 renders.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        GapComposer composer = (GapComposer) composerHandle;
        // When R returns false, the else branch calls U and none of the tree below is built.
        if (composer.R(forceFlag, shouldRender)) {
            boolean trigger = effectTrigger;
            Boolean triggerKey = trigger;
            // The boxed trigger is the effect key. A fresh effect object is created only when the
            // flag check or the callback check reports a change, or when O returns the empty
            // marker. Otherwise the object O returned is reused.
            boolean triggerChanged = composer.g(trigger);
            Function1 onTrigger = this.onEffectTrigger;
            boolean firstInvalid = triggerChanged | composer.f(onTrigger);
            Object firstEffect = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.empty;
            if (firstInvalid || firstEffect == empty) {
                firstEffect = new BugReportingScreenKt$BugReportingScreen$5$1$1(null, onTrigger, trigger);
                composer.k0(firstEffect);
            }
            Effects.launchedEffect(composer, triggerKey, (Function2) firstEffect);
            boolean snackbarTrigger = this.snackbarTrigger;
            Boolean snackbarKey = snackbarTrigger;
            boolean snackbarChanged = composer.g(snackbarTrigger);
            ScreenScope scope = this.scope;
            // The invalidation check covers only the trigger and scope, but hostState is also
            // captured in the new effect object.
            boolean secondInvalid = snackbarChanged | composer.h(scope);
            Object secondEffect = composer.O();
            if (secondInvalid || secondEffect == empty) {
                secondEffect = new BugReportingScreenKt$BugReportingScreen$5$2$1(snackbarTrigger, scope, this.hostState,
                        null);
                composer.k0(secondEffect);
            }
            Effects.launchedEffect(composer, snackbarKey, (Function2) secondEffect);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            // Padding is added after fill-max-size and before the background, so the background
            // colour from the theme is applied to the padded modifier.
            Modifier2 paddedModifier = Layouts.padding(fillMaxSize, contentPadding);
            LocalKey localColors = ThemeLocals.localColors;
            Modifier2 rootModifier = ComposeHelpers.background(paddedModifier,
                    ((AppColors) composer.j(localColors)).background, Layouts.rectangle);
            // The root node is a box. Its child order later matters: the form column comes first
            // and the optional spinner is added after the column closes.
            BoxLayoutPolicy rootPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int rootKeyHash = Long.hashCode(composer.T);
            LocalValueMap rootLocals = composer.l();
            Modifier2 rootMaterialized = androidx.compose.ui.b.d(composer, rootModifier);
            ComposeUiNodes.companion.getClass();
            Function0 nodeFactory = d.b;
            // Each layout node is built in the same order: policy, key hash and locals first, then
            // the materialized modifier, then e0, then either k with the factory or n0 depending
            // on S, then the policy, locals, key hash and modifier are set. Every e0 in this
            // method is later matched by an r call.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            Function2 setMeasurePolicy = d.f;
            NodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = d.e;
            NodeUpdater.set(composer, rootLocals, setLocals);
            Integer rootKey = rootKeyHash;
            Function2 setKeyHash = d.g;
            NodeUpdater.set(composer, rootKey, setKeyHash);
            Function1 applyKeyHash = d.h;
            NodeUpdater.update(composer, applyKeyHash);
            Function2 setModifier = d.d;
            NodeUpdater.set(composer, rootMaterialized, setModifier);
            BaseModifier modifierRoot = BaseModifier.instance;
            // The column gets 16 start and end padding with zero vertical padding, then fills the
            // size, then scrolls vertically with scroll state from rememberScrollState. The
            // trailing 10 in paddingOf is passed as is.
            Modifier2 columnModifier = Scrolling.verticalScroll(
                    Layouts.paddingOf(modifierRoot, 16.0F, 0.0F, 16.0F, 0.0F, 10).then(fillMaxSize),
                    Scrolling.rememberScrollState(composer), true);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Layouts.columnArrangement,
                    startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            LocalValueMap columnLocals = composer.l();
            Modifier2 columnMaterialized = androidx.compose.ui.b.d(composer, columnModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            // This single helper call takes the same setter and applier that the root node uses in
            // two separate NodeUpdater steps.
            ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            Spacers.spacer(composer, Sizes.height(modifierRoot, 16.0F));

            // Email label: bold "Email" followed by a regular "(required)"
            AnnotatedTextBuilder emailLabel = new AnnotatedTextBuilder();
            // strongWeight and regularWeight are assigned inline here and reused later for the
            // description label and for the description helper line.
            FontWeightSpec strongWeight;
            // pushStyle returns an index that pop receives. The try/finally pops the style even if
            // append throws, so the builder's style stack stays balanced before the next push.
            int emailStyle = emailLabel.pushStyle(new TextSpanStyle(0L, 0L, strongWeight = FontWeightSpec.strong, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                emailLabel.append("Email");
            } finally {
                emailLabel.pop(emailStyle);
            }
            // The space is appended outside any pushed style, so it carries no weight override.
            emailLabel.append(" ");
            FontWeightSpec regularWeight;
            int emailRequiredStyle = emailLabel.pushStyle(new TextSpanStyle(0L, 0L,
                    regularWeight = FontWeightSpec.regular, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65531));
            try {
                emailLabel.append("(required)");
            } finally {
                emailLabel.pop(emailRequiredStyle);
            }
            AnnotatedText emailText = emailLabel.build();
            long primaryText = ((AppColors) composer.j(localColors)).primaryText;
            FontFamilySpec fontFamily = AppFonts.family;
            long labelSize = TextUnits.sp(14);
            // The email label fills the full width, while the description label passes null for
            // its modifier. Both use 14sp primary text in the app font family.
            TextViews.annotatedText(emailText, Sizes.fillWidthFraction(modifierRoot, 1.0F), primaryText, labelSize,
                    fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 12607536, 0, 524136);
            Spacers.spacer(composer, Sizes.height(modifierRoot, 4.0F));
            CloseableSource emailState = this.email;
            String emailValue = (String) emailState.getValue();
            BugReportingViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object onEmailChange = composer.O();
            if (viewModelChanged || onEmailChange == empty) {
                // Tag 0 marks this handler as the email one, and the description handler uses tag
                // 1. Both are rebuilt only when the view model check reports a change or the slot
                // holds the empty marker.
                onEmailChange = new FieldChangeHandler(viewModel, 0);
                composer.k0(onEmailChange);
            }
            Function1 emailChangeHandler = (Function1) onEmailChange;
            Modifier2 emailFieldWidth = Sizes.fillWidthFraction(modifierRoot, 1.0F);
            // This semantics object has no inputs, so only the empty-marker test decides whether
            // to build it. The four semantics objects in this method use tags 16 to 19.
            Object emailSemantics = composer.O();
            if (emailSemantics == empty) {
                emailSemantics = new SemanticsConfigurer(16);
                composer.k0(emailSemantics);
            }
            Modifier2 emailFieldModifier = SemanticsModifiers.semantics(emailFieldWidth, false,
                    (Function1) emailSemantics);
            // The field text is 16sp in the theme's primary text colour. The final mask argument
            // is passed unchanged.
            TextStyleSpec emailFieldStyle = new TextStyleSpec(((AppColors) composer.j(localColors)).primaryText,
                    TextUnits.sp(16), null, null, null, 0L, 0, 0L, null, 16777212);
            KeyboardSpec defaultKeyboard = KeyboardSpec.defaultOptions;
            CloseableSource emailErrorState;
            // The label lambda receives the email error holder and tag 0. The eighth argument is
            // true here and false in the otherwise parallel description field call.
            TextFields.textField(emailValue, emailChangeHandler, emailFieldModifier, false, emailFieldStyle,
                    KeyboardSpec.create(6, 0, 123), null, true, 0, 0, null, null, null,
                    new CursorColor(((AppColors) composer.j(localColors)).primaryText),
                    ComposeHelpers.composableLambda(-140060736, composer,
                            new FieldLabel(emailErrorState = this.emailError, 0)),
                    composer, 100663296, 196608, 16024);
            // Both branches open with their own integer key through a0 and close with p(false), so
            // the group structure matches whichever branch runs. The message uses the theme error
            // colour at 12sp after a 4dp gap.
            if ((Boolean) emailErrorState.getValue()) {
                composer.a0(864830239);
                Spacers.spacer(composer, Sizes.height(modifierRoot, 4.0F));
                long errorColor = ((AppColors) composer.j(localColors)).error;
                long hintSize = TextUnits.sp(12);
                Object emailErrorSemantics = composer.O();
                if (emailErrorSemantics == empty) {
                    emailErrorSemantics = new SemanticsConfigurer(17);
                    composer.k0(emailErrorSemantics);
                }
                TextViews.text("Please enter your email address to proceed.",
                        SemanticsModifiers.semantics(modifierRoot, false, (Function1) emailErrorSemantics), errorColor,
                        null, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0,
                        262120);
                composer.p(false);
            } else {
                composer.a0(865235781);
                composer.p(false);
            }
            Spacers.spacer(composer, Sizes.height(modifierRoot, 20.0F));

            // Description label: bold "Description" followed by a regular "(required)"
            AnnotatedTextBuilder descriptionLabel = new AnnotatedTextBuilder();
            // Reuses the bold and regular weights captured for the email label, giving the same
            // two-part "(required)" styling.
            int descriptionStyle = descriptionLabel.pushStyle(new TextSpanStyle(0L, 0L, strongWeight, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                descriptionLabel.append("Description");
            } finally {
                descriptionLabel.pop(descriptionStyle);
            }
            descriptionLabel.append(" ");
            int descriptionRequiredStyle = descriptionLabel.pushStyle(new TextSpanStyle(0L, 0L, regularWeight, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                descriptionLabel.append("(required)");
            } finally {
                descriptionLabel.pop(descriptionRequiredStyle);
            }
            TextViews.annotatedText(descriptionLabel.build(), null, ((AppColors) composer.j(localColors)).primaryText,
                    TextUnits.sp(14), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 12607488,
                    0, 524138);
            Spacers.spacer(composer, Sizes.height(modifierRoot, 4.0F));
            String descriptionValue = (String) description.getValue();
            boolean viewModelChangedForDescription = composer.h(viewModel);
            Object onDescriptionChange = composer.O();
            if (viewModelChangedForDescription || onDescriptionChange == empty) {
                onDescriptionChange = new FieldChangeHandler(viewModel, 1);
                composer.k0(onDescriptionChange);
            }
            Function1 descriptionChangeHandler = (Function1) onDescriptionChange;
            // Unlike the single-height email field, the description field is full width with a
            // fixed height of 150.
            Modifier2 descriptionFieldSize = Sizes.height(Sizes.fillWidthFraction(modifierRoot, 1.0F), 150.0F);
            Object descriptionSemantics = composer.O();
            if (descriptionSemantics == empty) {
                descriptionSemantics = new SemanticsConfigurer(18);
                composer.k0(descriptionSemantics);
            }
            CloseableSource descriptionErrorState;
            // activeComposer is the same GapComposer under a second name. It is assigned inside
            // the argument list, before its first use in the same call.
            GapComposer activeComposer;
            TextFields.textField(descriptionValue, descriptionChangeHandler,
                    SemanticsModifiers.semantics(descriptionFieldSize, false, (Function1) descriptionSemantics), false,
                    new TextStyleSpec(((AppColors) composer.j(localColors)).primaryText, TextUnits.sp(16), null, null,
                            null, 0L, 0, 0L, null, 16777212),
                    KeyboardSpec.create(6, 0, 123), null, false, 0, 0, null, null, null,
                    new CursorColor(((AppColors) (activeComposer = composer).j(localColors)).primaryText),
                    ComposeHelpers.composableLambda(1997184553, activeComposer,
                            new FieldLabel(descriptionErrorState = descriptionError, 1)),
                    activeComposer, 0, 196608, 16280);
            // The error holder is read twice, once here and again just below. The error message
            // and the helper hint are exclusive: a true value shows only the message, and a false
            // value shows only the hint.
            if ((Boolean) descriptionErrorState.getValue()) {
                activeComposer.a0(867730661);
                Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 4.0F));
                long errorColor = ((AppColors) activeComposer.j(localColors)).error;
                long hintSize = TextUnits.sp(12);
                Object descriptionErrorSemantics = activeComposer.O();
                if (descriptionErrorSemantics == empty) {
                    descriptionErrorSemantics = new SemanticsConfigurer(19);
                    activeComposer.k0(descriptionErrorSemantics);
                }
                TextViews.text("Please describe the issue to proceed.",
                        SemanticsModifiers.semantics(modifierRoot, false, (Function1) descriptionErrorSemantics),
                        errorColor, null, hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        activeComposer, 24582, 0, 262120);
                activeComposer.p(false);
            } else {
                activeComposer.a0(868130437);
                activeComposer.p(false);
            }
            if (!(Boolean) descriptionErrorState.getValue()) {
                activeComposer.a0(868187074);
                Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 4.0F));
                // The helper hint uses the secondary text colour and the regular weight at 12sp.
                // It replaces the error line's space rather than appearing with it.
                TextViews.text("Describe the issue and how often you\u2019ve encountered it.", null,
                        ((AppColors) activeComposer.j(localColors)).secondaryText, null, TextUnits.sp(12),
                        regularWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer,
                        14180358, 0, 261930);
                activeComposer.p(false);
            } else {
                activeComposer.a0(868620485);
                activeComposer.p(false);
            }
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 20.0F));
            Modifier2 dividerWidth = Sizes.fillWidthFraction(modifierRoot, 1.0F);
            // A 1-thick divider in the theme divider colour spans the full width. The 54 and 0
            // flags are passed unchanged.
            Dividers.horizontalDivider(1.0F, 54, 0, ((AppColors) activeComposer.j(localColors)).divider,
                    activeComposer, dividerWidth);
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 17.0F));
            long attachmentHintSize = TextUnits.sp(14);
            TextViews.text("Include an image or video of the issue (optional)", null,
                    ((AppColors) activeComposer.j(localColors)).primaryText, null, attachmentHintSize, regularWeight,
                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 14180358, 0, 261930);
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 17.0F));
            CloseableSource attachmentsState = attachments;
            // An empty map skips the entire thumbnail row, including the 16 spacer after it. In
            // that case the add-file button follows the attachment prompt directly.
            boolean noAttachments = ((Map) attachmentsState.getValue()).isEmpty();
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            if (!noAttachments) {
                // Row of selected attachment thumbnails, each with a remove button
                activeComposer.a0(869496793);
                Modifier2 rowWidth = Sizes.fillWidthFraction(modifierRoot, 1.0F);
                // Thumbnails are laid out in a row spaced 8 apart and aligned to the top.
                RowLayoutPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(8.0F, true, new ArrangementAlignment(11)), Alignments.top,
                        activeComposer, 6);
                int rowKeyHash = Long.hashCode(activeComposer.T);
                LocalValueMap rowLocals = activeComposer.l();
                Modifier2 rowMaterialized = androidx.compose.ui.b.d(activeComposer, rowWidth);
                activeComposer.e0();
                if (activeComposer.S) {
                    activeComposer.k(nodeFactory);
                } else {
                    activeComposer.n0();
                }
                NodeUpdater.set(activeComposer, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(activeComposer, rowLocals, setLocals);
                ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, activeComposer, setKeyHash, activeComposer,
                        applyKeyHash);
                NodeUpdater.set(activeComposer, rowMaterialized, setModifier);
                // This group wraps the whole loop and is closed by the s call after it, ahead of
                // the r that closes the row node.
                activeComposer.a0(-421613831);
                Iterator iterator = ((Iterable) ((Map) attachmentsState.getValue()).keySet()).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    // index is incremented before use, so it is 1-based: with three keys, the
                    // thumbnails receive 1, 2 and 3. The last index always equals the map size
                    // passed to join.
                    index++;
                    String attachmentUri = (String) iterator.next();
                    // Each thumbnail is 104 wide and 108 high with a 1-wide border in a fixed
                    // colour. It is clipped to the same 5-radius rounded shape as the border, so
                    // the image corners follow the outline.
                    Modifier2 thumbnailModifier = ComposeUtils.clip(
                            DrawingModifiers.border(Sizes.width(Sizes.height(modifierRoot, 108.0F), 104.0F), 1.0F,
                                    DrawingModifiers.colorOf(4292861919L), RoundedShapes.rounded(5.0F)),
                            RoundedShapes.rounded(5.0F));
                    BoxLayoutPolicy thumbnailPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                    int thumbnailKeyHash = Long.hashCode(activeComposer.T);
                    LocalValueMap thumbnailLocals = activeComposer.y();
                    Modifier2 thumbnailMaterialized = androidx.compose.ui.b.d(activeComposer, thumbnailModifier);
                    ComposeUiNodes.companion.getClass();
                    Function0 thumbnailFactory = d.b();
                    activeComposer.e0();
                    if (activeComposer.C()) {
                        activeComposer.k(thumbnailFactory);
                    } else {
                        activeComposer.n0();
                    }
                    NodeUpdater.set(activeComposer, thumbnailPolicy, d.d());
                    NodeUpdater.set(activeComposer, thumbnailLocals, d.f());
                    NodeUpdater.set(activeComposer, thumbnailKeyHash, d.c());
                    NodeUpdater.update(activeComposer, d.a());
                    NodeUpdater.set(activeComposer, thumbnailMaterialized, d.e());
                    String attachmentDescription = StringJoins.join(index, "Selected attachment ", " of ",
                            ((Map) attachmentsState.getValue()).size());
                    Modifier2 imageSize = Sizes.fillSize(modifierRoot);
                    // The attachment key string is the image source loaded through imageLoader.
                    // The image fills the thumbnail box and carries the 1-based description built
                    // above.
                    ImageViews.image(attachmentUri, attachmentDescription, imageLoader, imageSize, null, null,
                            ContentScales.defaultScale, activeComposer, 12585984, 0, 3952);
                    // The remove action is rebuilt when either the view model or this key is
                    // reported as changed. Because the key is part of the check, each thumbnail's
                    // action refers to the right attachment even when its slot position shifts.
                    boolean removeInvalid = activeComposer.h(viewModel) | activeComposer.f(attachmentUri);
                    Object onRemove = activeComposer.O();
                    if (removeInvalid || onRemove == empty) {
                        onRemove = new BoundAction(6, viewModel, attachmentUri);
                        activeComposer.k0(onRemove);
                    }
                    // A 24-sized icon button is aligned to the top-end corner of the thumbnail
                    // box, which also holds the full-size image. Its icon content receives the
                    // same 1-based index.
                    IconButtons.iconButton((Function0) onRemove,
                            Sizes.size(boxScope.align(modifierRoot, Alignments.topEnd), 24.0F), false, null, null,
                            ComposeHelpers.composableLambda(1251915360, activeComposer, new AttachmentIcon(index, 0)),
                            activeComposer, 1572864, 60);
                    // Closes the thumbnail box node opened in this loop pass, so each iteration
                    // leaves the node nesting balanced.
                    activeComposer.r();
                }
                // Closing order matters: first the loop group, then the row node, then the 16
                // spacer, then the non-empty branch group opened at the start of this branch.
                activeComposer.s();
                activeComposer.r();
                Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 16.0F));
                activeComposer.s();
            } else {
                activeComposer.a0(871783973);
                activeComposer.s();
            }

            // "Add a file" button
            Modifier2 addFileBorder = DrawingModifiers.border(
                    Sizes.widthRange(Sizes.wrapWidth(Sizes.height(modifierRoot, 40.0F), 3), 108.0F, 0.0F, 2), 1.0F,
                    ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).border, RoundedShapes.rounded(3.0F));
            FileUploader fileUploader = this.fileUploader;
            boolean uploaderChanged = activeComposer.h(fileUploader);
            Object onAddFile = activeComposer.O();
            if (uploaderChanged || onAddFile == empty) {
                // The click action is rebuilt only when the uploader check reports a change or the
                // slot holds the empty marker.
                onAddFile = new ClickAction(10, fileUploader);
                activeComposer.k0(onAddFile);
            }
            Modifier2 addFileModifier = ClickableModifiers.clickable(addFileBorder, false, null, null,
                    (Function0) onAddFile, 15);
            BoxLayoutPolicy addFilePolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int addFileKeyHash = Long.hashCode(ComposeUtils.compoundKeyHash(activeComposer));
            LocalValueMap addFileLocals = activeComposer.y();
            Modifier2 addFileMaterialized = androidx.compose.ui.b.d(activeComposer, addFileModifier);
            ComposeUiNodes.companion.getClass();
            Function0 addFileFactory = d.b();
            activeComposer.e0();
            if (activeComposer.C()) {
                activeComposer.k(addFileFactory);
            } else {
                activeComposer.n0();
            }
            NodeUpdater.set(activeComposer, addFilePolicy, d.d());
            NodeUpdater.set(activeComposer, addFileLocals, d.f());
            NodeUpdater.set(activeComposer, addFileKeyHash, d.c());
            NodeUpdater.update(activeComposer, d.a());
            NodeUpdater.set(activeComposer, addFileMaterialized, d.e());
            // The inner row wraps its size, uses the same 108 widthRange, adds 10 of horizontal
            // padding on each side, and centres its icon and text vertically.
            Modifier2 addFileRowModifier = Layouts.paddingOf(
                    Sizes.widthRange(Sizes.wrapSize(Sizes.wrapWidth(modifierRoot, 3)), 108.0F, 0.0F, 2), 10.0F, 0.0F,
                    10.0F, 0.0F, 10);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowLayoutPolicy addFileRowPolicy = RowPolicies.rowMeasurePolicy(Layouts.rowArrangement, centerVertically,
                    activeComposer, 48);
            int addFileRowKeyHash = Long.hashCode(ComposeUtils.compoundKeyHash(activeComposer));
            LocalValueMap addFileRowLocals = activeComposer.y();
            Modifier2 addFileRowMaterialized = androidx.compose.ui.b.d(activeComposer, addFileRowModifier);
            Function0 addFileRowFactory = d.b();
            activeComposer.e0();
            if (activeComposer.C()) {
                activeComposer.k(addFileRowFactory);
            } else {
                activeComposer.n0();
            }
            NodeUpdater.set(activeComposer, addFileRowPolicy, d.d());
            NodeUpdater.set(activeComposer, addFileRowLocals, d.f());
            NodeUpdater.set(activeComposer, addFileRowKeyHash, d.c());
            NodeUpdater.update(activeComposer, d.a());
            NodeUpdater.set(activeComposer, addFileRowMaterialized, d.e());
            ImageVectorIcon addIcon = AppIcons.addIcon();
            long iconTint = ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).getPrimaryText();
            // A 14-sized add icon in primary text colour comes first, then an 8-wide gap, then the
            // 14sp label.
            IconViews.icon(addIcon, "Add File", Sizes.size(modifierRoot, 14.0F), iconTint, activeComposer, 432, 0);
            Spacers.spacer(activeComposer, Sizes.width(modifierRoot, 8.0F));
            long addFileTextSize = TextUnits.sp(14);
            FontFamilySpec addFileFont = AppFonts.getFamily();
            FontWeightSpec defaultWeight = FontWeightSpec.defaultWeight;
            FontWeightSpec addFileWeight = FontWeightAccessors.labelWeight();
            TextViews.text("Add a file", null,
                    ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).getPrimaryText(), null,
                    addFileTextSize, addFileWeight, addFileFont, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    activeComposer, 14180358, 24576, 245546);
            // The first r closes the inner row and the second closes the bordered box, in that
            // order.
            activeComposer.r();
            activeComposer.r();
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 20.0F));
            Modifier2 separatorWidth = Sizes.fillWidth(modifierRoot);
            // This separator uses a fixed colour value instead of the theme divider colour used by
            // the other dividers.
            Dividers.horizontalDivider(1.0F, 438, 0, DrawingModifiers.colorOf(4292861919L), activeComposer,
                    separatorWidth);
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 20.0F));

            // Account and status summary
            Modifier2 infoWidth = Sizes.fillWidth(modifierRoot);
            // The account and status lines sit in their own full-width column with 4 of spacing
            // between them.
            ColumnLayoutPolicy infoPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment(11)), startAlignment, activeComposer, 6);
            int infoKeyHash = Long.hashCode(ComposeUtils.compoundKeyHash(activeComposer));
            LocalValueMap infoLocals = activeComposer.y();
            Modifier2 infoMaterialized = androidx.compose.ui.b.d(activeComposer, infoWidth);
            Function0 infoFactory = d.b();
            activeComposer.e0();
            if (activeComposer.C()) {
                activeComposer.k(infoFactory);
            } else {
                activeComposer.n0();
            }
            NodeUpdater.set(activeComposer, infoPolicy, d.d());
            NodeUpdater.set(activeComposer, infoLocals, d.f());
            NodeUpdater.set(activeComposer, infoKeyHash, d.c());
            NodeUpdater.update(activeComposer, d.a());
            NodeUpdater.set(activeComposer, infoMaterialized, d.e());
            AnnotatedTextBuilder accountLine = new AnnotatedTextBuilder();
            int accountLabelStyle = accountLine.pushStyle(new TextSpanStyle(0L, 0L, FontWeightAccessors.labelWeight(),
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                accountLine.append("Account");
            } finally {
                accountLine.pop(accountLabelStyle);
            }
            // The label and value are separated by a run of plain spaces with no style. The Status
            // line below uses a longer run.
            accountLine.append("      ");
            int accountValueStyle = accountLine.pushStyle(new TextSpanStyle(0L, 0L, FontWeightAccessors.valueWeight(),
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                // Shows the same email string that the email field is displaying in this pass.
                accountLine.append((String) emailState.getValue());
            } finally {
                accountLine.pop(accountValueStyle);
            }
            TextViews.annotatedText(accountLine.build(), null,
                    ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).getPrimaryText(), TextUnits.sp(14),
                    AppFonts.getFamily(), 0L, null, 0L, 0, false, 0, 0, null, null, null, activeComposer, 12607488, 0,
                    524138);
            AnnotatedTextBuilder statusLine = new AnnotatedTextBuilder();
            int statusLabelStyle = statusLine.pushStyle(new TextSpanStyle(0L, 0L, FontWeightAccessors.labelWeight(),
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                statusLine.append("Status");
            } finally {
                statusLine.pop(statusLabelStyle);
            }
            statusLine.append("         ");
            int statusValueStyle = statusLine.pushStyle(new TextSpanStyle(0L, 0L, FontWeightAccessors.valueWeight(),
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                statusLine.append(StatusText.statusLabel(statusState));
            } finally {
                statusLine.pop(statusValueStyle);
            }
            TextViews.annotatedText(statusLine.build(), null,
                    ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).getPrimaryText(), TextUnits.sp(14),
                    AppFonts.getFamily(), 0L, null, 0L, 0, false, 0, 0, null, null, null, activeComposer, 12607488, 0,
                    524138);
            activeComposer.r();
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 20.0F));
            Modifier2 footerDividerWidth = Sizes.fillWidth(modifierRoot);
            Dividers.horizontalDivider(1.0F, 54, 0,
                    ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).divider, activeComposer,
                    footerDividerWidth);
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 20.0F));

            // Disclaimer with links to the terms and privacy pages
            CloseableSource configState;
            // Both URLs come from the config value, which is read once for each link. The two link
            // labels appear word for word at the end of the disclaimer text below.
            List links = Lists.of(new LinkItem[]{
                    new LinkItem("Terms of Service",
                            ((BugReportConfig) (configState = config).getValue()).legalLinks.termsUrl, null, 12),
                    new LinkItem("Privacy Policy", ((BugReportConfig) configState.getValue()).legalLinks.privacyUrl,
                            null, 12)});
            long disclaimerColor = ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).getPrimaryText();
            long disclaimerSize = TextUnits.sp(12);
            long disclaimerStyleColor = ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).getPrimaryText();
            FontFamilySpec disclaimerFont = AppFonts.getFamily();
            FontWeightSpec disclaimerWeight = FontWeightAccessors.valueWeight();
            // The disclaimer is 12sp in primary text colour, using the value weight and the app
            // font family.
            TextStyleSpec disclaimerStyle = new TextStyleSpec(disclaimerStyleColor, disclaimerSize, disclaimerWeight,
                    null, disclaimerFont, 0L, 0, 0L, null, 16777176);
            Function2 onLinkClick = this.onLinkClick;
            boolean linkHandlerChanged = activeComposer.f(onLinkClick);
            Object linkHandler = activeComposer.O();
            if (linkHandlerChanged || linkHandler == empty) {
                // The adapter is rebuilt only when the link callback check reports a change or the
                // slot holds the empty marker.
                linkHandler = new LinkHandlerAdapter(5, onLinkClick);
                activeComposer.k0(linkHandler);
            }
            LinkedTextViews.linkedText("Some diagnostic information will be sent to Example Media Group. This information will be used to address technical issues with our app, subject to our Terms of Service and Privacy Policy.",
                    links, true, (Function2) linkHandler, null, disclaimerStyle, disclaimerColor, activeComposer, 384,
                    16);
            Spacers.spacer(activeComposer, Sizes.height(modifierRoot, 16.0F));
            // Closes the scrolling form column after its final 16 spacer. Everything after this
            // line is a direct child of the root box.
            activeComposer.r();
            // The spinner is aligned to the centre of the root box, as a sibling of the form
            // column rather than an item in its flow. The false branch still opens and closes its
            // own keyed group.
            if ((Boolean) loading.getValue()) {
                activeComposer.a0(-63710185);
                ProgressIndicators.circular(boxScope.align(modifierRoot, Alignments.center),
                        ((AppColors) activeComposer.j(ThemeLocals.getLocalColors())).getPrimaryText(), 0.0F, 0L, 0,
                        0.0F, activeComposer, 0, 60);
                activeComposer.s();
            } else {
                activeComposer.a0(-63502609);
                activeComposer.s();
            }
            // Closes the root box node opened at the start of the rendering branch.
            activeComposer.r();
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
