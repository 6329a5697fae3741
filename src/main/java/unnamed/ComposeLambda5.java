/*
 * Bundles many small UI bodies behind one ComposeAction: kind selects the body when render runs,
 * and the three captured objects first, selector and second carry its inputs, with different types
 * in each slot for each kind. The constructors store their arguments in different field orders, so
 * each kind must be built with the constructor whose order matches the casts in its branch. Most
 * branches take a scope, a GapComposer and an Integer flag word, run their body only when R
 * accepts the flag test, and call U otherwise. Kind 4 instead takes a Boolean, a Long and a String
 * and forwards them to another action.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.GapComposer;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.cooking.R;
import com.peltador.cooking.coreui.helpers.CarouselItemIconType;
import com.peltador.cooking.features.filters.ui.util.SortOption;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.fragments.TagComposablesKt;
import com.peltador.cooking.navigation.fragments.folders.FolderComposables;
import com.peltador.cooking.schema.datasource.TopicGridSort;
import com.peltador.cooking.schema.domain.model.SearchResultsSort;
import com.peltador.cooking.search.landing.ui.SearchLandingTabsKt;
import com.peltador.cooking.search.ui.SearchResultsPageKt;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.datastore.core.ReadException;

public final class ComposeLambda5 implements ComposeAction {
    /**
     * Selects the branch in render: 0 to 14 have their own cases, and any other value, negative
     * ones included, falls through to the default video package body.
     */
    public final int kind;
    /**
     * Captured input whose type depends on kind, for example the List of options in kinds 0 and 2
     * or the OrganizeRecipeState in kind 4.
     */
    public final Object first;
    /**
     * Captured input read into the local capturedThis at the top of render; in most kinds it holds
     * the main model the branch draws, such as the current SortingOption in kind 0 or the
     * SavedRecipesFragment in kind 8.
     */
    public final Object selector;
    /**
     * Captured input whose type depends on kind; several kinds keep their Function1 callback here,
     * which is why the first constructor assigns its Function1 argument to this field.
     */
    public final Object second;

    /**
     * Runs the body chosen by kind. scope, composerArg and changedFlags are cast to the types that
     * body expects, so a kind paired with the wrong arguments fails with ClassCastException. Every
     * kind outside 0 to 13, including negative ones, runs the video package body. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object render(Object scope, Object composerArg, Object changedFlags) {
        // Fields are copied into locals once so every branch casts from the same three values.
        Object capturedThis = this.selector;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0: {
                SortingOption option = (SortingOption) capturedThis;
                List list = (List) first;
                Function1 function12 = (Function1) second;
                // Each branch casts scope, composerArg and changedFlags to the types it needs, so
                // passing another kind's arguments fails with ClassCastException before anything
                // is drawn.
                ItemKey2 itemKey2 = (ItemKey2) scope;
                GapComposer sc2 = (GapComposer) composerArg;
                int intValue2 = (Integer) changedFlags;
                // getClass is called only to throw NullPointerException when the scope is null, so
                // a null scope stops the branch before any drawing.
                itemKey2.getClass();
                // The second argument is false only when bit 0 is clear and bit 4 is set:
                // changedFlags 16 gives 16 & 17 = 16 and so false, while 17 gives 17 and 0 gives
                // 0, both true; when R returns false the branch calls U instead of drawing.
                if (sc2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Passes the three captured values straight through, with 0 as the last
                    // argument.
                    AppUtils2.SortDropdown(option, list, function12, sc2, 0);
                } else {
                    sc2.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) first;
                SortingOption option2 = (SortingOption) capturedThis;
                SortingOption option1 = (SortingOption) second;
                RowItemScope rowScope = (RowItemScope) scope;
                GapComposer sc4 = (GapComposer) composerArg;
                int intValue4 = (Integer) changedFlags;
                rowScope.getClass();
                if (sc4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The option label text is drawn in every case; only the check mark below
                    // depends on the selection.
                    TextWidgets.text(s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, sc4, 0, 0, 131070);
                    // The two options are compared with ==, so the check mark appears only when
                    // both variables refer to the same object.
                    if (option2 == option1) {
                        // Each branch calls a0 with its own number and then p(false), so both
                        // paths issue the same pair of calls whether or not the icon is drawn.
                        sc4.a0(-1480967863);
                        SpacingProvider.current(sc4).getClass();
                        // A 10-wide spacer separates the label from the 24-sized check icon tinted
                        // with the theme's iconTint colour.
                        AppComposeUtils.spacer(sc4, SizeModifierFactory.width(ModifierCompanion.instance, 10.0F));
                        AdbVectorIcon checkIcon = CommonUtils.getCheckImageVector();
                        CaptionStyle captionStyle = TypographyProvider.current(sc4).caption;
                        SortIcon.icon(checkIcon, null, SizeModifierFactory.size(ModifierCompanion.instance, 24.0F), CacheFieldType.colors(sc4).iconTint, sc4, 48, 0);
                        sc4.p(false);
                    } else {
                        sc4.a0(-1480493129);
                        sc4.p(false);
                    }
                } else {
                    sc4.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list2 = (List) first;
                SortOption option3 = (SortOption) capturedThis;
                Function1 function13 = (Function1) second;
                ItemKey2 itemKey3 = (ItemKey2) scope;
                GapComposer sc5 = (GapComposer) composerArg;
                int intValue5 = (Integer) changedFlags;
                itemKey3.getClass();
                if (sc5.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The sort bar gets a modifier with 8 of vertical padding, followed by the
                    // option list, the current option and the change callback.
                    CookingUtils.SortBar(ModifierUtils.withVerticalPadding(sc5, ModifierCompanion.instance, 0.0F, 8.0F, 1), list2, option3, function13, sc5, 0);
                } else {
                    sc5.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FranchiseLandingResult landingResult = (FranchiseLandingResult) capturedThis;
                Function1 function = (Function1) second;
                Function1 function1 = (Function1) first;
                ItemKey2 itemKey = (ItemKey2) scope;
                GapComposer sc = (GapComposer) composerArg;
                int intValue = (Integer) changedFlags;
                itemKey.getClass();
                if (sc.R(intValue & 1, (intValue & 17) != 16)) {
                    // Note the swap: the callback stored in second is passed before the one stored
                    // in first, matching the order EpisodesRow expects.
                    AppUtils.EpisodesRow(landingResult.franchiseHorizontalLatestVideos, function, function1, sc, 0);
                } else {
                    sc.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 function14 = (Function1) second;
                ComposeAction action = (ComposeAction) capturedThis;
                OrganizeRecipeState recipeState = (OrganizeRecipeState) first;
                // Unlike the other kinds, this branch treats scope as a Boolean, composerArg as a
                // Long and changedFlags as a String; null for the Boolean or String throws at its
                // getClass call.
                Boolean flag = (Boolean) scope;
                flag.getClass();
                long longValue = ((Long) composerArg).longValue();
                String s2 = (String) changedFlags;
                s2.getClass();
                // The callback gets the long wrapped in a LongHolder before the nested action
                // runs; for render(true, 42L, "x") it receives LongHolder(42), then
                // action.render(true, recipeState.value, "x") follows, and an exception from the
                // callback means the nested action never runs.
                function14.invoke(new LongHolder(longValue));
                action.render(flag, recipeState.value, s2);
                return Unit.INSTANCE;
            }
            case 5: {
                ContentSource2 primarySource = (ContentSource2) capturedThis;
                Map map = (Map) first;
                ContentSource2 secondarySource = (ContentSource2) second;
                SettingsState settingsState = (SettingsState) scope;
                GapComposer sc3 = (GapComposer) composerArg;
                int intValue3 = (Integer) changedFlags;
                settingsState.getClass();
                if (sc3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    sc3.a0(-1159170296);
                    // The primary source is always drawn with AnimatedText, and the same map is
                    // handed to both text calls.
                    SharedUtils3.AnimatedText(primarySource, null, map, false, 0L, sc3, 0, 26);
                    sc3.p(false);
                    // The secondary line is optional: null skips StyledText and leaves only an
                    // empty a0 and p(false) pair.
                    if (secondarySource != null) {
                        sc3.a0(-1159045180);
                        SharedUtils3.StyledText(secondarySource, null, map, 0L, sc3, 0, 10);
                        sc3.p(false);
                    } else {
                        sc3.a0(-1158952924);
                        sc3.p(false);
                    }
                } else {
                    sc3.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int i = 2;
                ClickHandler clickHandler = (ClickHandler) capturedThis;
                PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel) first;
                Context context = (Context) second;
                ContentHolder2 holder = (ContentHolder2) scope;
                GapComposer sc7 = (GapComposer) composerArg;
                int intValue7 = (Integer) changedFlags;
                holder.getClass();
                // When bits 1 and 2 of the flags are both clear, 4 is added if f reports holder,
                // otherwise 2 (the local i); flags already carrying either bit keep them
                // unchanged.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= sc7.f(holder) ? 4 : i;
                }
                // This branch tests mask 19 against 18: flags 0 with f true become 4, and 4 & 19 =
                // 0 gives true, while flags 18 stay 18 and give false, so U is called.
                if (sc7.R(intValue7 & 1, (intValue7 & 19) != 18)) {
                    // The container's content is a nested lambda that captures holder,
                    // clickHandler, viewModel and context under tag 11.
                    ObfuscatedUtils.ThemedContainer(false, ComposableLambdaFactory.composableLambda(-213728562, sc7, new SwitchingComposeLambda(holder, clickHandler, viewModel, context, 11)), sc7, 48);
                } else {
                    sc7.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 function0 = (Function0) capturedThis;
                Function0 onManageFoldersClick = (Function0) first;
                MutableBoolState menuState = (MutableBoolState) second;
                SettingsState settingsState2 = (SettingsState) scope;
                GapComposer sc6 = (GapComposer) composerArg;
                int intValue6 = (Integer) changedFlags;
                settingsState2.getClass();
                if (sc6.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    androidx.compose.runtime.internal.a firstLabel = FolderMenuLabels.firstLabel;
                    // The first item's MenuItemClick (tag 1) wraps function0 and the menu state;
                    // it is rebuilt and stored through k0 when f reports function0 or the read
                    // value is ComposerConstants.empty, and otherwise the previously read object
                    // is reused.
                    boolean f = sc6.f(function0);
                    Object onFirstClick = sc6.O();
                    if (f || onFirstClick == ComposerConstants.empty) {
                        onFirstClick = new MenuItemClick(function0, menuState, 1);
                        sc6.k0(onFirstClick);
                    }
                    MenuItems.item(firstLabel, (Function0) onFirstClick, null, null, false, null, null, sc6, 6, 508);
                    TypographyProvider.current(sc6).getClass();
                    // A 1-high divider in the theme's divider colour sits between the two menu
                    // items.
                    AppUtils2.Divider(0.0F, 0, 6, 0L, sc6, ComposableLambdaFactory.background(SizeModifierFactory.height(ModifierCompanion.instance, 1.0F), CacheFieldType.colors(sc6).divider, PaddingSpec.rectangle));
                    androidx.compose.runtime.internal.a secondLabel = FolderMenuLabels.secondLabel;
                    // Same reuse rule as the first item, keyed on onManageFoldersClick, with
                    // MenuItemClick tag 2.
                    boolean f2 = sc6.f(onManageFoldersClick);
                    Object onManageClick = sc6.O();
                    if (f2 || onManageClick == ComposerConstants.empty) {
                        onManageClick = new MenuItemClick(onManageFoldersClick, menuState, 2);
                        sc6.k0(onManageClick);
                    }
                    MenuItems.item(secondLabel, (Function0) onManageClick, null, null, false, null, null, sc6, 6, 508);
                } else {
                    sc6.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SavedRecipesFragment fragment = (SavedRecipesFragment) capturedThis;
                CloseableSource source = (CloseableSource) first;
                MutableBoolState outerState = (MutableBoolState) second;
                RowItemScope rowScope2 = (RowItemScope) scope;
                GapComposer sc8 = (GapComposer) composerArg;
                int intValue8 = ((Integer) changedFlags).intValue();
                rowScope2.getClass();
                if (sc8.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Object stateSlot = sc8.O();
                    // The menu's open flag is created as a MutableBoolState holding false only
                    // when the read value is ComposerConstants.empty; later calls reuse that same
                    // state object, so its value carries over between renders.
                    if (stateSlot == ComposerConstants.empty) {
                        stateSlot = androidx.compose.runtime.e.k(Boolean.FALSE);
                        sc8.k0(stateSlot);
                    }
                    MutableBoolState menuExpanded = (MutableBoolState) stateSlot;
                    VerticalAlignment alignment = AlignmentDefaults.centerVertically;
                    // Row measuring with centered vertical alignment; its hash, locals and
                    // modifier are all read before e0 so they can be applied after the node is
                    // opened.
                    BoxPolicy rowPolicy = MeasurePolicyFactory.rowPolicy(PaddingSpec.start, alignment, sc8, 48);
                    int hashCode = Long.hashCode(sc8.T);
                    LocalMap localMap = sc8.l();
                    ModifierCompanion companion = ModifierCompanion.instance;
                    Modifier2 rowModifier = androidx.compose.ui.b.d(sc8, companion);
                    ComposeNodeCompanion.instance.getClass();
                    Function0 constructor = androidx.compose.ui.node.d.b;
                    // Opens the row; the e0 call then k or n0 depending on S, followed by the
                    // ComposerSetter calls for policy, locals, hash and modifier, is repeated for
                    // each nested box, and each opening is matched by a later p(true).
                    sc8.e0();
                    if (sc8.S) {
                        sc8.k(constructor);
                    } else {
                        sc8.n0();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.d.f;
                    ComposerSetter.set(sc8, rowPolicy, setPolicy);
                    Function2 setLocals = androidx.compose.ui.node.d.e;
                    ComposerSetter.set(sc8, localMap, setLocals);
                    Integer integer = hashCode;
                    Function2 setHash = androidx.compose.ui.node.d.g;
                    ComposerSetter.set(sc8, integer, setHash);
                    Function1 hashUpdater = androidx.compose.ui.node.d.h;
                    ComposerSetter.applyKeyHash(sc8, hashUpdater);
                    Function2 setModifier = androidx.compose.ui.node.d.d;
                    ComposerSetter.set(sc8, rowModifier, setModifier);
                    TypographyProvider.current(sc8).getClass();
                    Modifier2 shareSize = SizeModifierFactory.size(companion, 48.0F);
                    ZeroValue shareValue = new ZeroValue(0);
                    // The 48-sized share box combines its size with a ScreenComposable that
                    // captures a ZeroValue and the fragment.
                    Modifier2 shareModifier = androidx.compose.ui.b.b(shareSize, new ScreenComposable(3, shareValue, fragment));
                    BoxLayoutPolicy sharePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.center, false);
                    int hashCode1 = Long.hashCode(sc8.T);
                    LocalMap localMap1 = sc8.l();
                    Modifier2 shareMaterialized = androidx.compose.ui.b.d(sc8, shareModifier);
                    // Opens the centered share box, which is closed by the p(true) right after its
                    // icon.
                    sc8.e0();
                    if (sc8.S) {
                        sc8.k(constructor);
                    } else {
                        sc8.n0();
                    }
                    ComposerSetter.set(sc8, sharePolicy, setPolicy);
                    ComposerSetter.set(sc8, localMap1, setLocals);
                    ModifierUtils.setCompositeKeyHash(hashCode1, sc8, setHash, sc8, hashUpdater);
                    NodeSetters.setModifier(sc8, shareMaterialized, setModifier, sc8);
                    // The share icon has 2 of padding in the third padding position, with the rest
                    // left at 0.
                    Modifier2 shareIconPadding = PaddingSpec.padding(companion, 0.0F, 0.0F, 2.0F, 0.0F, 11);
                    IconComposables.iconPainter(PainterResources.load(R.drawable.ic_share_small, 0, sc8),
                            ComposeUtils.string(R.string.folder_share_icon_content_description, sc8), shareIconPadding, 0L, sc8, 8,
                            8);
                    sc8.p(true);
                    // Opens the top-start box that holds both the more button and the folder menu;
                    // it is closed by the first of the two trailing p(true) calls.
                    BoxLayoutPolicy menuBoxPolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.topStart, false);
                    int hashCode2 = Long.hashCode(sc8.T);
                    LocalMap localMap2 = sc8.l();
                    Modifier2 menuBoxModifier = androidx.compose.ui.b.d(sc8, companion);
                    sc8.e0();
                    if (sc8.S) {
                        sc8.k(constructor);
                    } else {
                        sc8.n0();
                    }
                    ComposerSetter.set(sc8, menuBoxPolicy, setPolicy);
                    ComposerSetter.set(sc8, localMap2, setLocals);
                    ModifierUtils.setCompositeKeyHash(hashCode2, sc8, setHash, sc8, hashUpdater);
                    ComposerSetter.set(sc8, menuBoxModifier, setModifier);
                    TypographyProvider.current(sc8).getClass();
                    Modifier2 moreSize = SizeModifierFactory.size(companion, 48.0F);
                    ZeroValue moreValue = new ZeroValue(0);
                    // The more button's modifier captures the same menuExpanded state, so it and
                    // the toggle below act on one flag.
                    Modifier2 moreModifier = androidx.compose.ui.b.b(moreSize, new ReadException(moreValue, menuExpanded, 2));
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object toggleSlot = sc8.O();
                    // The StateUpdater is created only once, with no change check, which works
                    // because menuExpanded itself is the same object on every call.
                    if (toggleSlot == ComposerConstants.empty) {
                        toggleSlot = new StateUpdater(menuExpanded, 2);
                        sc8.k0(toggleSlot);
                    }
                    Modifier2 toggledModifier = ModifierExtensions.withState(moreModifier, expanded, (Function1) toggleSlot);
                    BoxLayoutPolicy morePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.centerStart, false);
                    int hashCode3 = Long.hashCode(sc8.T);
                    LocalMap localMap3 = sc8.l();
                    Modifier2 moreMaterialized = androidx.compose.ui.b.d(sc8, toggledModifier);
                    // Opens the centered-start box for the more icon, closed by the p(true) after
                    // iconVector.
                    sc8.e0();
                    if (sc8.S) {
                        sc8.k(constructor);
                    } else {
                        sc8.n0();
                    }
                    ComposerSetter.set(sc8, morePolicy, setPolicy);
                    ComposerSetter.set(sc8, localMap3, setLocals);
                    ModifierUtils.setCompositeKeyHash(hashCode3, sc8, setHash, sc8, hashUpdater);
                    NodeSetters.setModifier(sc8, moreMaterialized, setModifier, sc8);
                    Modifier2 moreIconPadding = PaddingSpec.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    LabelStyle labelStyle = TypographyProvider.current(sc8).label;
                    Modifier2 moreIconModifier = SizeModifierFactory.size(moreIconPadding, 24.0F);
                    // The vertical "more" icon is built once and cached.
                    AdbVectorIcon moreIcon = MoreVertIcon.cached;
                    if (moreIcon == null) {
                        // Viewport and size are both 24 by 24, matching the 24 size applied to the
                        // icon modifier.
                        VectorBuilder builder = new VectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList emptyPath = VectorDefaults.emptyPath;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathCommands path = new PathCommands(1);
                        // Each of the three closed subpaths is a radius-2 circle at x 12: starting
                        // at (12, 8), the curve offset (2, -2) ends at (14, 6), then (12, 4), (10,
                        // 6) and back to (12, 8), centering the first dot at y 6; the next two
                        // start at y 10 and 16, centering them at 12 and 18.
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        moreIcon = builder.build();
                        MoreVertIcon.cached = moreIcon;
                    }
                    IconComposables.iconVector(moreIcon, ComposeUtils.string(R.string.more_three_dots_icon_description, sc8), moreIconModifier, 0L, sc8, 0, 8);
                    sc8.p(true);
                    // The open flag is read again here so the folder menu shows whatever
                    // menuExpanded holds after the button above was set up.
                    boolean menuVisible = (Boolean) menuExpanded.getValue();
                    boolean h1 = sc8.h(fragment);
                    Object shareSlot = sc8.O();
                    // The share action (FragmentAction tag 3) is rebuilt when h reports the
                    // fragment or nothing has been stored yet.
                    if (h1 || shareSlot == ComposerConstants.empty) {
                        shareSlot = new FragmentAction(fragment, 3);
                        sc8.k0(shareSlot);
                    }
                    Function0 onShare = (Function0) shareSlot;
                    // The source action is rebuilt when either the fragment or the source is
                    // reported; outerState is captured but not part of this check, so a new
                    // outerState alone keeps the earlier action.
                    boolean changed = sc8.h(fragment) | sc8.f(source);
                    Object sourceSlot = sc8.O();
                    if (changed || sourceSlot == ComposerConstants.empty) {
                        sourceSlot = new TripleCaptureAction(fragment, source, outerState, 14);
                        sc8.k0(sourceSlot);
                    }
                    Function0 onSourceAction = (Function0) sourceSlot;
                    Object dismissSlot = sc8.O();
                    // The dismiss action wraps only menuExpanded, so it is built once and reused
                    // on every later call.
                    if (dismissSlot == ComposerConstants.empty) {
                        dismissSlot = new StateAction(menuExpanded, 11);
                        sc8.k0(dismissSlot);
                    }
                    Function0 onDismiss = (Function0) dismissSlot;
                    boolean h2 = sc8.h(fragment);
                    Object lastSlot = sc8.O();
                    if (h2 || lastSlot == ComposerConstants.empty) {
                        lastSlot = new FragmentAction(fragment, 4);
                        sc8.k0(lastSlot);
                    }
                    // The four actions go in as share, source, dismiss and, last, the
                    // FragmentAction with tag 4; the first and only argument left null is the
                    // modifier-like leading parameter.
                    FolderComposables.folderMenu(null, menuVisible, false, onShare,
                            onSourceAction, onDismiss, null, (Function0) lastSlot, sc8, 196992, 65);
                    // These two p(true) calls close the menu box and then the outer row, in that
                    // order.
                    sc8.p(true);
                    sc8.p(true);
                } else {
                    sc8.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List list3 = (List) first;
                androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) capturedThis;
                androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) second;
                ItemKey2 itemKey4 = (ItemKey2) scope;
                GapComposer sc12 = (GapComposer) composerArg;
                int intValue9 = ((Integer) changedFlags).intValue();
                itemKey4.getClass();
                if (sc12.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The tab bar receives the tab list together with the pager state and the lazy
                    // list state.
                    SearchLandingTabsKt.SearchLandingTabBar(null, list3, pagerState, listState, sc12, 0);
                } else {
                    sc12.U();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Presenter presenter = (Presenter) capturedThis;
                LoadedHomeState homeState = (LoadedHomeState) first;
                Function1 function15 = (Function1) second;
                LayoutOwner layoutOwner = (LayoutOwner) scope;
                GapComposer sc14 = (GapComposer) composerArg;
                int intValue10 = (Integer) changedFlags;
                layoutOwner.getClass();
                if (sc14.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The click modifier is built from presenter.query, and the dropdown lists the
                    // loaded home items.
                    Modifier2 searchModifier = SearchResultsPageKt.ClickModifier(6, sc14, ModifierCompanion.instance, presenter.query);
                    List items = homeState.items;
                    boolean changed2 = sc14.f(presenter) | sc14.f(function15);
                    Object obj2 = sc14.O();
                    // The item lambda (ComposeContentLambda3 tag 23) is rebuilt when f reports
                    // either the presenter or the callback, since it captures both.
                    if (changed2 || obj2 == ComposerConstants.empty) {
                        obj2 = new ComposeContentLambda3(23, presenter, function15);
                        sc14.k0(obj2);
                    }
                    CommonUtils.DropdownMenuList(items, (Function2) obj2, searchModifier, sc14, 0);
                } else {
                    sc14.U();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CookTimeFilters filters = (CookTimeFilters) capturedThis;
                SearchResultsSort sort = (SearchResultsSort) first;
                Function1 function16 = (Function1) second;
                LayoutOwner layoutOwner2 = (LayoutOwner) scope;
                GapComposer sc15 = (GapComposer) composerArg;
                int intValue11 = (Integer) changedFlags;
                layoutOwner2.getClass();
                if (sc15.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Integer totalCount = filters.totalCount;
                    // The count shown prefers filters.totalCount and falls back to the number of
                    // loaded results: totalCount null with 7 results shows 7, while totalCount 120
                    // with 20 loaded shows 120.
                    SearchResultsPageKt.ResultsCountHeader(totalCount != null ? totalCount.intValue() : filters.results.size(), false, sort, function16, null, false, sc15, 48, 48);
                } else {
                    sc15.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CookTimeFilters filters2 = (CookTimeFilters) capturedThis;
                Function2 function17 = (Function2) first;
                Function2 function2 = (Function2) second;
                LayoutOwner layoutOwner3 = (LayoutOwner) scope;
                GapComposer sc16 = (GapComposer) composerArg;
                int intValue12 = (Integer) changedFlags;
                layoutOwner3.getClass();
                if (sc16.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The carousel fills the full width and shows the filtered results with the
                    // SAVE icon type and a CarouselShape built with true.
                    Modifier2 carouselModifier = SizeModifierFactory.fillMaxWidth(ModifierCompanion.instance, 1.0F);
                    List results = filters2.results;
                    CarouselItemIconType type = CarouselItemIconType.SAVE;
                    CarouselShape shape = new CarouselShape(true);
                    Object keySlot = sc16.O();
                    // KeyFunction(9) and IndexedAction(22) capture nothing from this call, so each
                    // is created only when the read value is ComposerConstants.empty and reused
                    // afterwards.
                    if (keySlot == ComposerConstants.empty) {
                        keySlot = new KeyFunction(9);
                        sc16.k0(keySlot);
                    }
                    Function2 function22 = (Function2) keySlot;
                    Object actionSlot = sc16.O();
                    if (actionSlot == ComposerConstants.empty) {
                        actionSlot = new IndexedAction(22);
                        sc16.k0(actionSlot);
                    }
                    CacheFieldType.recipeCarousel(carouselModifier, function22, (Function0) actionSlot, function17, function2, results, 0.0F, 0.0F, type, shape, sc16, 102236598, 0, 1152);
                } else {
                    sc16.U();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SearchResultsSort sort3 = (SearchResultsSort) capturedThis;
                Function1 function18 = (Function1) second;
                MutableBoolState sortMenuState = (MutableBoolState) first;
                SettingsState settingsState3 = (SettingsState) scope;
                GapComposer sc13 = (GapComposer) composerArg;
                int intValue13 = (Integer) changedFlags;
                settingsState3.getClass();
                if (sc13.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // One menu item is emitted per SearchResultsSort entry, in entry order, each
                    // labelled with the string from getSortLabelRes.
                    for (SearchResultsSort sort2 : (Iterable<SearchResultsSort>) (EnumValues) SearchResultsSort.entries) {
                        String s3 = ComposeUtils.string(RecipeDetailFieldsHelper.getSortLabelRes(sort2), sc13);
                        // The semantics lambda depends on this entry and the current sort, so d is
                        // given both ordinals and a change in either rebuilds the ActionDispatcher
                        // (tag 27).
                        boolean c4 = sc13.d(sort2.ordinal()) | sc13.d(sort3.ordinal());
                        Object semanticsSlot = sc13.O();
                        if (c4 || semanticsSlot == ComposerConstants.empty) {
                            semanticsSlot = new ActionDispatcher(27, sort2, sort3);
                            sc13.k0(semanticsSlot);
                        }
                        Modifier2 sb15 = ClickableHelper.semantics(ModifierCompanion.instance, false, (Function1) semanticsSlot);
                        androidx.compose.runtime.internal.a label = ComposableLambdaFactory.composableLambda(1276084952, sc13, new ComposeBlockLambda(s3, 11));
                        // The click action also depends on the callback, so function18 is added to
                        // the check; sortMenuState is captured but not checked, as it is expected
                        // to stay the same object.
                        boolean e14 = sc13.d(sort2.ordinal()) | sc13.d(sort3.ordinal()) | sc13.f(function18);
                        Object clickSlot = sc13.O();
                        if (e14 || clickSlot == ComposerConstants.empty) {
                            clickSlot = new LambdaAction(sort2, sort3, function18, sortMenuState, 6);
                            sc13.k0(clickSlot);
                        }
                        // The trailing lambda (tag 24) gets both the entry and the current sort,
                        // so it can tell the selected entry from the others.
                        MenuItems.item(label, (Function0) clickSlot, sb15, ComposableLambdaFactory.composableLambda(1328376540, sc13, new ComposeContentLambda3(24, sort2, sort3)), false,
                                null, null, sc13, 24582, 488);
                    }
                } else {
                    sc13.U();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TopicGridState gridState = (TopicGridState) capturedThis;
                TopicGridSort sort4 = (TopicGridSort) first;
                Binder2 binder = (Binder2) second;
                LayoutOwner layoutOwner4 = (LayoutOwner) scope;
                GapComposer sc17 = (GapComposer) composerArg;
                int intValue14 = (Integer) changedFlags;
                layoutOwner4.getClass();
                if (sc17.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // The label gets the grid's total, the current sort and the binder's
                    // onSortChange callback.
                    TagComposablesKt.RecipeCountLabel(null, gridState.total, sort4, binder.onSortChange, sc17, 3072);
                } else {
                    sc17.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                CollectionVideoPackage videoPackage = (CollectionVideoPackage) capturedThis;
                VideoCarouselState carouselState = (VideoCarouselState) first;
                VideoPlaybackHandler playbackHandler = (VideoPlaybackHandler) second;
                LayoutOwner layoutOwner5 = (LayoutOwner) scope;
                GapComposer sc18 = (GapComposer) composerArg;
                int intValue15 = (Integer) changedFlags;
                layoutOwner5.getClass();
                if (sc18.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // The video package gets 24 of vertical padding plus the package, carousel
                    // state and playback handler.
                    VideoPackageComposables.videoPackage(ModifierUtils.withVerticalPadding(sc18, ModifierCompanion.instance, 0.0F, 24.0F, 1), videoPackage, carouselState, playbackHandler, sc18, 0);
                } else {
                    sc18.U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores obj in selector, the Function1 in second and obj2 in first, so callers must pass the
     * callback as the second argument regardless of the kind.
     */
    public ComposeLambda5(Object obj, Function1 function1, Object obj2, int i) {
        this.kind = i;
        this.selector = obj;
        this.second = function1;
        this.first = obj2;
    }

    /**
     * Stores the three objects in first, selector, second order, unlike the other constructors.
     */
    public ComposeLambda5(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.first = obj;
        this.selector = obj2;
        this.second = obj3;
    }

    /**
     * Stores the three objects in selector, first, second order; kind comes last here but first in
     * the previous constructor.
     */
    public ComposeLambda5(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.selector = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Only this constructor fixes kind to 4, storing the callback in second, the nested action in
     * selector and the recipe state in first.
     */
    public ComposeLambda5(Function1 function1, ComposeAction composeAction, OrganizeRecipeState organizeRecipeState) {
        this.kind = 4;
        this.second = function1;
        this.selector = composeAction;
        this.first = organizeRecipeState;
    }
}
