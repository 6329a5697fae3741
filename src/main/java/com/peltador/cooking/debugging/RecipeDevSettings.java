/*
 * Defines the dev setting that picks the recipe detail fetch policy, plus an action that observes
 * a recipe. The choice list is built once at class load by turning each RecipeDetailFetchPolicy
 * constant into an option through fetchPolicyOption, with CacheAndNetwork as the default.
 */
package com.peltador.cooking.debugging;

import com.peltador.android.devsettings.common.DevSettingChoiceListItem;
import com.peltador.cooking.schema.domain.model.RecipeDetailFetchPolicy;

import java.util.ArrayList;

import unnamed.DevSettingActionItem;
import unnamed.DevSettingExpandableItem;
import unnamed.DevSettingOption;
import unnamed.FunctionCategory;
import unnamed.RecipeDetailObserver;
import unnamed.q0;
import unnamed.q11;
import unnamed.s21;
import unnamed.t0;
import unnamed.vu2;

public abstract class RecipeDevSettings {
    /**
     * Also passed through fetchPolicyOption for the list default, so it gets the same name and
     * label as that constant's entry in the list.
     */
    public static final RecipeDetailFetchPolicy defaultFetchPolicy = RecipeDetailFetchPolicy.CacheAndNetwork;
    public static final DevSettingExpandableItem recipeDetailFetchPolicyDevSetting;

    static {
        vu2 policies = RecipeDetailFetchPolicy.entries;
        final ArrayList list = new ArrayList<>(q11.o(policies, 10));
        q0 iterator = new q0((t0) policies);
        while (iterator.hasNext()) {
            list.add(fetchPolicyOption((RecipeDetailFetchPolicy) iterator.next()));
        }
        recipeDetailFetchPolicyDevSetting = new DevSettingChoiceListItem("Recipe detail GraphQL fetch policy", "KEY_RECIPE_DETAIL_FETCH_POLICY", list, fetchPolicyOption(RecipeDevSettings.defaultFetchPolicy), null, FunctionCategory.FEATURES, "recipe_detail_1", 144).build(null);
    }

    public static DevSettingActionItem observeRecipeDevSetting(final RecipeDetailObserver recipeDetailObserver) {
        return new DevSettingActionItem("Observe recipe detail (GraphQL)", "Logs each RecipeDetailResult emission", new RecipeDetailDevSettings$observeRecipeDevSetting$1(recipeDetailObserver, null), FunctionCategory.FEATURES, null, false, 216);
    }

    public static DevSettingOption fetchPolicyOption(final RecipeDetailFetchPolicy recipeDetailFetchPolicy) {
        // Labels follow declaration order, not names: ordinal 0 gives Default (cache first) and
        // ordinal 2 gives Network only, so reordering constants swaps labels.
        final int n = recipeDetailFetchPolicy.ordinal();
        String s;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        // Any ordinal other than 0 to 3 calls s21.e and returns null instead of an
                        // option.
                        s21.e();
                        return null;
                    }
                    else {
                        s = "Cache and network";
                    }
                }
                else {
                    s = "Network only";
                }
            }
            else {
                s = "Cache only";
            }
        }
        else {
            s = "Default (cache first)";
        }
        // Pairs the constant name with the label: a constant at ordinal 1 becomes an option
        // holding its name and Cache only.
        return new DevSettingOption(recipeDetailFetchPolicy.name(), 12, s, false);
    }
}
