/*
 * Supplies thirty small pieces of UI content behind one Function2 object, and the index stored at
 * construction picks which one runs. invoke casts its two arguments to a GapComposer and an int of
 * change flags. It then makes one gate call on the composer and either emits that index's content
 * or calls U. Three cases draw vector icons that are built once and kept in static fields of other
 * classes. Cases 17 and 18 set up a layout node or a constraint-based block by hand through the
 * composer. The single field is final, so an instance picks the same branch on every call.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.tpl.icon.Icon;
import com.peltador.cooking.R;
import com.peltador.cooking.navigation.fragments.folders.FolderComposables;
import com.peltador.cooking.util.viewholder.ConstraintLambda3;
import com.peltador.cooking.util.viewholder.ConstraintLambda4;
import com.peltador.cooking.util.viewholder.ConstraintLambda5;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each call runs one of thirty fixed bodies, chosen by index; the index is set once in the
 * constructor and never changes. Every branch returns Unit.INSTANCE, so callers get no other result.
 */
public final class ComposableLambdaBlockB implements Function2 {
    /**
     * Selects the branch in invoke; because it is final, a given instance renders the same case
     * every time it is called.
     */
    public final int index;

    /**
     * No range check is made, so any int is stored, and every value outside 0 to 28 later reaches
     * the default branch.
     */
    public ComposableLambdaBlockB(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting throws ClassCastException if the first argument is not a GapComposer. The second
        // argument must be a non-null Integer, since unboxing null throws NullPointerException.
        GapComposer composer = (GapComposer) obj;
        int changed = ((Integer) obj2).intValue();

        // Used as the base of the modifier chains in cases 16, 17 and 18; the other cases read
        // ModifierCompanion.INSTANCE directly.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;

        // Each case first calls composer.R with bit 0 of changed and with whether the low two bits
        // differ from 2. For changed = 2 that gives (0, false), for changed = 3 it gives (1,
        // true), and for changed = 0 it gives (0, true). A true result runs the body, and a false
        // one calls composer.U instead.
        switch (this.index) {
            case 0:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Build the icon once and cache it
                    AdbVectorIcon searchIcon = IconCache.searchIcon;
                    // The static field starts out null, so only a call that finds it null builds
                    // the path and stores the icon; a call that finds it set goes straight to
                    // rendering.
                    if (searchIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorPaths.EMPTY;
                        // The path is filled with the solid color ColorValues.DEFAULT_FILL, the
                        // same fill that cases 3 and 11 use.
                        SolidFill fill = new SolidFill(ColorValues.DEFAULT_FILL);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(15.5f, 14.0f);
                        path.horizontalLineToRelative(-0.79f);
                        path.lineToRelative(-0.28f, -0.27f);
                        path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        path.lineToRelative(0.27f, 0.28f);
                        path.verticalLineToRelative(0.79f);
                        path.lineToRelative(5.0f, 4.99f);
                        path.lineTo(20.49f, 19.0f);
                        path.lineToRelative(-4.99f, -5.0f);
                        path.close();
                        path.moveTo(9.5f, 14.0f);
                        path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        path.close();
                        // The nodes gathered by the path builder become one filled path on the
                        // icon, and build() is called only after that path is added.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        searchIcon = builder.build();
                        IconCache.searchIcon = searchIcon;
                    }
                    // Passes "Search" as the description along with the cached icon.
                    IconSlot.render(searchIcon, "Search", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Draws the same back arrow as case 10, but with a null description instead of
                    // "Back".
                    IconSlot.render(MiscUtils.backArrow(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Fetches the icon from AppUtils6.getAdbIcon() on every call rather than
                    // through a cache field checked here.
                    AdbVectorIcon adbIcon = AppUtils6.getAdbIcon();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The padding modifier supplies 8.0f for one edge. Icon calls that carry a
                    // padding modifier, here and in cases 3 and 26, pass 432 and 8 where the plain
                    // calls pass 48 and 12.
                    IconSlot.render(adbIcon, null, PaddingSpec.padding(modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, composer, 432, 8);
                    // The text is a fixed literal, not a string resource, unlike the folder labels
                    // in cases 12 to 15.
                    BasicText.text("Dev settings", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Build the icon once and cache it
                    AdbVectorIcon doneIcon = CommonUtils3.doneIcon;
                    // Follows the same build-once pattern as case 0, with CommonUtils3.doneIcon as
                    // the cache field.
                    if (doneIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorPaths.EMPTY;
                        SolidFill fill = new SolidFill(ColorValues.DEFAULT_FILL);
                        // Unlike cases 0 and 11, this path is a hand-made node list of eight nodes
                        // ending with CloseNode.INSTANCE, in a list sized for 32.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new MoveToNode(9.0f, 16.2f));
                        list.add(new LineToNode(4.8f, 12.0f));
                        list.add(new RelativeLineToNode(-1.4f, 1.4f));
                        list.add(new LineToNode(9.0f, 19.0f));
                        list.add(new LineToNode(21.0f, 7.0f));
                        list.add(new RelativeLineToNode(-1.4f, -1.4f));
                        list.add(new LineToNode(9.0f, 16.2f));
                        list.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, list, fill);
                        doneIcon = builder.build();
                        CommonUtils3.doneIcon = doneIcon;
                    }
                    // Uses 12.0f of padding, as case 26 does, against the 8.0f of case 2.
                    IconSlot.render(doneIcon, null, PaddingSpec.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, composer, 432, 8);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 4:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Cases 4 and 7 emit the same Check icon with the same arguments; case 6
                    // differs only in using Icon.Close.
                    CompositionLocals.renderIcon(Icon.Check, null, 0L, 0.0f, composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 5:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Cases 5 and 8 differ only in the literal label text passed to
                    // ContentHost.label.
                    ContentHost.label("Emphasis Action", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 6:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    CompositionLocals.renderIcon(Icon.Close, null, 0L, 0.0f, composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 7:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    CompositionLocals.renderIcon(Icon.Check, null, 0L, 0.0f, composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 8:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ContentHost.label("Standard Action", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 9:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ShapeValue shape = ThemeTokens.current(composer).small;
                    ShapeValue shape2 = ThemeTokens.current(composer).small;
                    // Emits a box whose modifier fixes its size to 30.0f by 4.0f, and no content
                    // argument is passed.
                    BoxMeasurePolicyFactory.boxLayout(ModifierBuilder.size(ModifierCompanion.INSTANCE, 30.0f, 4.0f), composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 10:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    IconSlot.render(MiscUtils.backArrow(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 11:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Build the icon once and cache it
                    AdbVectorIcon copyIcon = JsonUtils.copyIcon;
                    // Cached in JsonUtils.copyIcon. The path has three subpaths, each started by
                    // moveTo and ended by close.
                    if (copyIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorPaths.EMPTY;
                        SolidFill fill = new SolidFill(ColorValues.DEFAULT_FILL);
                        VectorPathBuilder path = new VectorPathBuilder(1);
                        path.moveTo(16.0f, 1.0f);
                        path.lineTo(4.0f, 1.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(4.0f, 3.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.lineTo(16.0f, 1.0f);
                        path.close();
                        path.moveTo(19.0f, 5.0f);
                        path.lineTo(8.0f, 5.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(19.0f, 21.0f);
                        path.lineTo(8.0f, 21.0f);
                        path.lineTo(8.0f, 7.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        copyIcon = builder.build();
                        JsonUtils.copyIcon = copyIcon;
                    }
                    // Passes "Copy JSON" as the icon's description.
                    IconSlot.render(copyIcon, "Copy JSON", null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 12:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String shareLabel = RecentlyViewedCarousel.stringResource(R.string.edit_folder_action_share, composer);
                    // The text style takes its font from R.font.franklin and two colors from
                    // ThemeAccessor. The label's own color argument is the color read from the
                    // ThemeLocals.colors entry through composer.j.
                    bma textStyle = new bma(0L, ThemeAccessor.current(composer).textColor, null, null, FontFamilies.toFamily(ContentRedrawer.font(R.font.franklin, null, 0, 14)), 0L, 0, ThemeAccessor.current(composer).surfaceColor, null, 16646109);
                    ContentHost.label(shareLabel, null, ((ThemeColors) composer.j(ThemeLocals.colors)).color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 13:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Built the same way as case 12, with only the rename string resource swapped
                    // in.
                    String renameLabel = RecentlyViewedCarousel.stringResource(R.string.edit_folder_action_rename, composer);
                    bma textStyle2 = new bma(0L, ThemeAccessor.current(composer).textColor, null, null, FontFamilies.toFamily(ContentRedrawer.font(R.font.franklin, null, 0, 14)), 0L, 0, ThemeAccessor.current(composer).surfaceColor, null, 16646109);
                    ContentHost.label(renameLabel, null, ((ThemeColors) composer.j(ThemeLocals.colors)).color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 14:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String deleteLabel = RecentlyViewedCarousel.stringResource(R.string.edit_folder_action_delete, composer);
                    bma textStyle3 = new bma(0L, ThemeAccessor.current(composer).textColor, null, null, FontFamilies.toFamily(ContentRedrawer.font(R.font.franklin, null, 0, 14)), 0L, 0, ThemeAccessor.current(composer).surfaceColor, null, 16646109);
                    // Of the three folder actions, only this label takes its color from
                    // ContentHelper.current(composer).error rather than from the theme colors. The
                    // style is built exactly as in cases 12 and 13.
                    ContentHost.label(deleteLabel, null, ContentHelper.current(composer).error, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 131066);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 15:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Shows only the sort-by label; case 17 shows the same label after a rotated
                    // chevron.
                    FolderComposables.FolderLabel(RecentlyViewedCarousel.stringResource(R.string.folder_options_sort_by, composer), composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 16:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    StyleValue shape3 = ThemeTokens.current(composer).large;
                    // The width is fixed at 16.0f. Here the chevron is unrotated and has a null
                    // description, whereas case 17 rotates it 180 degrees and describes it with
                    // the back string.
                    Modifier2 sb = ModifierBuilder.width(modifier, 16.0f);
                    SortIcon.draw(ContentInvalidator.painterResource(R.drawable.ic_chevron_right, 0, composer), null, sb, ((ThemeColors) composer.j(ThemeLocals.colors)).color, composer, 56, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 17:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ThemeProvider.current(composer).getClass();
                    // The measure policy is created from a ColumnSpec with 12.0f and
                    // AlignmentDefaults.center, and is bound to the node set up below.
                    BoxPolicy create = MeasurePolicyFactory.create(new ColumnSpec(12.0f, true, new BundleArgs(11)), AlignmentDefaults.center, composer, 48);
                    // The composer's T value is reduced to an int hash, which is later bound under
                    // the key d.g.
                    int hashCode = Long.hashCode(composer.T);
                    sj7 localMap = composer.l();
                    Modifier2 materialized = androidx.compose.ui.b.d(composer, modifier);
                    ComposeInternals.node.getClass();
                    Function0 function0 = androidx.compose.ui.node.d.b;
                    // The node is set up between e0 and the closing p(true). When composer.S is
                    // true, the factory d.b is handed to composer.k; otherwise composer.n0 is
                    // called.
                    composer.e0();
                    if (composer.S) {
                        composer.k(function0);
                    } else {
                        composer.n0();
                    }
                    // Four set calls and one update bind the policy, the local map from
                    // composer.l, the hash and the materialized modifier, each under its own key
                    // from androidx.compose.ui.node.d. The update call takes only the key d.h.
                    ComposeCompat.set(composer, create, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(composer, localMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(composer, hashCode, androidx.compose.ui.node.d.g);
                    ComposeCompat.update(composer, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(composer, materialized, androidx.compose.ui.node.d.d);
                    StyleValue shape4 = ThemeTokens.current(composer).large;
                    // Sets the width to 16.0f and then rotates by 180 degrees, so the same chevron
                    // resource as case 16 points the opposite way.
                    Modifier2 sb2 = ModifierRotate.rotate(ModifierBuilder.width(modifier, 16.0f), 180.0f);
                    SortIcon.draw(ContentInvalidator.painterResource(R.drawable.ic_chevron_right, 0, composer), RecentlyViewedCarousel.stringResource(R.string.folder_options_back_description, composer), sb2, ((ThemeColors) composer.j(ThemeLocals.colors)).color, composer, 8, 0);
                    FolderComposables.FolderLabel(RecentlyViewedCarousel.stringResource(R.string.folder_options_sort_by, composer), composer, 0);
                    // Comes after both children, matching the single e0 call that opened the node.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 18:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Builds the chain in this order: weight 1.0f, paddingBox with 16.0f, a 16.0f
                    // padding on one edge, a background in the theme background color with shape
                    // vw8.b(4.0f), and finally 16.0f padding on every side.
                    Modifier2 sb3 = HashUtils.paddingBox(composer, ModifierBuilder.weight(modifier, 1.0f), 16.0f, 0.0f, 2);
                    ThemeProvider.current(composer).getClass();
                    Modifier2 padding = PaddingSpec.padding(sb3, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    long backgroundColor = ((ThemeColors) composer.j(ThemeLocals.colors)).backgroundColor;
                    ThemeProvider.current(composer).getClass();
                    Modifier2 background = ComposableLambdaFactory.background(padding, backgroundColor, vw8.b(4.0f));
                    ThemeProvider.current(composer).getClass();
                    Modifier2 paddingAll = PaddingSpec.paddingAll(background, 16.0f);
                    // Two a0 calls are made here, and the case contains two p(false) calls, one
                    // right after them and one at its very end.
                    composer.a0(-1003410150);
                    composer.a0(212064437);
                    composer.p(false);
                    // The value read for androidx.compose.ui.platform.o.h is handed to the
                    // measurer's constructor, but only when the measurer slot is still empty.
                    FloatReader floatReader = (FloatReader) composer.j(androidx.compose.ui.platform.o.h);
                    // Each slot below follows the same pattern: it is read with O(), and only if
                    // the result equals ComposeDefaults2.Empty is a fresh object created and
                    // stored with k0.
                    Object measurerSlot = composer.O();
                    Object empty = ComposeDefaults2.Empty;
                    if (measurerSlot == empty) {
                        measurerSlot = new androidx.constraintlayout.compose.b(floatReader);
                        composer.k0(measurerSlot);
                    }
                    final androidx.constraintlayout.compose.b measurer = (androidx.constraintlayout.compose.b) measurerSlot;
                    Object scopeSlot = composer.O();
                    if (scopeSlot == empty) {
                        scopeSlot = new ConstraintState();
                        composer.k0(scopeSlot);
                    }
                    final ConstraintState constraintState = (ConstraintState) scopeSlot;
                    Object visibleSlot = composer.O();
                    if (visibleSlot == empty) {
                        // The visible flag is an observable state that starts as Boolean.FALSE. It
                        // is shared by the measure policy and the callback created below.
                        visibleSlot = androidx.compose.runtime.e.k(Boolean.FALSE);
                        composer.k0(visibleSlot);
                    }
                    final ObservableState visibleState = (ObservableState) visibleSlot;

                    Object constraintSetSlot = composer.O();
                    if (constraintSetSlot == empty) {
                        constraintSetSlot = new androidx.constraintlayout.compose.a(constraintState);
                        composer.k0(constraintSetSlot);
                    }
                    final androidx.constraintlayout.compose.a constraintSet = (androidx.constraintlayout.compose.a) constraintSetSlot;
                    Object remeasureSlot = composer.O();
                    if (remeasureSlot == empty) {
                        // Created with Unit and AlignmentDefaults.unset; this state goes to both
                        // the measure policy and the content lambda.
                        remeasureSlot = androidx.compose.runtime.e.j(Unit.INSTANCE, AlignmentDefaults.unset);
                        composer.k0(remeasureSlot);
                    }
                    final ObservableState remeasureState = (ObservableState) remeasureSlot;
                    // The non-short-circuit | makes composer.d(257) run even when
                    // composer.h(measurer) already returned true. If either call is true, or the
                    // slot is empty, a new ConstraintBlock replaces the stored policy.
                    boolean measurerChanged = composer.h(measurer) | composer.d(257);
                    Object policySlot = composer.O();
                    if (measurerChanged || policySlot == empty) {
                        policySlot = new ConstraintBlock(remeasureState, measurer, constraintSet, visibleState);
                        composer.k0(policySlot);
                    }
                    final r26 measurePolicy = (r26) policySlot;
                    Object callbackSlot = composer.O();
                    // Created only when the slot is empty, not when the measurer changes, unlike
                    // the policy and the semantics function.
                    if (callbackSlot == empty) {
                        callbackSlot = new ConstraintLambda3(visibleState, constraintSet);
                        composer.k0(callbackSlot);
                    }
                    Function0 constraintCallback = (Function0) callbackSlot;
                    boolean measurerChangedForSemantics = composer.h(measurer);
                    Object semanticsSlot = composer.O();
                    // Rebuilt whenever composer.h(measurer) reports true or the slot is empty, so
                    // the wrapped measurer can be replaced.
                    if (measurerChangedForSemantics || semanticsSlot == empty) {
                        semanticsSlot = new ConstraintLambda4(measurer);
                        composer.k0(semanticsSlot);
                    }
                    Modifier2 semantics = ClickableHelper.semantics(paddingAll, false, (Function1) semanticsSlot);
                    // The layout call receives the semantics modifier, a composable lambda
                    // wrapping ConstraintLambda5 over the remeasure state, the constraint state
                    // and the callback, and the measure policy.
                    androidx.compose.ui.layout.d.a(semantics, ComposableLambdaFactory.composableLambda(1200550679, composer, new ConstraintLambda5(remeasureState, constraintState, constraintCallback)), measurePolicy, composer, 48, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 19:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Delegates to RecentlyViewedCarousel.render with RecipeVideoPackage.content
                    // as its content argument.
                    RecentlyViewedCarousel.render(null, false, RecipeVideoPackage.content, composer, 384);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 20:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    pd7 closePainter = ContentInvalidator.painterResource(R.drawable.ic_close_share, 0, composer);
                    String closeDescription = RecentlyViewedCarousel.stringResource(R.string.close_share_sheet, composer);
                    ThemeProvider.current(composer).getClass();
                    // The close icon is fixed at width 10.0f and tinted with the theme's accent
                    // color rather than its main color.
                    SortIcon.draw(closePainter, closeDescription, ModifierBuilder.width(ModifierCompanion.INSTANCE, 10.0f), ((ThemeColors) composer.j(ThemeLocals.colors)).accent, composer, 8, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 21:
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 22:
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 23:
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 24:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Cases 24 and 25 differ only in the literal text they show.
                    BasicText.text("Enter text", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 25:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    BasicText.text("Enter number", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 26:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Uses the icon from SizeUnits.defaultIcon() with the same 12.0f padding as
                    // case 3.
                    AdbVectorIcon defaultIcon = SizeUnits.defaultIcon();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    IconSlot.render(defaultIcon, null, PaddingSpec.padding(modifierCompanion, 0.0f, 0.0f, 12.0f, 0.0f, 11), 0L, composer, 432, 8);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 27:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Draws the loading indicator, passing 0 as its first argument.
                    ObfuscatedUtils.LoadingIndicator(0, composer);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 28:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The delete label comes from R.string.delete, with no style or color passed.
                    ContentHost.label(RecentlyViewedCarousel.stringResource(R.string.delete, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            // Covers index 29 and every other value outside 0 to 28, negatives included, so an
            // out-of-range index shows the edit label instead of throwing.
            default:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ContentHost.label(RecentlyViewedCarousel.stringResource(R.string.edit, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
