/*
 * Composable body for a season dropdown, run in one of two modes fixed by the constructor used.
 * Mode 0 draws the anchor row, a label for seasonNumber beside an icon turned by the expanded
 * state, then the dropdown menu, whose content is a mode 1 instance sharing the same seasons,
 * callback and state. Mode 1 draws one menu item per entry of seasons.groups, numbered from the
 * group count down to 1. Both modes ask the composer's R whether to emit, and keep their callbacks
 * in composer slots.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class SeasonListLambda implements ComposableFunction32 {

    public final int kind;

    public final SeasonsState seasons;

    public final Function1 onSelected;

    /**
     * Shown in the anchor label and handed, with each item's own number, to that item's semantics
     * and label lambdas.
     */
    public final int seasonNumber;

    /**
     * Boolean state that sets the menu's open flag and the icon turn, and goes to the dismiss and
     * select actions.
     */
    public final MutableState expanded;

    /**
     * Mode 1 constructor, used by mode 0 to build the menu content.
     */
    public SeasonListLambda(SeasonsState seasonsState, int i, Function1 function1, MutableState mutableState) {
        this.kind = 1;
        this.seasons = seasonsState;
        this.seasonNumber = i;
        this.onSelected = function1;
        this.expanded = mutableState;
    }

    public SeasonListLambda(int i, MutableState mutableState, SeasonsState seasonsState, Function1 function1) {
        this.kind = 0;
        this.seasonNumber = i;
        this.expanded = mutableState;
        this.seasons = seasonsState;
        this.onSelected = function1;
    }

    /**
     * scope is cast to DropdownBoxScope in mode 0 and SettingsState in mode 1; changedArg holds
     * the change bits used for skipping and forwarded to the menu.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ModifierCompanion companion;
        ComposerEmptyMarker composerEmptyMarker;
        Function1 function1;
        int number;
        SeasonsState seasonsState;
        int i2 = this.kind;
        companion = ModifierCompanion.instance;
        composerEmptyMarker = ComposeDefaults2.empty;
        MutableState mutableState = this.expanded;
        function1 = this.onSelected;
        number = this.seasonNumber;
        seasonsState = this.seasons;
        switch (i2) {
            case 0:
                DropdownBoxScope boxScope = (DropdownBoxScope) scope;
                Composer composerParam = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When bits 2 and 4 are both clear, ORs in 4 if the check on boxScope returns true
                // and 2 if not; bit 8 picks h over f as that check.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0
                            ? ((GapComposer) composerParam).f(boxScope)
                            : ((GapComposer) composerParam).h(boxScope)) ? 4 : 2;
                }
                // The R gate below gets false as its second argument only when bits 2 and 16 are
                // set and bit 1 clear: changed 18 gives 18 & 19 = 18, while 20 gives 16 and passes
                // true.
                GapComposer gapComposer = (GapComposer) composerParam;
                // Skips the content when nothing it reads has changed.
                if (gapComposer.R(changed & 1, (changed & 19) != 18)) {
                    Modifier anchorModifier = DropdownBoxScope.menuAnchor(boxScope);
                    ThemeProvider.current(gapComposer);
                    BoxPolicy measurePolicy = MeasurePolicyFactory.create(new SpacedArrangement(6.0f, true, new LogUtil(11)), AlignmentDefaults.defaultAlignment, gapComposer, 48);
                    // Long.hashCode XORs the two 32-bit halves of T, e.g. 0x100000002 gives 1 ^ 2
                    // = 3.
                    int compositeHash = Long.hashCode(gapComposer.T);
                    CompositionLocalMap localMap = gapComposer.l();
                    Modifier materializedModifier = androidx.compose.ui.b.d(gapComposer, anchorModifier);
                    Function0 nodeFactory = androidx.compose.ui.node.d.b;
                    gapComposer.e0();
                    // k gets the node factory only when S is set, otherwise n0 runs; the property
                    // setters below follow in both cases.
                    if (gapComposer.S) {
                        gapComposer.k(nodeFactory);
                    } else {
                        gapComposer.n0();
                    }
                    ComposeCompat.set(gapComposer, measurePolicy, androidx.compose.ui.node.d.f);
                    ComposeCompat.set(gapComposer, localMap, androidx.compose.ui.node.d.e);
                    ComposeCompat.set(gapComposer, compositeHash, androidx.compose.ui.node.d.g);
                    ComposeCompat.runSetter(gapComposer, androidx.compose.ui.node.d.h);
                    ComposeCompat.set(gapComposer, materializedModifier, androidx.compose.ui.node.d.d);
                    // Formats the season_number resource with seasonNumber as its only argument.
                    String seasonLabel = RecentlyViewedCarousel.formattedString(R.string.season_number, new Object[]{number}, gapComposer);
                    TextStyle textStyle = AppTheme.typography(gapComposer).body;
                    ContentHost.text(
                            seasonLabel,
                            null,
                            AppTheme.colors(gapComposer).content,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            gapComposer,
                            0,
                            0,
                            131066);
                    DimensionLocals.current(gapComposer);
                    // The size-16 icon turns 180 degrees while expanded holds true and 0
                    // otherwise.
                    Modifier rotatedModifier = ModifierTransforms.rotate(
                            ModifierBuilder.size(companion, 16.0f),
                            ((Boolean) mutableState.getValue()).booleanValue() ? 180.0f : 0.0f);
                    SortIcon.icon(
                            ContentInvalidator.painterResource(R.drawable.ic_season_dropdown, 0, gapComposer),
                            RecentlyViewedCarousel.string(R.string.dropdown_seasons, gapComposer),
                            rotatedModifier,
                            AppTheme.colors(gapComposer).content,
                            gapComposer,
                            8,
                            0);
                    gapComposer.p(true);
                    Modifier backgroundModifier = ComposableLambdaFactory.background(companion, AppTheme.colors(gapComposer).background, LayoutFactory.defaultShape);
                    DimensionLocals.current(gapComposer);
                    Modifier menuModifier = ModifierBuilder.widthIn(
                            backgroundModifier,
                            140.0f,
                            0.0f,
                            2);
                    boolean isExpanded = ((Boolean) mutableState.getValue()).booleanValue();
                    // A new StateLambda is made only when O returns the empty marker; otherwise
                    // whatever O returns serves as the dismiss callback.
                    Object dismissAction = gapComposer.O();
                    if (dismissAction == composerEmptyMarker) {
                        dismissAction = new StateLambda(mutableState, 29);
                        gapComposer.k0(dismissAction);
                    }
                    // The last argument moves change bits 2, 4 and 8 up to 16, 32 and 64 and adds
                    // 6: changed 4 gives (32 & 112) | 6 = 38.
                    boxScope.dropdownMenu(
                            isExpanded,
                            (Function0) dismissAction,
                            menuModifier,
                            null,
                            false,
                            null,
                            0L,
                            0.0f,
                            ComposableLambdaFactory.composableLambda(985678163, gapComposer, new SeasonListLambda(
                                    seasonsState,
                                    number,
                                    function1,
                                    mutableState)),
                            gapComposer,
                            48,
                            (changed << 3) & 112 | 6);
                } else {
                    gapComposer.U();
                }
                return Unit.INSTANCE;
            default:
                SettingsState settingsState = (SettingsState) scope;
                Composer composer3 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                // Same gate as mode 0 with mask 17: changed2 16 gives false, 17 gives true.
                if (((GapComposer) composer3).R(changed2 & 1, (changed2 & 17) != 16)) {
                    int index = 0;
                    for (Object item : seasonsState.groups) {
                        int nextIndex = index + 1;
                        // index goes negative only after the int overflows, which is handed to
                        // throwIndexOverflow.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        List group = (List) item;
                        // With 3 groups the loop yields seasons 3, 2 and 1 in list order.
                        int season = seasonsState.groups.size() - index;
                        GapComposer gapComposer3 = (GapComposer) composer3;
                        Modifier rowModifier = ComposableLambdaFactory.background(ModifierBuilder.fillMaxWidth(companion, 1.0f), ((AppColors) gapComposer3.j(LocalColors.local)).background, LayoutFactory.defaultShape);
                        // Single | makes both d calls run on every pass; the semantics lambda is
                        // rebuilt when either returns true or O gives the empty marker.
                        boolean seasonChanged = gapComposer3.d(season) | gapComposer3.d(number);
                        Object semanticsAction = gapComposer3.O();
                        if (seasonChanged || semanticsAction == composerEmptyMarker) {
                            semanticsAction = new SeasonSemanticsLambda(season, number);
                            gapComposer3.k0(semanticsAction);
                        }
                        Modifier itemModifier = ClickableHelper.modify(rowModifier, false, (Function1) semanticsAction);
                        androidx.compose.runtime.internal.a itemText = ComposableLambdaFactory.composableLambda(1037949610, gapComposer3, new ComposableLambda(season, 2));
                        // Same caching rule for the select action, keyed on f for the callback and
                        // d for season.
                        boolean actionChanged = gapComposer3.f(function1) | gapComposer3.d(season);
                        Object selectAction = gapComposer3.O();
                        if (actionChanged || selectAction == composerEmptyMarker) {
                            selectAction = new IndexedAction(function1, season, mutableState, 2);
                            gapComposer3.k0(selectAction);
                        }
                        // Each item gets a text lambda for its season and a second lambda built
                        // from season and seasonNumber.
                        MenuItems.dropdownItem(itemText, (Function0) selectAction, itemModifier, ComposableLambdaFactory.composableLambda(-507118298, gapComposer3, new SeasonItemLabel(season, number)), false, null, null, gapComposer3, 24582, 488);
                        index = nextIndex;
                    }
                } else {
                    ((GapComposer) composer3).U();
                }
                return Unit.INSTANCE;
        }
    }
}
