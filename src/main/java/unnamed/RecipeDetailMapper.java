/*
 * Converts recipe-detail network models into display models. Ingredient groups become
 * IngredientGroup lists of IngredientDisplay, and step groups become RecipeStepGroup lists of
 * RecipeStep. The scaled variants pair each entry's scale with the plain mapper's output for its
 * groups. Input order is kept at every level, and each method returns a new list.
 */
package unnamed;

import com.peltador.cooking.network.recipeDetail.responseModels.Ingredient;
import com.peltador.cooking.network.recipeDetail.responseModels.IngredientGroups;
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledIngredientGroups;
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledStepGroups;
import com.peltador.cooking.network.recipeDetail.responseModels.Step;
import com.peltador.cooking.network.recipeDetail.responseModels.StepGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeDetailMapper {
    public static final IngredientsLambda ingredientsFirst = new IngredientsLambda(6);

    public static final ScaledIngredientsLambda scaledIngredientsHelper = new ScaledIngredientsLambda(2);

    public static final ScaledStepsLambda scaledStepsHelper = new ScaledStepsLambda(7);

    /**
     * Returns EmptyList for a null list. Otherwise each group keeps its name and maps its
     * ingredients one to one. For example, groups holding 3 and 0 ingredients give two
     * IngredientGroup entries, the second with an empty list.
     */
    public static List mapIngredientGroups(List groups) {
        if (groups == null) {
            return EmptyList.INSTANCE;
        }
        List list = groups;
        // Each result list is presized from IterableSizes.collectionSizeOrDefault, with 10 as the
        // fallback.
        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(list, 10));
        for (IngredientGroups ingredientGroups : (List<IngredientGroups>) list) {
            String name = ingredientGroups.getName();
            Iterable<Ingredient> ingredients = ingredientGroups.getIngredients();
            ArrayList arrayList2 = new ArrayList(IterableSizes.collectionSizeOrDefault(ingredients, 10));
            for (Ingredient ingredient : ingredients) {
                arrayList2.add(new IngredientDisplay(ingredient.getDisplayQuantity(), ingredient.getDisplayText()));
            }
            arrayList.add(new IngredientGroup(name, arrayList2));
        }
        return arrayList;
    }

    /**
     * Produces one ScaledIngredients per entry. A null inner group list becomes empty through
     * mapIngredientGroups, but the outer list is iterated without a null check.
     */
    public static List mapScaledIngredientGroups(List scaledIngredientGroups) {
        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(scaledIngredientGroups, 10));
        Iterator it = scaledIngredientGroups.iterator();
        while (it.hasNext()) {
            ScaledIngredientGroups groups = (ScaledIngredientGroups) it.next();
            arrayList.add(new ScaledIngredients(groups.getScale(), mapIngredientGroups(groups.getIngredientGroups())));
        }
        return arrayList;
    }

    /**
     * Produces one ScaledSteps per entry, delegating to mapStepGroups. As with ingredients, only
     * the inner step-group lists are null-checked.
     */
    public static List mapScaledStepGroups(List stepGroups) {
        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(stepGroups, 10));
        Iterator it = stepGroups.iterator();
        while (it.hasNext()) {
            ScaledStepGroups scaledStepGroups = (ScaledStepGroups) it.next();
            arrayList.add(new ScaledSteps(scaledStepGroups.getScale(), mapStepGroups(scaledStepGroups.getStepGroups())));
        }
        return arrayList;
    }

    /**
     * Returns EmptyList for a null list. Otherwise it keeps group names and maps each step's
     * number, description and ingredients in order.
     */
    public static List mapStepGroups(List list) {
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        List list2 = list;
        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(list2, 10));
        for (StepGroup stepGroup : (List<StepGroup>) list2) {
            String name = stepGroup.getName();
            Iterable<Step> steps = stepGroup.getSteps();
            ArrayList arrayList2 = new ArrayList(IterableSizes.collectionSizeOrDefault(steps, 10));
            for (Step step : steps) {
                int number = step.getNumber();
                String description = step.getDescription();
                List ingredientsInStep = step.getIngredientsInStep();
                // A null ingredientsInStep is replaced by EmptyList, so every RecipeStep holds a
                // list.
                if (ingredientsInStep == null) {
                    ingredientsInStep = EmptyList.INSTANCE;
                }
                arrayList2.add(new RecipeStep(number, description, ingredientsInStep));
            }
            arrayList.add(new RecipeStepGroup(name, arrayList2));
        }
        return arrayList;
    }
}
