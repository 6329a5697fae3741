/*
 * Packs ten composable call sites into one Function2 object. invoke receives the composer and a
 * changed-flags Integer, switches on kind, casts the state, content and action slots to the types
 * that branch expects, and calls the matching composable with the enabled flag. Kinds 1 to 4 and 6
 * to 8 forward straight to another composable. Kind 0 and the default branch first test the flags
 * and either emit their body or call composer.U(), and kind 5 does the same before its decoration
 * call. Each constructor only fills the five fields, so the constructor chosen decides the kind
 * and therefore the slot types.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.features.comments.ui.CommentsComposables;
import com.peltador.cooking.features.comments.ui.NoteEditorType;
import com.peltador.cooking.features.filters.repository.DefaultTagsType;
import com.peltador.cooking.features.filters.ui.component.FilterComponentsKt;
import com.peltador.cooking.navigation.fragments.folders.FolderComposables;
import com.peltador.cooking.organize.data.mvi.FoldersView;
import com.peltador.cooking.recipeDetail.models.CookModeTextSize;
import com.peltador.cooking.search.ui.SearchResultsPageKt;
import com.peltador.subauth.ui.ui.screens.ScreenComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 each have a case, and every other value runs the
     * default filter-bar branch, including the 9 set by the RecipeBoxTags constructor.
     */
    public final int kind;
    /**
     * Kind 0 uses this to choose the background and the dividers, and the default branch passes
     * its negation to FilterBarComponent.
     */
    public final boolean enabled;
    /**
     * Untyped slots whose meaning depends on kind; a value of the wrong type fails with
     * ClassCastException only when invoke casts it.
     */
    public final Object state;
    public final Object content;
    public final Object action;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // fallback stays false and only serves as the else value of the flag tests in kind 5 and
        // the default branch.
        int kind = this.kind;
        boolean enabled = this.enabled;
        boolean fallback = false;
        Object action = this.action;
        Object content = this.content;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    Modifier2 modifier = (Modifier2) state;
                    AdDisplayConfig adConfig = (AdDisplayConfig) content;
                    AdContent ad = (AdContent) action;
                    Composer composerArg = (Composer) composerObject;
                    // Here changedObject must be an Integer; null fails on unboxing.
                    int intValue = (Integer) changedObject;
                    // Example: flags 6 give 6 & 3 = 2, so shouldCompose is false and skipFlag is
                    // 0; flags 7 give 3, so shouldCompose is true and skipFlag is 1.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    GapComposer composer = (GapComposer) composerArg;
                    // Both values go to composer.R; the column is built only when it returns true,
                    // otherwise composer.U() runs instead.
                    if (composer.R(skipFlag, shouldCompose)) {
                        long background;
                        // Enabled uses the surface colour of the AppColors from
                        // AppColorLocals.colors, and disabled uses ColorConstants.unspecified.
                        // Every conditional in this case calls a0 with its own constant and then
                        // p(false), even in empty arms, so any new branch should keep that
                        // pairing.
                        if (enabled) {
                            composer.a0(1629030338);
                            background = ((AppColors) composer.j(AppColorLocals.colors)).surface;
                            composer.p(false);
                        } else {
                            composer.a0(1629031043);
                            composer.p(false);
                            background = ColorConstants.unspecified;
                        }
                        // column with optional dividers around the ad slot
                        Modifier2 optionalDecorations = BackgroundModifiers.background(modifier, background, LayoutFactory.rectangle);
                        // The policy, the composer.T hash, the local map and the materialized
                        // modifier are computed first. composer.S then picks k(constructor) or
                        // n0(), and only after that are policy, locals, hash, the node.d.h step
                        // and the modifier written, in this order.
                        ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(LayoutFactory.top, AlignmentDefaults.start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap currentCompositionLocalMap = composer.l();
                        Modifier2 materialized = androidx.compose.ui.b.d(composer, optionalDecorations);
                        UiNodeFactory.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        ComposeRuntimeHelpers.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        ComposeRuntimeHelpers.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
                        ComposeRuntimeHelpers.set(composer, hashCode, androidx.compose.ui.node.d.g);
                        ComposeRuntimeHelpers.apply(composer, androidx.compose.ui.node.d.h);
                        ComposeRuntimeHelpers.set(composer, materialized, androidx.compose.ui.node.d.d);
                        // The top divider appears only when enabled and uses the theme divider
                        // colour.
                        if (enabled) {
                            composer.a0(754522145);
                            long dividerColor = ((AppColors) composer.j(AppColorLocals.colors)).divider;
                            ((AdDisplayConfig) composer.j(AdDisplayConfigLocals.current)).getClass();
                            AppUtils2.topDivider(1.0F, 0, 1, dividerColor, composer, null);
                            composer.p(false);
                        } else {
                            composer.a0(754688832);
                            composer.p(false);
                        }
                        // Throws NullPointerException here if adConfig is null, before the label
                        // is emitted.
                        adConfig.getClass();
                        ModifierRoot root = ModifierRoot.instance;
                        Modifier2 padding = LayoutFactory.padding(root, 0.0F, 16.0F, 0.0F, 12.0F, 5);
                        LocalKey colorsLocal = AppColorLocals.colors;
                        AdComposables.adLabel(padding, ((AppColors) composer.j(colorsLocal)).label, 0, false, composer, 0);
                        // NoAdContent gets an empty slot and LoadedAdContent gets its ad, while
                        // any other subtype emits nothing between the label and the spacer.
                        if (ad instanceof NoAdContent) {
                            composer.a0(1132732525);
                            AdComposables.emptySlot(null, composer, 0);
                            composer.p(false);
                        } else if (ad instanceof LoadedAdContent) {
                            composer.a0(1132734301);
                            AdComposables.adSlot(((LoadedAdContent) ad).ad, false, composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(1132736939);
                            composer.p(false);
                        }
                        // A spacer of height 32.0F always follows the slot, and a bottom divider
                        // mirrors the top one when enabled.
                        AppComposeUtils.spacer(composer, ModifierBuilder.height(root, 32.0F));
                        if (enabled) {
                            composer.a0(755206935);
                            ((AdDisplayConfig) composer.j(AdDisplayConfigLocals.current)).getClass();
                            AppUtils2.bottomDivider(1.0F, 0, 1, ((AppColors) composer.j(colorsLocal)).divider, composer, null);
                            composer.p(false);
                        } else {
                            composer.a0(755400096);
                            composer.p(false);
                        }
                        // p(true) comes after every child of the column, so any new child must go
                        // above it.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier2 modifier = (Modifier2) state;
                    CookModeTextSize textSize = (CookModeTextSize) content;
                    Function1 onSelect = (Function1) action;
                    Composer composer = (Composer) composerObject;
                    // Forwarding kinds ignore changedObject and run no skip test of their own.
                    // Their flags come from updateChangedFlags with a fixed value, here 1.
                    int changed = ComposeRuntimeHelpers.updateChangedFlags(1);
                    UiUtils.CookModeTextSizeButton(modifier, textSize, this.enabled, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PickerState picker = (PickerState) state;
                    String title = (String) content;
                    Function0 onAction = (Function0) action;
                    Composer composer = (Composer) composerObject;
                    int changed = ComposeRuntimeHelpers.updateChangedFlags(1);
                    ScreenComponentsKt.PickerActionButton(picker, title, this.enabled, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FoldersView view = (FoldersView) state;
                    Function0 editCallback = (Function0) content;
                    Function1 onAction = (Function1) action;
                    Composer composer = (Composer) composerObject;
                    // Kind 3 passes 385 for the flags and places enabled second, ahead of the
                    // Function0 held in content.
                    int changed = ComposeRuntimeHelpers.updateChangedFlags(385);
                    FolderComposables.FolderViewToggle(view, this.enabled, editCallback, onAction, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NoteEditorType noteEditorType = (NoteEditorType) content;
                    Function0 onAction = (Function0) action;
                    Modifier2 modifier = (Modifier2) state;
                    Composer composer = (Composer) composerObject;
                    int changed = ComposeRuntimeHelpers.updateChangedFlags(1);
                    // Here enabled comes first and the Modifier2 from state comes last.
                    CommentsComposables.NoteEditorActionButton(this.enabled, noteEditorType, onAction, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RequestHandler handler = (RequestHandler) state;
                    TextFieldColors colors = (TextFieldColors) content;
                    TextStyle2 textStyle = (TextStyle2) action;
                    Composer composerArg = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // This is the same flag test as kind 0; the ternary yields fallback, which is
                    // false, when the low two bits equal 2.
                    boolean shouldCompose = (intValue & 3) != 2 ? true : fallback;
                    int skipFlag = intValue & 1;
                    GapComposer composer = (GapComposer) composerArg;
                    if (composer.R(skipFlag, shouldCompose)) {
                        // The handler, colours and text style come from the slots, and false, both
                        // 0.0F values and the flags 12582912 are fixed.
                        FieldDecorations.instance.decorate(this.enabled, false, handler, colors, textStyle, 0.0F, 0.0F, composer, 12582912);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    TabContent tab = (TabContent) content;
                    Function0 onClick = (Function0) action;
                    Modifier2 modifier = (Modifier2) state;
                    Composer composer = (Composer) composerObject;
                    int changed = ComposeRuntimeHelpers.updateChangedFlags(1);
                    SearchResultsPageKt.TabChip(tab, this.enabled, onClick, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Modifier2 modifier = (Modifier2) state;
                    Function2 marketingOptInData = (Function2) content;
                    Function1 onMarketingOptInChange = (Function1) action;
                    Composer composer = (Composer) composerObject;
                    // Kind 7 passes 7 for the flags; content must be a Function2 and action a
                    // Function1.
                    int changed = ComposeRuntimeHelpers.updateChangedFlags(7);
                    ScreenHelpers.marketingOptInCheckbox(modifier, this.enabled, marketingOptInData, onMarketingOptInChange, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Modifier2 modifier = (Modifier2) state;
                    String text = (String) content;
                    ColorProvider surfaceColor = (ColorProvider) action;
                    Composer composer = (Composer) composerObject;
                    int changed = ComposeRuntimeHelpers.updateChangedFlags(1);
                    // Here enabled goes last, after the ColorProvider held in action.
                    PantryColorPreview.ColorTokenRow(modifier, text, surfaceColor, this.enabled, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 9 and any kind outside 0 to 8. state must be RecipeBoxTags,
                    // content a FilterViewModel and action a Function0.
                    RecipeBoxTags tags = (RecipeBoxTags) state;
                    FilterViewModel filterViewModel = (FilterViewModel) content;
                    Function0 onAction = (Function0) action;
                    Composer composerArg = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : fallback;
                    int skipFlag = intValue & 1;
                    GapComposer composer = (GapComposer) composerArg;
                    if (composer.R(skipFlag, shouldCompose)) {
                        Modifier2 modifier = ModifierBuilder.fillMaxWidth(ModifierRoot.instance, 1.0F);
                        // active tags win over the defaults when there are any
                        List activeTags = tags.activeTags;
                        // Example: with no active tags the bar gets defaultTags, and with one
                        // active tag it gets just that one-element list. The whole tags object is
                        // still passed beside the chosen list.
                        List list = activeTags.isEmpty() ? tags.defaultTags : activeTags;
                        DefaultTagsType defaultTagsType = DefaultTagsType.Search;
                        // enabled is inverted before it is passed, so an enabled lambda sends
                        // false; 6.0F, null and the flags 36358 are fixed.
                        FilterComponentsKt.FilterBarComponent(modifier, list, tags, filterViewModel, !enabled, 6.0F, null,
                                onAction, composer, 36358);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind 6: content holds the tab, action the Function0 and state the Modifier2.
     */
    public ComposeContentLambda(TabContent content, boolean enabled, Function0 action, Modifier2 state, int changed) {
        this.kind = 6;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
        this.state = state;
    }

    /**
     * The caller chooses kind, so the slot types must match that kind's casts in invoke.
     */
    public ComposeContentLambda(int kind, Object state, Object content, Object action, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.action = action;
    }

    /**
     * Fixes kind 8: state holds the Modifier2, content the text and action the ColorProvider.
     */
    public ComposeContentLambda(Modifier2 state, String content, ColorProvider action, boolean enabled, int changed) {
        this.kind = 8;
        this.state = state;
        this.content = content;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Here kind is the last argument, after changed, unlike the general constructor where it comes
     * first.
     */
    public ComposeContentLambda(Object state, Object content, boolean enabled, LambdaCallback action, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * Kind also comes last here; the LambdaCallback goes to content and the Function1 goes to
     * action, the slot that kinds 1, 3 and 7 cast to Function1.
     */
    public ComposeContentLambda(Object state, boolean enabled, LambdaCallback content, Function1 action, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
    }

    public ComposeContentLambda(boolean enabled, NoteEditorType content, Function0 action, Modifier2 state, int changed) {
        this.kind = 4;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.state = state;
    }

    /**
     * Fixes kind 9, which has no case and so runs the default branch.
     */
    public ComposeContentLambda(RecipeBoxTags state, boolean enabled, FilterViewModel content, Function0 action) {
        this.kind = 9;
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
    }
}
