/*
 * A three-argument composable lambda whose work depends on switch_field. With 0, it wraps
 * TopicContentLambda in a surface padded on top. Any other value wraps ComposeContentLambda6 in a
 * scaffold sized to full width and 0.9 of the height. The eight captured objects are stored as
 * Object and each branch casts them to its own types, so what a field holds depends on the branch,
 * whatever its name says. invoke takes a content argument, the Composer and an Integer of bit
 * flags, and returns Unit on every path.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ComposableContentLambda implements ComposableFunction32 {
    /**
     * Branch selector: only 0 is tested, and every other value reaches default.
     */
    public final int switch_field;
    public final Object composable$topicState;
    public final Object composable$topics;
    public final Object composable$tags;
    public final Object composable$viewModel;
    public final Object composable$listState;
    public final Object composable$fullList;
    public final Object composable$showBottomSheetFiltering;
    public final Object composable$showTopSheetFiltering;

    /**
     * Arguments are stored positionally, so the caller must pass them in the order the chosen
     * branch casts them, or invoke throws ClassCastException.
     */
    public ComposableContentLambda(Object composableTopicState, Object composableRecipes, Object composableTags, Object composableViewModel, Object composableListState, Object composableFullList, Object composableRecipeList, Object composableShowBottomSheetFiltering, int i) {
        this.switch_field = i;
        this.composable$topicState = composableTopicState;
        this.composable$topics = composableRecipes;
        this.composable$tags = composableTags;
        this.composable$viewModel = composableViewModel;
        this.composable$listState = composableListState;
        this.composable$fullList = composableFullList;
        this.composable$showBottomSheetFiltering = composableRecipeList;
        this.composable$showTopSheetFiltering = composableShowBottomSheetFiltering;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.switch_field) {
            case 0: {
                TopicState topicState = (TopicState) this.composable$topicState;
                TopicList topics = (TopicList) this.composable$topics;
                RecipeBoxTags tags = (RecipeBoxTags) this.composable$tags;
                FilterViewModel viewModel = (FilterViewModel) this.composable$viewModel;
                ListScrollState listState = (ListScrollState) this.composable$listState;
                List fullList = (List) this.composable$fullList;
                RecipeList recipeList = (RecipeList) this.composable$showBottomSheetFiltering;
                TagList tagList = (TagList) this.composable$showTopSheetFiltering;
                ContentHolder2 contentHolder2 = (ContentHolder2) obj;
                Composer composer = (Composer) obj2;
                int intersectValue = ((Integer) obj3).intValue();
                // getClass is called only to throw NullPointerException on a null argument before
                // anything is composed.
                contentHolder2.getClass();
                // Record whether the argument changed unless the caller already did
                if ((intersectValue & 6) == 0) {
                    intersectValue |= ((GapComposer) composer).f(contentHolder2) ? 4 : 2;
                }
                // With flags 0, both bits of mask 6 are clear, so f decides: true turns flags into
                // 4, and 4 & 19 = 4, not 18, so R's second argument is true. Flags 18 skip the f
                // check (18 & 6 = 2) and give 18 & 19 = 18, so false. When R returns false, U runs
                // and nothing is emitted.
                if (!((GapComposer) composer).R(intersectValue & 1, (intersectValue & 19) != 18)) {
                    ((GapComposer) composer).U();
                    return unit;
                }
                // Only the top padding taken from contentHolder2 is non-zero; the other three
                // sides get 0.
                float currentPaddingValues = contentHolder2.getTopPadding();
                // All eight captured values pass unchanged to TopicContentLambda, which is built
                // inside the surface's composable lambda.
                SurfaceComposables.surface(PaddingSpec.padding(ModifierCompanion.INSTANCE, 0.0f, currentPaddingValues, 0.0f, 0.0f, 13).then(ModifierBuilder.FILL), null, ContentHelper.colors(composer).surfaceColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(-766113990, composer, new TopicContentLambda(topicState, topics, tags, viewModel, listState, fullList, recipeList, tagList)), composer, 12582912, 122);
                return unit;
            }
            default: {
                androidx.compose.material3.p colorScheme = (androidx.compose.material3.p) this.composable$topicState;
                CloseableSource viewModel = (CloseableSource) this.composable$topics;
                Function0 toggleHistory = (Function0) this.composable$tags;
                PaddingValueState newPaddingValue = (PaddingValueState) this.composable$viewModel;
                Function1 onBudgetChange = (Function1) this.composable$listState;
                Function1 onAnnualCapChange = (Function1) this.composable$fullList;
                Function1 onFiscalYearStartChange = (Function1) this.composable$showBottomSheetFiltering;
                CurrencyChangeHandler onCurrencyChange = (CurrencyChangeHandler) this.composable$showTopSheetFiltering;
                SettingsState settingsState = (SettingsState) obj;
                Composer composer = (Composer) obj2;
                int intersectValue = ((Integer) obj3).intValue();
                settingsState.getClass();
                // Unlike case 0, this branch does not pass settingsState to f. With flags 16, 16 &
                // 17 = 16, so R gets false; flags 17 give true.
                if (!((GapComposer) composer).R(intersectValue & 1, (intersectValue & 17) != 16)) {
                    ((GapComposer) composer).U();
                    return unit;
                }
                long contentColor = ContentHelper.colors(composer).containerColor;
                // fillWidth gets 1.0f and fillHeight 0.9f. The container color comes from
                // ContentHelper.colors, and colorScheme goes to its own MaterialContentLambda with
                // selector 1.
                ComposeUtils.scaffold(ModifierBuilder.fillHeight(ModifierBuilder.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 0.9f), null, null, ComposableLambdaFactory.composableLambda(516515650, composer, new MaterialContentLambda(colorScheme, 1)), null, 0, contentColor, 0L, null, ComposableLambdaFactory.composableLambda(1380824345, composer, new ComposeContentLambda6(viewModel, toggleHistory, newPaddingValue, onBudgetChange, onAnnualCapChange, onFiscalYearStartChange, onCurrencyChange)), composer, 805309446, 438);
                return unit;
            }
        }
    }
}
