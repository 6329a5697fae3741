/*
 * Item-content lambda for lazy lists and grids that renders the item at a given index. kind
 * selects one of four layouts: text rows (0), filter category headers followed by a
 * divider-colored background (1), comments followed by a divider (2), and recipe or folder
 * carousel cards (any other value). The field names fit only some layouts; each branch casts
 * selectedIds, onSelect and title to the type it expects, so mixing one kind with another kind's
 * arguments fails at the cast. Every branch first completes the flags from the key and index, then
 * either calls U or renders.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.coreui.helpers.CarouselItemIconType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements ComposableItemContent {

    /**
     * Selects the invoke branch: 0, 1, 2, or any other value for the carousel. Only the first
     * constructor takes it from the caller.
     */
    public final int kind;

    /**
     * Indexed by the item index passed to invoke. Elements are TextItem, ValueHolder2,
     * CommentEntry or CarouselEntry, depending on kind.
     */
    public final List items;
    /**
     * A list whose last index marks the spacer row (kind 0), a set of selected ids (1), a comment
     * composable (2), or an ItemRange supplying the start offset (carousel).
     */
    public final Object selectedIds;
    public final Function1 onItemClick;
    /**
     * A list checked for emptiness (kind 0), a one-argument callback (1 and 2), or a two-argument
     * callback bound to recipe cards (carousel).
     */
    public final Object onSelect;
    /**
     * A String title (kinds 0 and 2), a one-argument callback (1), or a two-argument callback
     * bound to recipe cards (carousel).
     */
    public final Object title;

    /**
     * kind comes from the caller. Kinds 1 and 2 can only be built here, and they cast items back
     * to ArrayList.
     */
    public ListItemContent(ArrayList arrayList, Object obj, Function1 function1, Function1 function12, Object obj2, int i) {
        this.kind = i;
        this.items = arrayList;
        this.selectedIds = obj;
        this.onItemClick = function1;
        this.onSelect = function12;
        this.title = obj2;
    }

    /**
     * Text-row layout: list2's size picks which row gets the trailing spacer, and the spacer
     * appears only if list3 is non-empty.
     */
    public ListItemContent(List list, String str, Function1 function1, List list2, List list3) {
        this.kind = 0;
        this.items = list;
        this.title = str;
        this.onItemClick = function1;
        this.selectedIds = list2;
        this.onSelect = list3;
    }

    /**
     * Carousel layout: itemRange turns local indices into absolute positions, and both Function2
     * callbacks are bound into each recipe card.
     */
    public ListItemContent(List list, ItemRange itemRange, Function2 function2, Function2 function22, Function1 function1) {
        this.kind = 3;
        this.items = list;
        this.selectedIds = itemRange;
        this.onSelect = function2;
        this.title = function22;
        this.onItemClick = function1;
    }


    /**
     * Takes the scope or key, the item index, the composer and the incoming flags. Returns
     * Unit.INSTANCE unless the carousel branch throws for an unknown entry type.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemKey2 itemKey = (ItemKey2) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerApi composer = (ComposerApi) obj3;
                int intValue2 = ((Number) obj4).intValue();

                // When the caller left them unset, bits 1-2 are filled from f on the key (4 or 2)
                // and bits 4-5 from d on the index (32 or 16); every branch below repeats this.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((GapComposer) composer).f(itemKey) ? 4 : 2;
                }
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= ((GapComposer) composer).d(intValue) ? 32 : 16;
                }
                // The second argument is false only when 0x80, 0x10 and 0x02 are set and 0x01 is
                // clear, e.g. key and index answers of 2 and 16. When R returns false, U runs
                // instead of rendering.
                if (!((GapComposer) composer).R(intValue2 & 1, (intValue2 & 0x93) != 0x92)) {
                    ((GapComposer) composer).U();
                } else {
                    TextItem textItem = (TextItem) this.items.get(intValue);
                    ((GapComposer) composer).a0(2119751333);
                    RecipeVideoPackage.row(null, (String) this.title, textItem.text, this.onItemClick, composer, 0);
                    // Compares against the last index of the selectedIds list, not of items. With
                    // a three-element selectedIds list and a non-empty onSelect, row 2 gets the
                    // spacer.
                    if (intValue == ((List) this.selectedIds).size() - 1 && !((List) this.onSelect).isEmpty()) {
                        ((GapComposer) composer).a0(2120019451);
                        AppUtils6.TopSpacer(0, composer);
                        ((GapComposer) composer).p(false);
                    } else {
                        ((GapComposer) composer).a0(2120091526);
                        ((GapComposer) composer).p(false);
                    }
                    ((GapComposer) composer).p(false);
                }
                return Unit.INSTANCE;
            case 1:
                ItemKey2 itemKey2 = (ItemKey2) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerApi composer2 = (ComposerApi) obj3;
                int intValue4 = ((Number) obj4).intValue();

                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((GapComposer) composer2).f(itemKey2) ? 4 : 2;
                }
                if ((intValue4 & 0x30) == 0) {
                    intValue4 |= ((GapComposer) composer2).d(intValue3) ? 32 : 16;
                }
                if (!((GapComposer) composer2).R(intValue4 & 1, (intValue4 & 0x93) != 0x92)) {
                    ((GapComposer) composer2).U();
                } else {
                    // Same flag handling as kind 0; items must be the ArrayList given to the first
                    // constructor.
                    ValueHolder2 valueHolder = (ValueHolder2) ((ArrayList) this.items).get(intValue3);
                    ((GapComposer) composer2).a0(825887217);
                    Modifier2 modifier2 = ModifierBuilder.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
                    // The header is marked selected when the holder's id is in the selectedIds
                    // set.
                    boolean z = ((Set) this.selectedIds).contains(valueHolder.id);
                    Function1 function1 = (Function1) this.onSelect;
                    Function1 function12 = (Function1) this.title;
                    SharedHelpers2.FilterCategoryHeader(
                            modifier2,
                            valueHolder,
                            z,
                            this.onItemClick,
                            function1,
                            function12,
                            composer2,
                            6
                    );
                    // getClass() acts as a null check on the helper before the divider-colored
                    // background is drawn.
                    FooterHelper.current(composer2).getClass();
                    AppUtils2.GradientBackground(
                            1.0F,
                            0,
                            1,
                            ((ColorPalette) ((GapComposer) composer2).j(ThemeLocals.colors)).dividerColor,
                            composer2,
                            null
                    );
                    ((GapComposer) composer2).p(false);
                }
                return Unit.INSTANCE;
            case 2:
                ItemKey2 itemKey3 = (ItemKey2) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposerApi composer3 = (ComposerApi) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Function1 function13 = (Function1) this.onSelect;

                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((GapComposer) composer3).f(itemKey3) ? 4 : 2;
                }
                if ((intValue6 & 0x30) == 0) {
                    intValue6 |= ((GapComposer) composer3).d(intValue5) ? 32 : 16;
                }
                if (!((GapComposer) composer3).R(intValue6 & 1, (intValue6 & 0x93) != 0x92)) {
                    ((GapComposer) composer3).U();
                } else {
                    CommentEntry commentEntry = (CommentEntry) ((ArrayList) this.items).get(intValue5);
                    ((GapComposer) composer3).a0(-548570678);
                    ResultHolder2 resultHolder2 = commentEntry.getContent();
                    ComposableFunction32 composableFunction32A = (ComposableFunction32) this.selectedIds;
                    GapComposer gapComposer = (GapComposer) composer3;
                    // The value from O() is reused unless f on onItemClick or on the entry returns
                    // true, or the slot holds EMPTY. Otherwise a new click action is built and
                    // passed to k0.
                    boolean zFWritable = gapComposer.f(this.onItemClick) | gapComposer.f(commentEntry);
                    Object objO = gapComposer.O();
                    ComposerEmptyMarker composerEmptyMarker = ComposeDefaults2.EMPTY;
                    if (zFWritable || objO == composerEmptyMarker) {
                        ItemClickAction clickAction = new ItemClickAction(3, this.onItemClick, commentEntry);
                        gapComposer.k0(clickAction);
                        objO = clickAction;
                    }
                    Function0 function02 = (Function0) objO;
                    // The same reuse rule applies to the action that passes the entry to onSelect.
                    boolean zFWritable2 = gapComposer.f(function13) | gapComposer.f(commentEntry);
                    Object objO2 = gapComposer.O();
                    if (zFWritable2 || objO2 == composerEmptyMarker) {
                        ItemArgumentAction argumentAction = new ItemArgumentAction(18, function13, commentEntry);
                        gapComposer.k0(argumentAction);
                        objO2 = argumentAction;
                    }
                    CookingComposables.commentItem(resultHolder2, composableFunction32A, function02, (Function1) objO2, null, (String) this.title, composer3, 0, 16);
                    long j = AppTheme.colors(composer3).lineColor;
                    Dimens.current(composer3).getClass();
                    // A literal 16, passed to the padding helper used for the divider.
                    float f = 16;
                    CoroutineUtils.divider(1.0F, 0, 8, j, composer3, HashUtils.padding(composer3, ModifierCompanion.INSTANCE, 0.0F, f, 1));
                    ((GapComposer) composer3).p(false);
                }
                return Unit.INSTANCE;
            default:
                GridItemScope itemScope = (GridItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposerApi composer4 = (ComposerApi) obj3;
                int intValue8 = ((Number) obj4).intValue();

                if ((intValue8 & 6) == 0) {
                    intValue8 |= ((GapComposer) composer4).f(itemScope) ? 4 : 2;
                }
                if ((intValue8 & 0x30) == 0) {
                    intValue8 |= ((GapComposer) composer4).d(intValue7) ? 32 : 16;
                }
                if (!((GapComposer) composer4).R(intValue8 & 1, (intValue8 & 0x93) != 0x92)) {
                    ((GapComposer) composer4).U();
                } else {
                    CarouselEntry carouselEntry = (CarouselEntry) this.items.get(intValue7);
                    ((GapComposer) composer4).a0(1144077224);
                    // Adds the range start to turn the local index into an absolute position; e.g.
                    // startIndex 4 and index 2 give 6. That position picks the card style and is
                    // passed to both recipe callbacks.
                    int i = ((ItemRange) this.selectedIds).startIndex + intValue7;
                    int iA = CarouselStyles.forPosition(i);
                    if (carouselEntry instanceof RecipeEntry) {
                        ((GapComposer) composer4).a0(1144285202);
                        Content mappedContent = CommonUtils2.mapToProfile(((RecipeEntry) carouselEntry).item);
                        Object objO3 = ((GapComposer) composer4).O();
                        ComposerEmptyMarker composerEmptyMarker2 = ComposeDefaults2.EMPTY;
                        // The no-op click handler is stored once, when the slot holds EMPTY, and
                        // reused afterwards.
                        if (objO3 == composerEmptyMarker2) {
                            objO3 = EmptyLambdas.NO_OP;
                            ((GapComposer) composer4).k0(objO3);
                        }
                        // The two IndexedCallbacks bind the mapped content to onSelect and title
                        // respectively, and each carries the absolute position i.
                        RecipeCards.carouselCard(
                                null,
                                mappedContent,
                                (Function0) objO3,
                                new IndexedCallback(6, CoroutineUtils.bind(mappedContent, (Function2) this.onSelect), Integer.valueOf(i)),
                                new IndexedCallback(6, CoroutineUtils.bind(mappedContent, (Function2) this.title), Integer.valueOf(i)),
                                CarouselItemIconType.SAVE,
                                null,
                                iA,
                                false,
                                null,
                                composer4,
                                196992,
                                833
                        );
                        ((GapComposer) composer4).p(false);
                    } else {
                        // Carousel entries that are neither recipes nor folders end here with the
                        // exception from noBranch.
                        if (!(carouselEntry instanceof FolderEntry)) {
                            throw HashUtils.noBranch(composer4, -1902752283, false);
                        }
                        ((GapComposer) composer4).a0(-1902728288);
                        FolderEntry folderEntry = (FolderEntry) carouselEntry;
                        GapComposer gapComposer2 = (GapComposer) composer4;
                        // Here the entry goes through h rather than f. The folder click action is
                        // rebuilt when either check returns true or the slot holds EMPTY.
                        boolean zFWritable3 = gapComposer2.f(this.onItemClick) | gapComposer2.h(carouselEntry);
                        Object objO4 = gapComposer2.O();
                        ComposerEmptyMarker composerEmptyMarker3 = ComposeDefaults2.EMPTY;
                        if (zFWritable3 || objO4 == composerEmptyMarker3) {
                            objO4 = new ItemClickAction(4, this.onItemClick, folderEntry);
                            gapComposer2.k0(objO4);
                        }
                        SharedUtils.renderFolderCard(null, folderEntry, iA, (Function0) objO4, composer4, 0);
                        ((GapComposer) composer4).p(false);
                    }
                    ((GapComposer) composer4).p(false);
                }
                return Unit.INSTANCE;
        }
    }
}
