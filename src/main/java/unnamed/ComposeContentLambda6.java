/*
 * Five composable bodies share one class: each constructor fixes variant to 0–4 and spreads its
 * seven arguments over the same Object fields, and invoke casts them back in that variant's case.
 * Variant 0 lays out a newsletter upsell column with header, item list and sign-up buttons; 1
 * shows comment search results; 2 hands off to the comments sheet; 3 shows a newsletter signup
 * section; 4 builds a note editor column. State objects are read through getValue at invoke time.
 * Callbacks are rebuilt only when the composer checks report a change or the value read back
 * equals EMPTY. Every case returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.R;
import com.peltador.cooking.features.comments.ui.BottomSheetContentType;
import com.peltador.cooking.features.comments.ui.CommentsComposables;
import com.peltador.cooking.features.comments.ui.NoteEditorType;
import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.constraintlayout.compose.HorizontalAlign;

// Composable content shared by several screens; the variant picks the body.
public final class ComposeContentLambda6 implements ComposeAction {
    /**
     * Set only by the constructors, to 0 through 4, so the default branch of invoke runs only for
     * 4.
     */
    public final int variant;
    /**
     * The Object fields hold different types per variant; in variant 1, for example, onClick holds
     * a Context and onDismiss a CommentsViewModel. A constructor and its case in invoke must
     * change together.
     */
    public final Object dataSource;
    public final Object stateHolder;
    public final Object onItemClick;
    public final Object onDismiss;
    public final Object onConfirm;
    public final Object onCancel;
    public final Object onClick;

    /**
     * Variant 0: owner, click action, upsell item state, per-item click callback, sign-up action
     * and two footer actions.
     */
    public ComposeContentLambda6(al5 dataSource, Function0 onClick, CloseableSource stateHolder, Function2 onItemClick, Function0 onDismiss, Function0 onConfirm, Function0 onCancel) {
        this.variant = 0;
        this.dataSource = dataSource;
        this.onClick = onClick;
        this.stateHolder = stateHolder;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Variant 1: search and comments view models, a context, an action, and the result, toggle and
     * query states.
     */
    public ComposeContentLambda6(SearchCommentsViewModel dataSource, Context onClick, CommentsViewModel onDismiss, ComposeAction onConfirm, CloseableSource stateHolder, MutableBoolState onCancel, CloseableSource onItemClick) {
        this.variant = 1;
        this.dataSource = dataSource;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.stateHolder = stateHolder;
        this.onCancel = onCancel;
        this.onItemClick = onItemClick;
    }

    /**
     * Variant 2: sheet state, view model, content type, an action and three Function1 callbacks
     * that are passed on unchanged.
     */
    public ComposeContentLambda6(CloseableSource stateHolder, CommentsViewModel dataSource, BottomSheetContentType onClick, ComposeAction onDismiss, Function1 onConfirm, Function1 onCancel, Function1 onItemClick) {
        this.variant = 2;
        this.stateHolder = stateHolder;
        this.dataSource = dataSource;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onItemClick = onItemClick;
    }

    /**
     * Variant 3: landing result, optional result, two callbacks, a label string and the click and
     * dismiss actions.
     */
    public ComposeContentLambda6(FranchiseLandingResult dataSource, OptionalResult onConfirm, Function1 onCancel, Function1 stateHolder, String onItemClick, Function0 onClick, Function0 onDismiss) {
        this.variant = 3;
        this.dataSource = dataSource;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.stateHolder = stateHolder;
        this.onItemClick = onItemClick;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Variant 4: editor state, click action, field state, three callbacks and the editor
     * controller.
     */
    public ComposeContentLambda6(CloseableSource stateHolder, Function0 onClick, NoteFieldState dataSource, Function1 onDismiss, Function1 onConfirm, Function1 onCancel, EditorController onItemClick) {
        this.variant = 4;
        this.stateHolder = stateHolder;
        this.onClick = onClick;
        this.dataSource = dataSource;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        // Compared against the value read back from the composer; a match forces a callback to be
        // built even when no input changed.
        ComposerState empty = ComposerConstants.EMPTY;
        // Used only in case 3, where it gives the same result as the plain comparison in the
        // default case.
        boolean alwaysFalse = false;
        Object itemClick = this.onItemClick;
        Object cancel = this.onCancel;
        Object confirm = this.onConfirm;
        Object dismiss = this.onDismiss;
        Object source = this.dataSource;
        Object click = this.onClick;
        Object holder = this.stateHolder;
        switch (variant) {
            case 0:
                {
                    al5 owner = (al5) source;
                    Function0 onClickAction = (Function0) click;
                    CloseableSource itemsState = (CloseableSource) holder;
                    Function2 onItemClickAction = (Function2) itemClick;
                    Function0 onSignUp = (Function0) dismiss;
                    Function0 onFooterFirst = (Function0) confirm;
                    Function0 onFooterSecond = (Function0) cancel;
                    ComposeScopeReceiver scope = (ComposeScopeReceiver) first;
                    sc1 composerValue = (sc1) second;
                    ((Integer) third).getClass();
                    ColumnArrangement columnArrangement = PaddingSpec.columnArrangement;
                    HorizontalAlign horizontalAlign = AlignmentDefaults.horizontalDefault;
                    scope.getClass();
                    GapComposer composer = (GapComposer) composerValue;
                    // Bitwise | instead of || makes both checks always run. A new
                    // OwnerEffectLambda is built when either check is true or the read value is
                    // EMPTY; otherwise the earlier one is reused.
                    boolean effectChanged = composer.f(onClickAction) | composer.h(owner);
                    Object effect = composer.O();
                    if (effectChanged || effect == empty) {
                        effect = new OwnerEffectLambda(owner, onClickAction, 1);
                        composer.k0(effect);
                    }
                    ComposeUtilsKt.rememberKeyedOne(owner, (Function1) effect, composer);
                    UpsellItems upsellItems = (UpsellItems) itemsState.getValue();
                    // True only when the state holds a value with exactly four visible items; a
                    // null state or any other count gives false. Example: three items with
                    // isLargeScreen false give header top padding 80, a weight spacer and button
                    // bottom padding 80.
                    boolean hasFourItems = upsellItems != null && upsellItems.getVisibleItems().size() == 4;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Outer column: tagged "Newsletter.Upsell", filled, with the palette surface
                    // color and background shape, horizontal padding 24 and a remembered scroll
                    // position.
                    Modifier2 outerModifier = VideoCarouselView.withScroll(ModifierUtils.horizontalPadding(composer,
                            ComposableLambdaFactory.withBackground(ComposableLambdaFactory.withTestTag(modifier, "Newsletter.Upsell").then(SizeModifierFactory.fillModifier), CacheFieldType.palette(composer).surface, PaddingSpec.backgroundShape), 24.0F, 0.0F, 2),
                            VideoCarouselView.rememberScrollPosition(composer), true);
                    // Each of the four nested columns uses the same sequence: policy, key hash
                    // from composer.T, locals and materialized modifier; then S chooses between k
                    // with the node constructor and n0; then policy, locals, hash, update and
                    // modifier are set in that order.
                    ColumnPolicy outerPolicy = ColumnPolicies.columnPolicy(PaddingSpec.outerArrangement, horizontalAlign, composer, 6);
                    int outerHash = Long.hashCode(composer.T);
                    LocalValues outerLocals = composer.l();
                    Modifier2 outerMaterialized = androidx.compose.ui.b.d(composer, outerModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.d.f;
                    ComposerSetter.set(composer, outerPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.e;
                    ComposerSetter.set(composer, outerLocals, setLocals);
                    Integer outerHashValue = outerHash;
                    Function2 setHash = androidx.compose.ui.node.d.g;
                    ComposerSetter.set(composer, outerHashValue, setHash);
                    Function1 onReuse = androidx.compose.ui.node.d.h;
                    ComposerSetter.applyUpdate(composer, onReuse);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposerSetter.set(composer, outerMaterialized, setModifier);
                    // Header column with the default arrangement and a bare modifier; it holds the
                    // header text and then the item list column.
                    ColumnPolicy headerPolicy = ColumnPolicies.columnPolicy(columnArrangement, horizontalAlign, composer, 0);
                    int headerHash = Long.hashCode(composer.T);
                    LocalValues headerLocals = composer.l();
                    Modifier2 headerMaterialized = androidx.compose.ui.b.d(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    ComposerSetter.set(composer, headerPolicy, setPolicy);
                    ComposerSetter.set(composer, headerLocals, setLocals);
                    // updateKeyHash replaces the separate hash and update setters used for the
                    // outer column.
                    ModifierUtils.updateKeyHash(headerHash, composer, setHash, composer, onReuse);
                    ComposerSetter.set(composer, headerMaterialized, setModifier);
                    String header = ComposeUtils.stringRes(R.string.newsletter_upsell_header, composer);
                    long fontSize = ThemeAccessor.current(composer).fontSize;
                    long lineHeight = ThemeAccessor.current(composer).headerMetrics.lineHeight;
                    FontFamilySpec fontFamily = FontFamilies.of(Fonts.resourceFont(R.font.cheltenham_extra_light, null, 0, 14));
                    long textColor = CacheFieldType.palette(composer).textColor;
                    long letterSpacing = ThemeAccessor.current(composer).headerMetrics.letterSpacing;
                    // Font size, line height and letter spacing come from the theme's header
                    // metrics, the font from a resource and the color from the palette text color.
                    TextStyleSpec headerStyle = new TextStyleSpec(textColor, fontSize, null, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645980);
                    float headerTopPadding;
                    // Large screens always get 24; otherwise any count other than four gets 80 and
                    // exactly four gets 24. Each branch passes its own key to applyComposerState.
                    if (DeviceLayout.isLargeScreen(composer)) {
                        ComposeHelpers5.applyComposerState(composer, 357057779, composer, false);
                        headerTopPadding = 24.0F;
                    } else if (!hasFourItems) {
                        ComposeHelpers5.applyComposerState(composer, 357061761, composer, false);
                        headerTopPadding = 80.0F;
                    } else {
                        ComposeHelpers5.applyComposerState(composer, 357059859, composer, false);
                        headerTopPadding = 24.0F;
                    }
                    ThemeProvider.current(composer).getClass();
                    TextLabel.render(header, PaddingSpec.padding(modifier, 0.0F, headerTopPadding, 0.0F, 24.0F, 5), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, headerStyle, composer, 0, 0, 131068);
                    ThemeProvider.current(composer).getClass();
                    // The list column uses a SpacedArrangement of 16.
                    ColumnPolicy listPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0F, true, new LogUtil(11)), horizontalAlign, composer, 0);
                    int listHash = Long.hashCode(composer.T);
                    LocalValues listLocals = composer.l();
                    Modifier2 listMaterialized = androidx.compose.ui.b.d(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.n0();
                    }
                    ComposerSetter.set(composer, listPolicy, setPolicy);
                    ComposerSetter.set(composer, listLocals, setLocals);
                    ModifierUtils.updateKeyHash(listHash, composer, setHash, composer, onReuse);
                    ComposerSetter.set(composer, listMaterialized, setModifier);
                    // The state is read again here, so the list shows the value current at this
                    // point; a null state or null list emits only an empty a0/p(false) group keyed
                    // 365991719.
                    UpsellItems currentItems = (UpsellItems) itemsState.getValue();
                    Iterable items;
                    if (currentItems != null) {
                        items = currentItems.getVisibleItems();
                    } else {
                        items = null;
                    }
                    if (items == null) {
                        composer.a0(365991719);
                        composer.p(false);
                    } else {
                        composer.a0(365991720);
                        // Each item runs inside its own a0/p(false) group. Its click handler is an
                        // ActionDispatcher over the item callback and type, rebuilt when the
                        // callback check or the check on the type's ordinal is true.
                        for (UpsellItem item : (Iterable<UpsellItem>) items) {
                            composer.a0(1674376070);
                            NewsletterUpsellItemType type = item.type;
                            boolean clickChanged = composer.f(onItemClickAction) | composer.d(type.ordinal());
                            Object onItem = composer.O();
                            if (clickChanged || onItem == empty) {
                                onItem = new ActionDispatcher(7, onItemClickAction, type);
                                composer.k0(onItem);
                            }
                            // The icon comes from the type; title, description and action texts
                            // are string resources resolved from the type's ids.
                            UpsellItemViews.itemRow((Function1) onItem, type.getIcon(), ComposeUtils.stringRes(type.getTitle(), composer),
                                    ComposeUtils.stringRes(type.getDescription(), composer), ComposeUtils.stringRes(type.getAction(), composer), null, composer, 0);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    // This case starts four columns with e0, and four p(true) calls follow: these
                    // two after the item list, two more at the end.
                    composer.p(true);
                    composer.p(true);
                    // With any count other than four, a spacer of weight 1 is placed before the
                    // buttons; with four, only an empty group is emitted.
                    if (!hasFourItems) {
                        composer.a0(-349057147);
                        Spacers.spacer(composer, new LayoutWeight(1.0F, true));
                        composer.p(false);
                    } else {
                        composer.a0(-348989877);
                        composer.p(false);
                    }
                    Modifier2 buttonsWidth = SizeModifierFactory.fillWidth(modifier, 1.0F);
                    ThemeProvider.current(composer).getClass();
                    float buttonsBottomPadding;
                    // Same rule as the header padding: 32 on large screens or with exactly four
                    // items, 80 otherwise.
                    if (DeviceLayout.isLargeScreen(composer)) {
                        ComposeHelpers5.applyComposerState(composer, 1097129694, composer, false);
                        buttonsBottomPadding = 32.0F;
                    } else if (!hasFourItems) {
                        ComposeHelpers5.applyComposerState(composer, 1097133483, composer, false);
                        buttonsBottomPadding = 80.0F;
                    } else {
                        ComposeHelpers5.applyComposerState(composer, 1097131678, composer, false);
                        buttonsBottomPadding = 32.0F;
                    }
                    // Buttons column: full width, top padding 32 and the bottom padding chosen
                    // above.
                    Modifier2 buttonsModifier = PaddingSpec.padding(buttonsWidth, 0.0F, 32.0F, 0.0F, buttonsBottomPadding, 5);
                    ColumnPolicy buttonsPolicy = ColumnPolicies.columnPolicy(columnArrangement, horizontalAlign, composer, 0);
                    int buttonsHash = Long.hashCode(composer.T);
                    LocalValues buttonsLocals = composer.l();
                    Modifier2 buttonsMaterialized = androidx.compose.ui.b.d(composer, buttonsModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    Function0 buttonsConstructor = androidx.compose.ui.node.d.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(buttonsConstructor);
                    } else {
                        composer.n0();
                    }
                    ComposerSetter.set(composer, buttonsPolicy, androidx.compose.ui.node.d.f);
                    ComposerSetter.set(composer, buttonsLocals, androidx.compose.ui.node.d.e);
                    ComposerSetter.set(composer, buttonsHash, androidx.compose.ui.node.d.g);
                    ComposerSetter.applyUpdate(composer, androidx.compose.ui.node.d.h);
                    ComposerSetter.set(composer, buttonsMaterialized, androidx.compose.ui.node.d.d);
                    Modifier2 signupWidth = SizeModifierFactory.fillWidth(modifier, 1.0F);
                    ThemeProvider.current(composer).getClass();
                    // The sign-up button is full width, tagged "Newsletter.SignupButton", with top
                    // padding 32 and the affirmative upsell label.
                    Modifier2 signupModifier = ComposableLambdaFactory.withTestTag(PaddingSpec.padding(signupWidth, 0.0F, 32.0F, 0.0F, 0.0F, 13), "Newsletter.SignupButton");
                    String signupLabel = ComposeUtils.stringRes(R.string.upsell_affirmative, composer);
                    boolean signupChanged = composer.f(onSignUp);
                    Object onSignUpClick = composer.O();
                    if (signupChanged || onSignUpClick == empty) {
                        // InvokeLambda wraps onSignUp and is rebuilt only when f reports true for
                        // it or the read value is EMPTY.
                        onSignUpClick = new InvokeLambda(1, onSignUp);
                        composer.k0(onSignUpClick);
                    }
                    KeyValueBase.primaryButton(signupModifier, null, null, null, signupLabel, false, 0, 0, (Function0) onSignUpClick, composer, 0, 238);
                    Modifier2 footerWidth = SizeModifierFactory.fillWidth(modifier, 1.0F);
                    ThemeProvider.current(composer).getClass();
                    // The footer gets the last two actions in constructor order, with top padding
                    // 16.
                    UiUtils.NewsletterUpsellFooter(onFooterFirst, onFooterSecond, PaddingSpec.padding(footerWidth, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0, 0L, 0L, composer, 0, 56);
                    // The last two of the four p(true) calls, after the button column and outer
                    // column contents.
                    composer.p(true);
                    composer.p(true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SearchCommentsViewModel searchViewModel = (SearchCommentsViewModel) source;
                    Context context = (Context) click;
                    CommentsViewModel commentsViewModel = (CommentsViewModel) dismiss;
                    ComposeAction action = (ComposeAction) confirm;
                    CloseableSource resultState = (CloseableSource) holder;
                    CloseableSource toggleState = (MutableBoolState) cancel;
                    CloseableSource queryState = (CloseableSource) itemClick;
                    ComposeScopeReceiver scope = (ComposeScopeReceiver) first;
                    sc1 composerValue = (sc1) second;
                    ((Integer) third).getClass();
                    scope.getClass();
                    ThemeProvider.current(composerValue).getClass();
                    // Results sit below a top padding of 20.
                    Modifier2 modifier = PaddingSpec.padding(ModifierCompanion.INSTANCE, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                    // The loading flag and the comments come from resultState through two separate
                    // getValue calls. The toggle is unboxed from the MutableBoolState, so a null
                    // value there throws NullPointerException.
                    boolean loading = ((SearchResultState) resultState.getValue()).isLoading;
                    boolean toggled = (Boolean) toggleState.getValue();
                    String query = ((SearchState) queryState.getValue()).query;
                    CommentItems comments = ((SearchResultState) resultState.getValue()).comments;
                    GapComposer composer = (GapComposer) composerValue;
                    boolean searchChanged = composer.h(searchViewModel);
                    Object onQuery = composer.O();
                    if (searchChanged || onQuery == empty) {
                        // Query changes go through a DispatchingFunction over the search view
                        // model, rebuilt when h reports true for it or the read value is EMPTY.
                        onQuery = new DispatchingFunction(18, searchViewModel);
                        composer.k0(onQuery);
                    }
                    Function1 onQueryChange = (Function1) onQuery;
                    // The comment action depends on both the context and the comments view model,
                    // joined with | so both checks run.
                    boolean commentChanged = composer.h(context) | composer.h(commentsViewModel);
                    Object onComment = composer.O();
                    if (commentChanged || onComment == empty) {
                        onComment = new CommentActionLambda(context, commentsViewModel, 0);
                        composer.k0(onComment);
                    }
                    SearchViews.SearchResults(modifier, loading, toggled, query, comments, onQueryChange, (Function1) onComment, action, composer, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CloseableSource sheetState = (CloseableSource) holder;
                    CommentsViewModel commentsViewModel = (CommentsViewModel) source;
                    BottomSheetContentType contentType = (BottomSheetContentType) click;
                    ComposeAction action = (ComposeAction) dismiss;
                    Function1 firstCallback = (Function1) confirm;
                    Function1 secondCallback = (Function1) cancel;
                    Function1 thirdCallback = (Function1) itemClick;
                    ComposeScopeReceiver scope = (ComposeScopeReceiver) first;
                    sc1 composerValue = (sc1) second;
                    ((Integer) third).getClass();
                    scope.getClass();
                    // Has no layout of its own: reads the current sheet state and hands everything
                    // to CommentsSheetContent.
                    SharedHelpers.CommentsSheetContent(commentsViewModel, contentType, (CommentsSheetState) sheetState.getValue(), action, firstCallback, secondCallback, thirdCallback, composerValue, 0);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FranchiseLandingResult landing = (FranchiseLandingResult) source;
                    OptionalResult optionalResult = (OptionalResult) confirm;
                    Function1 firstCallback = (Function1) cancel;
                    Function1 secondCallback = (Function1) holder;
                    String label = (String) itemClick;
                    Function0 onClickAction = (Function0) click;
                    Function0 onDismissAction = (Function0) dismiss;
                    // Unlike cases 0–2, the scope here is an ItemKey2 and third carries flags that
                    // are used.
                    ItemKey2 scope = (ItemKey2) first;
                    sc1 composerValue = (sc1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Example: flags 16 gives 16 & 0x11 = 16, so changed is false; flags 17 and
                    // flags 0 both give true. The low bit goes separately to R, and when R returns
                    // false only U is called.
                    boolean changed = (flags & 0x11) != 16 ? true : alwaysFalse;
                    int skipBit = flags & 1;
                    GapComposer composer = (GapComposer) composerValue;
                    if (composer.R(skipBit, changed)) {
                        LandingContent content = landing.content;
                        boolean lambdaChanged = composer.f(firstCallback) | composer.f(secondCallback) | composer.f(label);
                        Object onSubmit = composer.O();
                        if (lambdaChanged || onSubmit == empty) {
                            // The submit handler bundles the second callback, the label and the
                            // first callback, and is rebuilt if any of the three f checks is true.
                            onSubmit = new DispatchLambda3(secondCallback, label, firstCallback, 11);
                            composer.k0(onSubmit);
                        }
                        // Click and dismiss actions pass through unchanged along with the landing
                        // content and optional result.
                        CommonUtils.NewsletterSignupSection(content, optionalResult, (Function1) onSubmit, onClickAction, onDismissAction, composer, 0);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CloseableSource editorState = (CloseableSource) holder;
                    Function0 onClickAction = (Function0) click;
                    NoteFieldState fieldState = (NoteFieldState) source;
                    Function1 firstCallback = (Function1) dismiss;
                    Function1 secondCallback = (Function1) confirm;
                    Function1 thirdCallback = (Function1) cancel;
                    EditorController controller = (EditorController) itemClick;
                    ContentHolder2 scope = (ContentHolder2) first;
                    sc1 composerValue = (sc1) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Same flag test as case 3, written without the extra local.
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    GapComposer composer = (GapComposer) composerValue;
                    if (composer.R(skipBit, changed)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Column modifier: themed padding of 14, then top padding 20.
                        Modifier2 padded = ModifierUtils.themedPadding(composer, modifier, 14.0F, 0.0F, 2);
                        ThemeProvider.current(composer).getClass();
                        Modifier2 columnModifier = PaddingSpec.padding(padded, 0.0F, 20.0F, 0.0F, 0.0F, 13);
                        ColumnPolicy policy = ColumnPolicies.columnPolicy(PaddingSpec.columnArrangement, AlignmentDefaults.horizontalDefault, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        LocalValues locals = composer.l();
                        Modifier2 materialized = androidx.compose.ui.b.d(composer, columnModifier);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        ComposerSetter.set(composer, policy, androidx.compose.ui.node.d.f);
                        ComposerSetter.set(composer, locals, androidx.compose.ui.node.d.e);
                        ComposerSetter.set(composer, keyHash, androidx.compose.ui.node.d.g);
                        ComposerSetter.applyUpdate(composer, androidx.compose.ui.node.d.h);
                        ComposerSetter.set(composer, materialized, androidx.compose.ui.node.d.d);
                        // The header shows the editor type with the click action and bottom
                        // padding 20.
                        NoteEditorType editorType = ((NoteEditorState) editorState.getValue()).type;
                        ThemeProvider.current(composer).getClass();
                        CommentsComposables.NoteEditorHeader(editorType, onClickAction,
                                PaddingSpec.padding(modifier, 0.0F, 0.0F, 0.0F, 20.0F, 7), composer, 0);
                        // Validity comes from fieldState at composition time and is passed to the
                        // editor together with the editor state, read again through getValue.
                        boolean valid = fieldState.isValid();
                        CommentsComposables.NoteEditor((NoteEditorState) editorState.getValue(), valid, firstCallback, secondCallback,
                                thirdCallback, controller, null, null, composer, 0);
                        // Matches the single e0 column started above; when R returns false, U is
                        // called instead of this whole body.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
