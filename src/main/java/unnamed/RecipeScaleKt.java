package unnamed;

import com.peltador.cooking.recipeDetail.models.RecipeScaleOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class RecipeScaleKt {
    public static final ArrayList mapRawSections(List list) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ScaledIngredientGroups2 groups = (ScaledIngredientGroups2) it.next();
            list1.add(new ScaledIngredientGroups(groups.scale, toIngredientSections(groups.ingredientGroups)));
        }
        return list1;
    }

    public static final ArrayList mapRawSteps(List list) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ScaledStepGroups2 groups = (ScaledStepGroups2) it.next();
            list1.add(new ScaledStepGroups(groups.scale, toStepSections(groups.stepGroups)));
        }
        return list1;
    }

    public static final ArrayList applyCheckedToSteps(List list, Map map) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PreparationStepSection section = (PreparationStepSection) it.next();
            Iterable steps = section.steps;
            ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(steps, 10));
            Iterator it2 = steps.iterator();
            while (it2.hasNext()) {
                Step2 step = (Step2) it2.next();
                Iterable ingredients = step.ingredients;
                ArrayList list3 = new ArrayList(CollectionSizes.sizeOrDefault(ingredients, 10));
                Iterator it3 = ingredients.iterator();
                while (it3.hasNext()) {
                    IngredientInStep ingredient = (IngredientInStep) it3.next();
                    Boolean bool = (Boolean) map.get(ingredient.position);
                    list3.add(IngredientInStep.withChecked(ingredient, bool != null ? bool.booleanValue() : false));
                }
                list2.add(Step2.withIngredients(step, list3));
            }
            list1.add(PreparationStepSection.withSteps(section, list2));
        }
        return list1;
    }

    public static final ArrayList applyCheckedToIngredients(List list, Map map) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RecipeDetailIngredientGroup group = (RecipeDetailIngredientGroup) it.next();
            Iterable ingredients = group.ingredients;
            ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(ingredients, 10));
            Iterator it2 = ingredients.iterator();
            while (it2.hasNext()) {
                RecipeDetailIngredient ingredient = (RecipeDetailIngredient) it2.next();
                Boolean bool = (Boolean) map.get(ingredient.position);
                list2.add(RecipeDetailIngredient.copyWithChecked(ingredient, bool != null ? bool.booleanValue() : false));
            }
            list1.add(RecipeDetailIngredientGroup.copyWithIngredients(group, list2));
        }
        return list1;
    }

    public static final int countCheckedIngredients(RecipeDetailUi recipe) {
        Iterator<RecipeDetailIngredientGroup> iterator = recipe.ingredientGroups.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            List<RecipeDetailIngredient> list = iterator.next().ingredients;
            int i2;
            if (list != null && list.isEmpty()) {
                i2 = 0;
            } else {
                Iterator<RecipeDetailIngredient> it = list.iterator();
                i2 = 0;
                while (it.hasNext()) {
                    if (it.next().checked && ++i2 < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                    }
                }
            }
            i += i2;
        }
        return i;
    }

    public static final ArrayList toIngredientSections(List list) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            IngredientGroup group = (IngredientGroup) it.next();
            String name = group.name;
            ArrayList ingredients = group.ingredients;
            ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(ingredients, 10));
            Iterator it2 = ingredients.iterator();
            while (it2.hasNext()) {
                IngredientDisplay display = (IngredientDisplay) it2.next();
                list2.add(new RecipeDetailIngredient(display.displayQuantity, i, display.displayText, false));
                i++;
            }
            list1.add(new RecipeDetailIngredientGroup(name, list2));
        }
        return list1;
    }

    public static final ArrayList toStepSections(List list) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            RawStepGroup group = (RawStepGroup) it.next();
            String name = group.name;
            ArrayList steps = group.steps;
            ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(steps, 10));
            Iterator it2 = steps.iterator();
            while (it2.hasNext()) {
                RawStep step = (RawStep) it2.next();
                int number = step.number;
                String description = step.description;
                Iterable ingredients = step.ingredients;
                ArrayList list3 = new ArrayList(CollectionSizes.sizeOrDefault(ingredients, 10));
                Iterator it3 = ingredients.iterator();
                while (it3.hasNext()) {
                    list3.add(new IngredientInStep((String) it3.next(), i, false));
                    i++;
                }
                list2.add(new Step2(number, description, list3));
            }
            list1.add(new PreparationStepSection(name, list2));
        }
        return list1;
    }

    public static final ArrayList setStepChecked(int position, List list, boolean checked) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PreparationStepSection section = (PreparationStepSection) it.next();
            Iterable steps = section.steps;
            ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(steps, 10));
            Iterator it2 = steps.iterator();
            while (it2.hasNext()) {
                Step2 step = (Step2) it2.next();
                Iterable ingredients = step.ingredients;
                ArrayList list3 = new ArrayList(CollectionSizes.sizeOrDefault(ingredients, 10));
                Iterator it3 = ingredients.iterator();
                while (it3.hasNext()) {
                    IngredientInStep ingredient = (IngredientInStep) it3.next();
                    if (ingredient.position == position) {
                        ingredient = IngredientInStep.withChecked(ingredient, checked);
                    }
                    list3.add(ingredient);
                }
                list2.add(Step2.withIngredients(step, list3));
            }
            list1.add(PreparationStepSection.withSteps(section, list2));
        }
        return list1;
    }

    public static final ArrayList setIngredientChecked(int position, List list, boolean checked) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RecipeDetailIngredientGroup group = (RecipeDetailIngredientGroup) it.next();
            Iterable ingredients = group.ingredients;
            ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(ingredients, 10));
            Iterator it2 = ingredients.iterator();
            while (it2.hasNext()) {
                RecipeDetailIngredient ingredient = (RecipeDetailIngredient) it2.next();
                if (ingredient.position == position) {
                    ingredient = RecipeDetailIngredient.copyWithChecked(ingredient, checked);
                }
                list2.add(ingredient);
            }
            list1.add(RecipeDetailIngredientGroup.copyWithIngredients(group, list2));
        }
        return list1;
    }

    public static final ArrayList clearIngredientChecks(List list) {
        ArrayList list1 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RecipeDetailIngredientGroup group = (RecipeDetailIngredientGroup) it.next();
            Iterable ingredients = group.ingredients;
            ArrayList list2 = new ArrayList(CollectionSizes.sizeOrDefault(ingredients, 10));
            Iterator it2 = ingredients.iterator();
            while (it2.hasNext()) {
                list2.add(RecipeDetailIngredient.copyWithChecked((RecipeDetailIngredient) it2.next(), false));
            }
            list1.add(RecipeDetailIngredientGroup.copyWithIngredients(group, list2));
        }
        return list1;
    }

    public static final RecipeDetailUi selectScaleOption(RecipeDetailUi recipeDetailUi, RecipeScaleOption recipeScaleOption) {
        recipeDetailUi.getClass();
        recipeScaleOption.getClass();
        List it = recipeDetailUi.ingredientsGroupsMap.get(recipeScaleOption);
        if (it == null) {
            it = EmptyList.INSTANCE;
        }
        List it2 = recipeDetailUi.ingredientsGroupsMetricMap.get(recipeScaleOption);
        if (it2 == null) {
            it2 = EmptyList.INSTANCE;
        }
        List it3 = recipeDetailUi.stepGroupsMap.get(recipeScaleOption);
        if (it3 == null) {
            it3 = EmptyList.INSTANCE;
        }
        List it4 = recipeDetailUi.stepGroupsMetricMap.get(recipeScaleOption);
        if (it4 == null) {
            it4 = EmptyList.INSTANCE;
        }
        String str = recipeDetailUi.yieldMap.get(recipeScaleOption);
        if (str == null) {
            str = "";
        }
        return RecipeDetailUi.copy(recipeDetailUi, it3, it4, it, it2, str, null, null, null, null, null, null, -155673, 127);
    }

    public static final RecipeDetailUi clearAllChecks(RecipeDetailUi recipeDetailUi) {
        List<RecipeDetailIngredientGroup> clearIngredientChecks = clearIngredientChecks(recipeDetailUi.ingredientGroups);
        List<RecipeDetailIngredientGroup> ingredientGroups = recipeDetailUi.ingredientGroupsMetric != null ? clearIngredientChecks(recipeDetailUi.ingredientGroupsMetric) : null;
        Map<RecipeScaleOption, List<RecipeDetailIngredientGroup>> map = recipeDetailUi.ingredientsGroupsMap;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapSizes.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getKey(), clearIngredientChecks((List) entry.getValue()));
        }
        Map<RecipeScaleOption, List<RecipeDetailIngredientGroup>> map2 = recipeDetailUi.ingredientsGroupsMetricMap;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapSizes.mapCapacity(map2.size()));
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            linkedHashMap2.put(entry2.getKey(), clearIngredientChecks((List) entry2.getValue()));
        }
        return RecipeDetailUi.copy(recipeDetailUi, null, null, clearIngredientChecks, ingredientGroups, null, null, null, null, null, linkedHashMap, linkedHashMap2, -24577, 115);
    }

    public static final RecipeDetailUi setStepCheckedIn(RecipeDetailUi recipeDetailUi, int position, boolean checked) {
        List<PreparationStepSection> step = setStepChecked(position, recipeDetailUi.stepGroups, checked);
        List<PreparationStepSection> step2 = recipeDetailUi.stepGroupsMetric != null ? setStepChecked(position, recipeDetailUi.stepGroupsMetric, checked) : null;
        Map<RecipeScaleOption, List<PreparationStepSection>> map = recipeDetailUi.stepGroupsMap;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapSizes.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getKey(), setStepChecked(position, (List) entry.getValue(), checked));
        }
        Map<RecipeScaleOption, List<PreparationStepSection>> map2 = recipeDetailUi.stepGroupsMetricMap;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapSizes.mapCapacity(map2.size()));
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            linkedHashMap2.put(entry2.getKey(), setStepChecked(position, (List) entry2.getValue(), checked));
        }
        return RecipeDetailUi.copy(recipeDetailUi, step, step2, null, null, null, null, null, linkedHashMap, linkedHashMap2, null, null, -25, 124);
    }

    public static final RecipeDetailUi setIngredientCheckedIn(RecipeDetailUi recipeDetailUi, int position, boolean checked) {
        List<RecipeDetailIngredientGroup> ingredientChecked = setIngredientChecked(position, recipeDetailUi.ingredientGroups, checked);
        List<RecipeDetailIngredientGroup> ingredientGroups = recipeDetailUi.ingredientGroupsMetric != null ? setIngredientChecked(position, recipeDetailUi.ingredientGroupsMetric, checked) : null;
        Map<RecipeScaleOption, List<RecipeDetailIngredientGroup>> map = recipeDetailUi.ingredientsGroupsMap;
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapSizes.mapCapacity(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getKey(), setIngredientChecked(position, (List) entry.getValue(), checked));
        }
        Map<RecipeScaleOption, List<RecipeDetailIngredientGroup>> map2 = recipeDetailUi.ingredientsGroupsMetricMap;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapSizes.mapCapacity(map2.size()));
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            linkedHashMap2.put(entry2.getKey(), setIngredientChecked(position, (List) entry2.getValue(), checked));
        }
        return RecipeDetailUi.copy(recipeDetailUi, null, null, ingredientChecked, ingredientGroups, null, null, null, null, null, linkedHashMap, linkedHashMap2, -24577, 115);
    }
}
