/*
 * Acts as one Kotlin two-argument function whose behaviour is picked by the integer variant fixed
 * at construction, with invoke switching on it to run one of thirty branches. Most branches cast
 * the first argument to a composer scope and the second to an Integer bit field, derive two flags
 * from its low bits and pass them to the composer's R call, then either emit UI content (icons,
 * styled text, a spinner, nested column, row and box layouts) or call U instead. The layout
 * branches follow a fixed sequence: e0, then k with the node factory or n0, then the measure
 * policy, local values, key hash, applyKey and modifier setters, then the children, then a closing
 * call. A few branches are not UI: variant 4 always throws, variant 8 only null-checks its target,
 * and variant 9 joins a string accumulator with a coroutine context element. Every branch returns
 * Unit.INSTANCE except variant 9, which returns a String, and variant 4, which never returns; the
 * variant field is the only state.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.constraintlayout.compose.VerticalAlign;

/**
 * Implements the raw Function2 interface, so both arguments arrive as Object and each branch casts
 * them to the types it needs before doing anything else.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Read only at the top of invoke to choose the switch case; values 0 through 28 have their own
     * cases and every other value, negative ones included, falls through to the default branch.
     */
    public final int variant;

    /**
     * The first argument is ignored, so this constructor and the one-argument constructor build
     * identical instances for the same variant.
     */
    public ComposeContentLambda2(int unused, int variant) {
        this.variant = variant;
    }

    public ComposeContentLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        int variant = this.variant;
        // Serves as the empty starting modifier that several branches extend with size, padding or
        // semantics, and as the modifier handed directly to nodes that need no sizing.
        BaseModifier modifierDefault = BaseModifier.INSTANCE;

        switch (variant) {
            case 0: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                // Only the two lowest bits of the flags are read: for intValue 2 shouldRun is
                // false and force is 0, for 3 shouldRun is true and force is 1, and for 0
                // shouldRun is true and force is 0; higher bits have no effect on either value.
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    FillModifier fullSize = SizeModifiers.fullSize;
                    SpacingTheme.current(composer).getClass();
                    // The SpacingTheme lookup above is only null-checked through getClass; the
                    // padding is the literal 16.0 applied on top of the full-size fill modifier.
                    UiModifier padding = LayoutUtils.padding(fullSize, 16.0F);
                    HorizontalAlign horizontalCenter = Alignments.horizontalCenter;
                    // Centred arrangement plus horizontal centring places the image and the text
                    // below it in the middle of the padded area; the trailing 54 is passed through
                    // unchanged.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutUtils.arrangementCenter, horizontalCenter, composer, 54);
                    // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low
                    // halves, so a value of 0x100000002 gives 1 XOR 2 = 3.
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues localValues = composer.l();
                    UiModifier materializedModifier = androidx.compose.ui.b.d(composer, padding);
                    UiNodeFactory.INSTANCE.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    // Node-building sequence that cases 1, 2 and 28 repeat: e0 first, then k with
                    // the factory or n0 depending on S, then the five setters in the same order,
                    // then the children, then the closing call.
                    composer.e0();
                    // The same factory constant from androidx.compose.ui.node.d.b is passed to k
                    // in every node this class builds; S alone picks between k and n0.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // Setter order is measure policy, local values, key hash, applyKey, modifier;
                    // every node-building branch keeps this order, and the modifier goes in last,
                    // after applyKey.
                    ComposeOps.set(composer, columnPolicy, androidx.compose.ui.node.d.f);
                    ComposeOps.set(composer, localValues, androidx.compose.ui.node.d.e);
                    ComposeOps.set(composer, keyHash, androidx.compose.ui.node.d.g);
                    ComposeOps.applyKey(composer, androidx.compose.ui.node.d.h);
                    ComposeOps.set(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    // Draws the cooked-recipes drawable first, so it sits above the empty-state
                    // text in the centred column; every null, 0 and trailing argument is passed
                    // through as given.
                    ImageView.draw(Painters.resource(com.peltador.cooking.R.drawable.cooked_recipes_icon, 0, composer), null, null, null,
                            null, 0.0F, null, composer, 56, 124);
                    SpacingTheme.current(composer).getClass();
                    // The 8.0 inset goes in the second side slot of paddingSides with the other
                    // sides at 0.0; the trailing 13 is passed through unchanged.
                    UiModifier textPadding = LayoutUtils.paddingSides(BaseModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    String emptyText = Strings.resource(com.peltador.cooking.R.string.cooked_recipes_empty, composer);
                    TextAppearance bodyStyle = TypeScale.current(composer).body;
                    // Renders the empty-state string in the theme's body style with
                    // TextAlignment(3); the style is read from TypeScale.current each time this
                    // branch runs.
                    StyledText.draw(emptyText, textPadding, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 130044);
                    // A single p(true) closes the one node opened above in this branch; cases 1
                    // and 28 end the same way, while case 2 opens three nodes and closes them
                    // together.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    FillModifier fullSize = SizeModifiers.fullSize;
                    // Same centred column policy as case 0, but the node fills the full size
                    // without padding, so the spinner sits in the middle of the whole area.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutUtils.arrangementCenter, Alignments.horizontalCenter, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues localValues = composer.l();
                    UiModifier materializedModifier = androidx.compose.ui.b.d(composer, fullSize);
                    UiNodeFactory.INSTANCE.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    ComposeOps.set(composer, columnPolicy, androidx.compose.ui.node.d.f);
                    ComposeOps.set(composer, localValues, androidx.compose.ui.node.d.e);
                    ComposeOps.set(composer, keyHash, androidx.compose.ui.node.d.g);
                    ComposeOps.applyKey(composer, androidx.compose.ui.node.d.h);
                    ComposeOps.set(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    // The spinner's modifier gets a semantics description from the loading string,
                    // and its colour is the accent field of the ColorPalette read through
                    // AppColorLocal; a value of another type under that key would fail the cast.
                    ProgressSpinner.show(Semantics.describe(modifierDefault, Strings.resource(com.peltador.cooking.R.string.loading_announcement, composer)),
                            ((ColorPalette) composer.j(AppColorLocal.key)).accent, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Outermost node of this branch is a box with top-start alignment; the
                    // backdrop and the full-size column that follow both become its children.
                    BoxPolicy boxPolicy = BoxPolicies.create(Alignments.boxTopStart, false);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues localValues = composer.l();
                    UiModifier materializedModifier = androidx.compose.ui.b.d(composer, modifierDefault);
                    UiNodeFactory.INSTANCE.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    // The setter functions are stored in locals here because the two nested nodes
                    // below reuse the same setters and factory.
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
                    ComposeOps.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocalValues = androidx.compose.ui.node.d.e;
                    ComposeOps.set(composer, localValues, setLocalValues);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d.g;
                    ComposeOps.set(composer, keyHashValue, setKeyHash);
                    Function1 applyKey = androidx.compose.ui.node.d.h;
                    ComposeOps.applyKey(composer, applyKey);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposeOps.set(composer, materializedModifier, setModifier);
                    UiModifier fullWidth = SizeModifiers.fillWidth(modifierDefault, 1.0F);
                    DimensionTheme.current(composer).getClass();
                    // The backdrop spans the full width at height 148.0 and is aligned to the
                    // box's bottom centre; it is emitted before the column, so the column comes
                    // after it within the box.
                    UiModifier backdropModifier = SizeModifiers.height(fullWidth, 148.0F);
                    BoxAlign bottomAlign = Alignments.boxBottomCenter;
                    Backdrop.show(BoxScopeImpl.INSTANCE.align(backdropModifier, bottomAlign), composer, 0);
                    FillModifier fullSize = SizeModifiers.fullSize;
                    // Outer column stacks from the top with start alignment and fills the full
                    // size, so the status-bar spacer lands at its top edge.
                    ColumnPolicy outerColumnPolicy = ColumnPolicies.create(LayoutUtils.arrangementTop, Alignments.horizontalStart, composer, 0);
                    int outerKeyHash = Long.hashCode(composer.T);
                    LocalValues outerLocalValues = composer.l();
                    UiModifier outerModifier = androidx.compose.ui.b.d(composer, fullSize);
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    ComposeOps.set(composer, outerColumnPolicy, setMeasurePolicy);
                    ComposeOps.set(composer, outerLocalValues, setLocalValues);
                    // One helper call takes the key hash, its setter and applyKey together, the
                    // same values the first node sets with a separate set call and an applyKey
                    // call.
                    ComposeHelpers.setKeyHash(outerKeyHash, composer, setKeyHash, composer, applyKey);
                    ComposeOps.set(composer, outerModifier, setModifier);
                    // The full-width status-bar spacer comes first in the outer column, ahead of
                    // the offline content.
                    SpacerView.show(InsetModifiers.statusBars(SizeModifiers.fillWidth(modifierDefault, 1.0F)), composer, 0);
                    // The chain is full width, then 20.0 horizontal padding, then
                    // WeightModifier(1.0F, true), in that order; the result becomes the inner
                    // column's modifier.
                    UiModifier contentModifier = ComposeHelpers.paddingHorizontal(composer, SizeModifiers.fillWidth(modifierDefault, 1.0F), 20.0F, 0.0F, 2).chain(new WeightModifier(1.0F, true));
                    // Inner column centres both ways, so the offline message sits in the middle of
                    // the weighted, padded area.
                    ColumnPolicy innerColumnPolicy = ColumnPolicies.create(LayoutUtils.arrangementCenter, Alignments.horizontalCenter, composer, 54);
                    int innerKeyHash = Long.hashCode(composer.T);
                    LocalValues innerLocalValues = composer.l();
                    UiModifier innerModifier = androidx.compose.ui.b.d(composer, contentModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    ComposeOps.set(composer, innerColumnPolicy, setMeasurePolicy);
                    ComposeOps.set(composer, innerLocalValues, setLocalValues);
                    ComposeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKey);
                    ComposeOps.set(composer, innerModifier, setModifier);
                    // Both the title and the body strings are resolved from resources on each
                    // pass; the first argument is null and the trailing 1 is passed through.
                    OfflineMessage.show(null, Strings.resource(com.peltador.cooking.R.string.offline_view_title, composer),
                            Strings.resource(com.peltador.cooking.R.string.offline_view_body, composer), composer, 0, 1);
                    // Three true arguments, matching the three e0 calls in this branch: the box,
                    // the outer column and the inner column.
                    NodeEnds.endNodes(composer, true, true, true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerScope scope = (ComposerScope) paramObject1;
                ((Integer) paramObject2).getClass();
                // Only checks that the Integer is non-null; its value is discarded and
                // ChildContent.render always gets ComposeOps.changedFlags(1) instead of the
                // caller's bits.
                ChildContent.render(ComposeOps.changedFlags(1), scope);
                return Unit.INSTANCE;
            }
            case 4: {
                Unit unit = (Unit) paramObject1;
                ((Unit) paramObject2).getClass();
                // Always throws; both arguments are cast to Unit first, so a non-Unit argument
                // raises ClassCastException and a null second argument raises NullPointerException
                // before this message is reached.
                throw new IllegalStateException("merge function called on unmergeable property IsBalloon. A dialog should not be a child of a clickable/focusable node.");
            }
            case 5: {
                // Singleton content lambda that is passed to LocalProvider.provide so it runs with
                // the alpha value computed below.
                androidx.compose.runtime.internal.a content = ComposableSingletonsHolder.lambda;
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    ProvidableLocal alphaLocal = ContentAlphaLocal.key;
                    // Worked values: in a light theme a luminance of 0.2 gives 0.87 and 0.9 gives
                    // 1.0; in a dark theme 0.8 gives 0.87 and 0.2 gives 1.0; exactly 0.5 gives
                    // 0.87 in both; a NaN luminance also gives 0.87, since each negated comparison
                    // is then true.
                    long contentColor = ((ColorValue) composer.j(ContentColorLocal.key)).value;
                    // Reduced alpha when the content colour's luminance matches the theme's lightness
                    LocalProvider.provide(alphaLocal.provides((((ThemeColors) composer.j(ThemeColorsLocal.key)).isLight() ? !(ColorUtils.luminance(contentColor) > 0.5) : !(ColorUtils.luminance(contentColor) < 0.5)) ? 0.87F : 1.0F),
                            content, composer, 8);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposerScope scope = (ComposerScope) paramObject1;
                ((Integer) paramObject2).getClass();
                // Same pattern as cases 3 and 7: the Integer is null-checked and ignored, and
                // renderPrimary gets ComposeOps.changedFlags(1).
                ChildContents.renderPrimary(ComposeOps.changedFlags(1), scope);
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerScope scope = (ComposerScope) paramObject1;
                ((Integer) paramObject2).getClass();
                // Matches case 6 but routes to renderSecondary.
                ChildContents.renderSecondary(ComposeOps.changedFlags(1), scope);
                return Unit.INSTANCE;
            }
            case 8: {
                ScopeTarget target = (ScopeTarget) paramObject1;
                ((Integer) paramObject2).intValue();
                // Only checks that the target is non-null, throwing NullPointerException
                // otherwise; it emits nothing and always returns Unit.
                target.getClass();
                return Unit.INSTANCE;
            }
            case 9: {
                String acc = (String) paramObject1;
                CoroutineContext.Element element = (CoroutineContext.Element) paramObject2;
                acc.getClass();
                element.getClass();
                // Joins elements with ", ": an empty accumulator returns just the element's
                // toString, while "A" with element X gives "A, X"; null for either argument throws
                // NullPointerException at the getClass checks.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 10: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    IconSizes iconSizes = DimensionTheme.current(composer).icons;
                    // The plus icon is fixed at 16.0 and tinted with the palette's content colour;
                    // case 11 follows the same pattern with the three-dots drawable at 24.0.
                    UiModifier iconModifier = SizeModifiers.size(modifierDefault, 16.0F);
                    IconView.fromPainter(Painters.resource(com.peltador.cooking.R.drawable.ic_plus, 0, composer),
                            Strings.resource(com.peltador.cooking.R.string.new_folder_button_description, composer), iconModifier,
                            ((ColorPalette) composer.j(AppColorLocal.key)).content, composer, 8, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    IconSizes iconSizes = DimensionTheme.current(composer).icons;
                    UiModifier iconModifier = SizeModifiers.size(modifierDefault, 24.0F);
                    IconView.fromPainter(Painters.resource(com.peltador.cooking.R.drawable.ic_three_dots, 0, composer),
                            Strings.resource(com.peltador.cooking.R.string.folder_options_button_description, composer), iconModifier,
                            ((ColorPalette) composer.j(AppColorLocal.key)).content, composer, 8, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    String title = Strings.resource(com.peltador.cooking.R.string.your_folders, composer);
                    // Copies the theme heading style and swaps in the secondary text colour; the
                    // large trailing int is passed through unchanged.
                    TextAppearance titleStyle = TextAppearance.copy(TextStyles.current(composer).heading, 0L, 0L, null, null, 0L, 0, AppColors.current(composer).text.secondary, null, null,
                            16646143);
                    StyledText.draw(title, null, 0L, null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 130046);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Back-arrow vector with the saved-recipes description and default colour;
                    // cases 17 and 27 differ only in the description string.
                    IconView.fromVector(ArrowIcons.back(), Strings.resource(com.peltador.cooking.R.string.saved_recipes_go_back, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // The only branch that uses MirroredIconView; otherwise it matches the other
                    // back-arrow branches.
                    MirroredIconView.fromVector(ArrowIcons.back(), Strings.resource(com.peltador.cooking.R.string.app_bar_back_button_accessibility, composer),
                            null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    UiModifier fullWidth = SizeModifiers.fillWidth(modifierDefault, 1.0F);
                    // Remembered semantics block, created on first composition
                    Object semanticsBlock = composer.O();
                    // This is an identity comparison, so only that exact sentinel object triggers
                    // creating a SemanticsBlock; any other value read back is reused as-is.
                    if (semanticsBlock == ComposerSentinel.EMPTY) {
                        semanticsBlock = new SemanticsBlock(4);
                        composer.k0(semanticsBlock);
                    }
                    // The stored value is cast to Function1, so anything else stored in that slot
                    // fails here with ClassCastException.
                    UiModifier textModifier = SemanticsModifiers.semantics(fullWidth, false, (Function1) semanticsBlock);
                    long fontSize = TextUnits.sp(22);
                    long color = ((ColorHolder) composer.j(ColorLocals.contentColor)).color;
                    FontSet fontFamily = ReportFonts.family;
                    // Fixed English literal rather than a string resource, drawn at 22sp in the
                    // report font family with medium weight and the content colour read from
                    // ColorLocals.
                    StyledText.draw("Report a Bug", textModifier, color, null, fontSize, FontWeightValue.medium, fontFamily, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                            null, null, composer, 14180358, 0, 260904);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Uses the fixed literal "Close" as the description and the current content
                    // colour as the tint.
                    IconView.fromVector(CloseIcons.close(), "Close", null, ((ColorHolder) composer.j(ColorLocals.contentColor)).color, composer, 48, 4);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Same body as case 27: back arrow with the generic back-button description.
                    IconView.fromVector(ArrowIcons.back(), Strings.resource(com.peltador.cooking.R.string.back_button, composer), null, 0L, composer, 0,
                            12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Share icon drawn from a painter resource; a null modifier and 0L colour are
                    // passed, with the trailing 8 and 12 passed through.
                    IconView.fromPainter(Painters.resource(com.peltador.cooking.R.drawable.ic_share, 0, composer),
                            Strings.resource(com.peltador.cooking.R.string.share_recipe, composer), null, 0L, composer, 8, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    SpacingTheme.current(composer).getClass();
                    // The 12.0 inset goes in the first side slot of paddingSides; the tint comes
                    // from CookingTheme.colors rather than the palette local the other icon
                    // branches read.
                    UiModifier modifier = LayoutUtils.paddingSides(BaseModifier.INSTANCE, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                    IconView.fromPainter(Painters.resource(com.peltador.cooking.R.drawable.ic_search_24, 0, composer),
                            Strings.resource(com.peltador.cooking.R.string.search_button, composer), modifier, CookingTheme.colors(composer).iconTint,
                            composer, 8, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                // Cases 20, 21 and 22 share this body: they emit nothing when R returns true and
                // call U only when it returns false.
                if (!composer.R(force, shouldRun)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (!composer.R(force, shouldRun)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (!composer.R(force, shouldRun)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Cases 23, 24 and 25 draw the same close drawable in the palette content
                    // colour and differ only in the content-description resource.
                    IconView.fromPainter(Painters.resource(com.peltador.cooking.R.drawable.ic_cookmode_close, 0, composer),
                            Strings.resource(com.peltador.cooking.R.string.cook_mode_onboarding_close_content_description,
                            composer), null, ((ColorPalette) composer.j(AppColorLocal.key)).content, composer, 8, 4);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    IconView.fromPainter(Painters.resource(com.peltador.cooking.R.drawable.ic_cookmode_close, 0, composer),
                            Strings.resource(com.peltador.cooking.R.string.cook_mode_paywall_banner_dismiss_content_description,
                            composer), null, ((ColorPalette) composer.j(AppColorLocal.key)).content, composer, 8, 4);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    IconView.fromPainter(Painters.resource(com.peltador.cooking.R.drawable.ic_cookmode_close, 0, composer),
                            Strings.resource(com.peltador.cooking.R.string.cook_mode_text_size_close_content_description,
                            composer), null, ((ColorPalette) composer.j(AppColorLocal.key)).content, composer, 8, 4);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Cooked-recipes title in the theme's title style; every other argument is a
                    // null or zero placeholder, with a trailing 131070.
                    StyledText.draw(Strings.resource(com.peltador.cooking.R.string.cooked_recipes_title, composer), null, 0L, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeScale.current(composer).title, composer, 0, 0,
                            131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    IconView.fromVector(ArrowIcons.back(), Strings.resource(com.peltador.cooking.R.string.back_button, composer), null, 0L, composer, 0,
                            12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Row policy with start arrangement and top alignment; the single title inside
                    // it is centred vertically by its own modifier below.
                    RowPolicy rowPolicy = RowPolicies.create(LayoutUtils.arrangementStart, Alignments.verticalTop, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues localValues = composer.l();
                    UiModifier materializedModifier = androidx.compose.ui.b.d(composer, modifierDefault);
                    UiNodeFactory.INSTANCE.getClass();
                    Function0 factory = androidx.compose.ui.node.d.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    ComposeOps.set(composer, rowPolicy, androidx.compose.ui.node.d.f);
                    ComposeOps.set(composer, localValues, androidx.compose.ui.node.d.e);
                    ComposeOps.set(composer, keyHash, androidx.compose.ui.node.d.g);
                    ComposeOps.applyKey(composer, androidx.compose.ui.node.d.h);
                    ComposeOps.set(composer, materializedModifier, androidx.compose.ui.node.d.d);
                    String title = Strings.resource(com.peltador.cooking.R.string.subauth_account_delete_activity_title, composer);
                    // The colours object is cast from the local and null-checked with getClass
                    // before any colour field is read.
                    SubauthColors colors = (SubauthColors) composer.j(SubauthLocals.colors);
                    colors.getClass();
                    long secondary = colors.secondary;
                    long primary = colors.primary;
                    long fontSize = TextUnits.sp(16);
                    long lineHeight = TextUnits.spDecimal(20.8);
                    FontSet fontFamily = SubauthFonts.family;
                    FontWeightValue medium = FontWeightValue.medium;
                    long color = ColorUtils.resolve(primary);
                    new TextAppearance(color, fontSize, medium, null, fontFamily, 0L, 0, lineHeight, null, 16646104);
                    long fontSize1 = TextUnits.sp(16);
                    long lineHeight1 = TextUnits.spDecimal(20.8);
                    long color1 = ColorUtils.resolve(secondary);
                    new TextAppearance(color1, fontSize1, medium, null, fontFamily, 0L, 0, lineHeight1, null, 16646104);
                    long fontSize2 = TextUnits.sp(14);
                    long lineHeight2 = TextUnits.spDecimal(18.2);
                    FontWeightValue normal = FontWeightValue.normal;
                    long color2 = ColorUtils.resolve(colors.tertiary);
                    new TextAppearance(color2, fontSize2, normal, null, fontFamily, 0L, 0, lineHeight2, null, 16646104);
                    long fontSize3 = TextUnits.sp(14);
                    long lineHeight3 = TextUnits.spDecimal(18.2);
                    long color3 = ColorUtils.resolve(colors.muted);
                    new TextAppearance(color3, fontSize3, medium, null, fontFamily, 0L, 0, lineHeight3, null, 16646104);
                    long fontSize4 = TextUnits.sp(14);
                    long lineHeight4 = TextUnits.spDecimal(18.2);
                    long color4 = ColorUtils.resolve(colors.subtle);
                    new TextAppearance(color4, fontSize4, normal, null, fontFamily, 0L, 0, lineHeight4, null, 16646104);
                    long fontSize5 = TextUnits.sp(16);
                    long lineHeight5 = TextUnits.spDecimal(20.8);
                    long color5 = ColorUtils.resolve(secondary);
                    new TextAppearance(color5, fontSize5, normal, null, fontFamily, 0L, 0, lineHeight5, null, 16646104);
                    long fontSize6 = TextUnits.sp(18);
                    long lineHeight6 = TextUnits.spDecimal(23.4);
                    long color6 = ColorUtils.resolve(primary);
                    // The style the title uses: 18sp with 23.4 line height, medium weight, the
                    // primary colour and the subauth font family.
                    TextAppearance titleStyle = new TextAppearance(color6, fontSize6, medium, null, fontFamily, 0L, 0, lineHeight6, null, 16646104);
                    long fontSize7 = TextUnits.sp(20);
                    long lineHeight7 = TextUnits.sp(24);
                    long color7 = ColorUtils.resolve(primary);
                    new TextAppearance(color7, fontSize7, medium, null, fontFamily, 0L, 3, lineHeight7, null, 16613336);
                    FontWeightValue regular = FontWeightValue.regular;
                    long fontSize8 = TextUnits.sp(16);
                    long lineHeight8 = TextUnits.spDecimal(20.8);
                    TextAppearance.copy(new TextAppearance(0L, fontSize8, regular, new FontStyleValue(0), fontFamily, 0L, 0, lineHeight8, null, 16646097), 0L, 0L, null, null,
                            TextUnits.spDecimal(0.1), 0, TextUnits.spDecimal(17.5), null, null, 16646015);
                    FontWeightValue light = FontWeightValue.light;
                    long fontSize9 = TextUnits.sp(14);
                    long letterSpacing9 = TextUnits.spDecimal(0.02);
                    long lineHeight9 = TextUnits.sp(18);
                    new TextAppearance(0L, fontSize9, light, new FontStyleValue(0), null, letterSpacing9, 0, lineHeight9, null, 16646001);
                    long fontSize10 = TextUnits.sp(14);
                    long lineHeight10 = TextUnits.sp(16);
                    long letterSpacing10 = TextUnits.spDecimal(1.25);
                    new TextAppearance(0L, fontSize10, regular, new FontStyleValue(0), null, letterSpacing10, 0, lineHeight10, null, 16646001);
                    long fontSize11 = TextUnits.sp(12);
                    long lineHeight11 = TextUnits.sp(16);
                    long letterSpacing11 = TextUnits.spDecimal(0.4);
                    new TextAppearance(0L, fontSize11, light, new FontStyleValue(0), null, letterSpacing11, 0, lineHeight11, null, 16646001);
                    long fontSize12 = TextUnits.sp(12);
                    long letterSpacing12 = TextUnits.spDecimal(0.01);
                    FontWeightValue semiBold = FontWeightValue.semiBold;
                    new TextAppearance(0L, fontSize12, semiBold, null, null, letterSpacing12, 3, 0L, null, 16744313);
                    long fontSize13 = TextUnits.sp(20);
                    long lineHeight13 = TextUnits.sp(24);
                    new TextAppearance(0L, fontSize13, regular, null, fontFamily, 0L, 3, lineHeight13, null, 16613337);
                    VerticalAlign verticalCenter = Alignments.verticalCenter;
                    // VerticalAlignModifier with the vertical-centre alignment centres the title
                    // within the row; p(true) then closes the row node.
                    PlainText.draw(title, new VerticalAlignModifier(verticalCenter), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65532);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerScope scope = (ComposerScope) paramObject1;
                int intValue = (Integer) paramObject2;
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                GapComposer composer = (GapComposer) scope;
                if (composer.R(force, shouldRun)) {
                    // Reached for any variant not matched above; draws a fixed English literal
                    // with no modifier or style.
                    PlainText.draw("Search Dev Settings", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
