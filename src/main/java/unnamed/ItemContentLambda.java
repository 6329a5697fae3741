/*
 * One item-content lambda whose behaviour is chosen by kind: 0 shows an autocomplete suggestion, 1
 * a recent search, 2 a titled pager item styled by selection, and any other value a carousel card.
 * invoke receives a scope, an index into items, a composer and a changed bitmask. It builds a
 * dirty mask from these, then either composes the item at that index or takes the composer's U()
 * path. extra and callback are untyped and each branch casts them, so the objects passed in must
 * match what the chosen kind expects.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ItemContentLambda implements ComposableItemContent {

    /**
     * 0, 1 and 2 each select their own branch. Every other value, not only 3, falls through to the
     * carousel card branch.
     */
    public final int kind;

    public final List items;
    public final Object extra;
    public final Object callback;

    public ItemContentLambda(List items, Object extra, Object callback, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixes kind at 1 and stores onSuggestion in callback and onSearch in extra. The four-argument
     * constructor lists extra before callback, so watch the order when switching between the two.
     * Case 1 passes callback and then extra to RecentSearchItem.
     */
    public ItemContentLambda(List suggestions, Function1 onSuggestion, Function1 onSearch) {
        this.kind = 1;
        this.items = suggestions;
        this.callback = onSuggestion;
        this.extra = onSearch;
    }

    @Override
    public Object invoke(Object in1, Object in2, Object in3, Object in4) {
        EmptyMarker empty = ComposerCompanion.EMPTY;
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) in1;
                int index = ((Number) in2).intValue();
                Composer composerParam = (Composer) in3;
                int changed = ((Number) in4).intValue();
                // Compute which parameters changed since the last composition.
                int dirty;
                // Mask 6 holds the scope's status and mask 0x30 the index's. A field is filled in
                // only when the caller left its bits at zero: f(scope) chooses 4 or 2, and
                // d(index) chooses 0x20 or 0x10. Bits the caller supplied are kept as they are.
                if ((changed & 6) == 0) {
                    dirty = changed | (((GapComposer) composerParam).f(scope) ? 0x4 : 0x2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((GapComposer) composerParam).d(index) ? 0x20 : 0x10;
                }
                GapComposer composer = (GapComposer) composerParam;
                // Example: changed 0x80 with f and d both false gives dirty 0x82 and then 0x92.
                // Since 0x92 & 0x93 equals 0x92, the second argument to R is false and U() runs
                // instead of the content. If f returns true, dirty becomes 0x94, which masks to
                // 0x90, and the content branch runs. Bit 1 of dirty is passed separately as the
                // first argument.
                if (composer.R(dirty & 1, (dirty & 0x93) != 0x92)) {
                    // index must lie within items, otherwise List.get throws
                    // IndexOutOfBoundsException. The element must be an AutocompleteSuggestion.
                    AutocompleteSuggestion suggestion = (AutocompleteSuggestion) this.items.get(index);
                    composer.a0(-1594644852);
                    // For kind 0, extra must be a String and callback a Function1. Any other type
                    // fails with ClassCastException at this call.
                    AppUtils2.AutocompleteSuggestItem(null, (String) this.extra, suggestion, (Function1) this.callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope scope = (ItemScope) in1;
                int index = ((Number) in2).intValue();
                Composer composerParam = (Composer) in3;
                int changed = ((Number) in4).intValue();
                int dirty;
                // The dirty-mask steps are repeated unchanged in all four branches, so a change to
                // the bit layout has to be made in each of them.
                if ((changed & 6) == 0) {
                    dirty = changed | (((GapComposer) composerParam).f(scope) ? 0x4 : 0x2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((GapComposer) composerParam).d(index) ? 0x20 : 0x10;
                }
                GapComposer composer = (GapComposer) composerParam;
                if (composer.R(dirty & 1, (dirty & 0x93) != 0x92)) {
                    // For kind 1, items holds the query strings themselves.
                    String query = (String) this.items.get(index);
                    composer.a0(1030364119);
                    DeviceUiUtils.RecentSearchItem(query, (Function1) this.callback, (Function1) this.extra, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // For kind 2, extra is cast before the dirty check, so a wrong type fails even
                // when the content would be skipped. Its d.a() result is compared with index to
                // decide selection.
                androidx.compose.foundation.pager.d pagerState = (androidx.compose.foundation.pager.d) this.extra;
                ItemScope scope = (ItemScope) in1;
                int index = ((Number) in2).intValue();
                Composer composerParam = (Composer) in3;
                int changed = ((Number) in4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((GapComposer) composerParam).f(scope) ? 0x4 : 0x2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((GapComposer) composerParam).d(index) ? 0x20 : 0x10;
                }
                GapComposer composer = (GapComposer) composerParam;
                if (composer.R(dirty & 1, (dirty & 0x93) != 0x92)) {
                    TitledItem item = (TitledItem) this.items.get(index);
                    composer.a0(-1309329974);
                    // Example: if d.a() returns 2, only the item at index 2 is composed as
                    // selected, and indices 0, 1, 3 and so on are not.
                    final boolean selected = index == pagerState.d.a();
                    boolean selectedChanged = composer.g(selected);
                    Object remembered = composer.O();
                    // A new SelectedChangeHandler(1, selected) is created and stored with k0 only
                    // when g(selected) returns true or O() returned the EMPTY marker. Otherwise
                    // the stored object is reused as the click handler.
                    if (selectedChanged || remembered == empty) {
                        remembered = new SelectedChangeHandler(1, selected);
                        composer.k0(remembered);
                    }
                    Function1 selectionHandler = (Function1) remembered;
                    Modifier modifier = ClickableHelper.clickable(ModifierCompanion.INSTANCE, false, selectionHandler);
                    ComposeBlock block = new ComposeBlock(4);
                    Modifier composedModifier = androidx.compose.ui.b.b(modifier,
                            new ComposeBlock2(block, (LaunchScope) this.callback, pagerState, index, 1));
                    ThemeProvider.current(composer);
                    ThemeProvider.current(composer);
                    ThemeProvider.current(composer);
                    Modifier paddedModifier = LayoutFactory.padding(composedModifier, 2.0F, 0.0F, 2.0F, 8.0F, 2);
                    String title = item.title;
                    TextStyle bodyText = AppTheme.typography(composer).bodyText;
                    long textPrimary = ThemeAccessor.current(composer).textPrimary;
                    long textSecondary = ThemeAccessor.current(composer).textSecondary;
                    long accentColor = ThemeAccessor.current(composer).accent.color;
                    // Only the font weight depends on selected: SELECTED for the current index and
                    // UNSELECTED otherwise. The text and accent colors are read from
                    // ThemeAccessor.current each time this branch runs.
                    TextStyle textStyle = TextStyle.copy(bodyText, 0L, textPrimary,
                            selected ? AppFontWeights.SELECTED : AppFontWeights.UNSELECTED, null, accentColor, 0,
                            textSecondary, null, null, 16646009);
                    SafeContentInfo.show(title, paddedModifier, AppTheme.colors(composer).contentColor, null, 0L, null, null,
                            0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114680);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                CarouselItemScope scope = (CarouselItemScope) in1;
                int index = ((Number) in2).intValue();
                Composer composerParam = (Composer) in3;
                int changed = ((Number) in4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((GapComposer) composerParam).f(scope) ? 0x4 : 0x2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((GapComposer) composerParam).d(index) ? 0x20 : 0x10;
                }
                GapComposer composer = (GapComposer) composerParam;
                if (composer.R(dirty & 1, (dirty & 0x93) != 0x92)) {
                    RealCard card = (RealCard) this.items.get(index);
                    composer.a0(1885201071);
                    Object remembered = composer.O();
                    // Unlike case 2 there is no key check here. NoOpFunction.INSTANCE is stored
                    // the first time the slot is EMPTY, and afterwards whatever O() returns is
                    // used as onClick.
                    if (remembered == empty) {
                        remembered = NoOpFunction.INSTANCE;
                        composer.k0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // For the carousel branch, extra and callback must both be Function2.
                    // CardActionBinder binds each one to the card, and each result is wrapped with
                    // the boxed index in IndexedAction(6, …), so both actions carry the item's
                    // position.
                    BoundCardAction extraAction = CardActionBinder.bind(card, (Function2) this.extra);
                    Integer boxedIndex = index;
                    IndexedAction extraIndexedAction = new IndexedAction(6, extraAction, boxedIndex);
                    BoundCardAction callbackAction = CardActionBinder.bind(card, (Function2) this.callback);
                    Integer boxedIndex2 = index;
                    CarouselItemButton.show(null, card, onClick, extraIndexedAction,
                            new IndexedAction(6, callbackAction, boxedIndex2), CarouselItemIconType.SAVE, null,
                            IndexHolder.of(index), false, null, composer, 196992, 833);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
