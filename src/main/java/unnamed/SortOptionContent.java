/*
 * Composable content with two layouts, chosen by caseIndex. Case 0 shows a SortingOption's text
 * and adds a check icon when it equals the selected option. Any other caseIndex shows a recipe
 * count row for a TopicGridSort with its setter. The constructor stores payload, option and extra
 * untyped, and each branch casts them. A caller must therefore pass the types its branch expects,
 * or invoke throws ClassCastException.
 */
package unnamed;

import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption;
import com.peltador.cooking.navigation.fragments.TagFragmentComposables;
import com.peltador.cooking.schema.datasource.TopicGridSort;

import kotlin.Unit;

public final class SortOptionContent implements ComposableFunction3 {

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        Object extra = this.extra;
        Enum optionEnum = this.option;
        Object payloadValue = payload;
        // Only 0 has its own case; every other caseIndex, negative or large, takes the default
        // branch.
        switch (caseIndex) {
            case 0:
                {
                    // In case 0 payload is the label text, option is this row's SortingOption and
                    // extra is the selected one.
                    String text = (String) payloadValue;
                    SortingOption option = (SortingOption) optionEnum;
                    SortingOption selected = (SortingOption) extra;
                    ModifierProvider provider = (ModifierProvider) receiver;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    // getClass only null-checks the receiver, which is not otherwise used in this
                    // branch.
                    provider.getClass();
                    // The second argument is false only when bit 4 of changed is set and bit 0
                    // clear; e.g. changed 16 gives false and composer.C runs instead, while 0 or
                    // 17 give true.
                    if (composer.o(changed & 1, (changed & 17) != 16)) {
                        TextFieldStyling.StyledText(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                        // Enum constants compare by reference, so only the selected row gets the
                        // 10-wide spacer and the icon.
                        if (option == selected) {
                            // Each arm opens with its own key, -1480967770 or -1480490153, and
                            // closes with composer.D, so both arms keep the same call shape.
                            composer.J(-1480967770);
                            LocalJuProvider.currentJu(composer).getClass();
                            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
                            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.width(modifierCompanion, 10.0F));
                            VectorIcon icon = CheckIcon.get();
                            DesignTokens.Typography typography = DesignTokensAccess.current(composer).typography;
                            // The icon is 24 in size, labelled Check, and tinted with the theme's
                            // primary colour.
                            IconComposables.Icon(icon, "Check", SizeModifiers.size(modifierCompanion, 24.0F),
                                    MaterialThemeAccess.colors(composer).primary, composer, 48, 0);
                            composer.D();
                        } else {
                            composer.J(-1480490153);
                            composer.D();
                        }
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In the default case payload is a MetaTagsPanel, option a TopicGridSort and
                    // extra a Bindable whose onSetSort is passed on.
                    MetaTagsPanel meta = (MetaTagsPanel) payloadValue;
                    TopicGridSort sort = (TopicGridSort) optionEnum;
                    Bindable callbacks = (Bindable) extra;
                    ItemScope itemScope = (ItemScope) receiver;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                    int changed = (Integer) changedObj;
                    itemScope.getClass();
                    // Same gate as case 0: changed 16 skips to composer.C.
                    if (composer.o(changed & 1, (changed & 17) != 16)) {
                        TagFragmentComposables.RecipeCountRow(null, meta.totalCount, sort, callbacks.onSetSort,
                                composer, 3072);
                    } else {
                        composer.C();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public final int caseIndex;
    public final Object payload;

    /**
     * The argument order is payload, option, extra, caseIndex, which differs from the field order.
     */
    public SortOptionContent(Object payload, Enum option, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.option = option;
        this.extra = extra;
    }

    public final Object extra;
    public final Enum option;
}
