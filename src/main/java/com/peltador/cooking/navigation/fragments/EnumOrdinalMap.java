/*
 * Builds, once at class load, lookup tables that turn an enum's ordinal into a small case number
 * for switch statements over grocery-list status, recipe preparation mode, note editor type,
 * result type and grocery-list action. Each table is an int array sized to its enum's constant
 * count and indexed by ordinal, so a switch reads table[value.ordinal()] and branches on 1, 2, 3
 * or 4. Every write sits in its own try that swallows NoSuchFieldError, so a missing constant
 * leaves its slot at 0 instead of failing class initialisation. The grocery-status table is the
 * one kept in the public field.
 */
package com.peltador.cooking.navigation.fragments;

import com.peltador.cooking.common.ResultType;
import com.peltador.cooking.features.comments.ui.NoteEditorType;
import com.peltador.cooking.recipeDetail.models.RecipePreparationMode;

// Ordinal lookup tables for switches over the fragment's enums.
public abstract class EnumOrdinalMap {
    /**
     * A zero entry matches no case label, so a switch using this table falls to its default for
     * that ordinal.
     */
    public static final int[] $SwitchMap$com$nytimes$cooking$navigation$fragments$RecipeDetailFragment$GroceryListsStatus;

    static {
        // For example, the constant with ordinal 1 gets entry 2, so its switch takes case 2.
        int[] groceryStatusMap = new int[RecipeDetailFragment.GroceryListsStatus.values().length];
        try {
            groceryStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecipeDetailFragment.GroceryListsStatus status = RecipeDetailFragment.GroceryListsStatus.TRUE;
            groceryStatusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecipeDetailFragment.GroceryListsStatus status = RecipeDetailFragment.GroceryListsStatus.TRUE;
            groceryStatusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nytimes$cooking$navigation$fragments$RecipeDetailFragment$GroceryListsStatus = groceryStatusMap;
        int[] preparationModeMap = new int[RecipePreparationMode.values().length];
        try {
            preparationModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecipePreparationMode mode = RecipePreparationMode.Overview;
            preparationModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] noteEditorMap = new int[NoteEditorType.values().length];
        try {
            noteEditorMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NoteEditorType type = NoteEditorType.Comment;
            noteEditorMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NoteEditorType type = NoteEditorType.Comment;
            noteEditorMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NoteEditorType type = NoteEditorType.Comment;
            noteEditorMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] resultTypeMap = new int[ResultType.values().length];
        try {
            resultTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ResultType type = ResultType.ERROR;
            // Case numbers follow the order of the switch's labels rather than the ordinals:
            // ordinal 3 maps to 2, ordinal 2 to 3 and ordinal 1 to 4.
            resultTypeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ResultType type = ResultType.ERROR;
            resultTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ResultType type = ResultType.ERROR;
            resultTypeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        int[] groceryActionMap = new int[RecipeDetailFragment.GroceryListsAction.values().length];
        try {
            groceryActionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecipeDetailFragment.GroceryListsAction action = RecipeDetailFragment.GroceryListsAction.SHOW_ADDED_TO_GROCERY_LIST_MESSAGE;
            groceryActionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
