/*
 * Shares recipe text when invoked with a String. It takes a context from the fragment's e0, the
 * recipe id from the RecipeDetailUi captured at construction, and the GiftStatus from the share
 * sheet view model's current state. It passes these, with the fragment's shareLauncher and a
 * callback that sends share events, to ShareSheetLauncher.shareTextWithChooser.
 */
package com.peltador.cooking.navigation.fragments;

import android.content.Context;

import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.NavigationController;
import unnamed.RecipeDetailActions;
import unnamed.RecipeDetailUi;
import unnamed.ShareIntentLauncher;
import unnamed.ShareSheetLauncher;

public final class RecipeDetailShareHandler implements Function1 {
    public final RecipeDetailFragment fragment;

    public final RecipeDetailUi shareInfo;

    public RecipeDetailShareHandler(RecipeDetailFragment recipeDetailFragment, RecipeDetailUi recipeDetailUi) {
        this.fragment = recipeDetailFragment;
        this.shareInfo = recipeDetailUi;
    }

    @Override
    public final Object invoke(Object text) {
        String str = (String) text;
        // A null text throws NullPointerException here, before any context or state is read.
        str.getClass();
        RecipeDetailFragment recipeDetailFragment = this.fragment;
        Context context = recipeDetailFragment.e0();

        long recipeId = this.shareInfo.recipeId;
        // The share sheet state is read on each call, so the gift status passed on is the one
        // current when sharing starts.
        NavigationController shareState = (NavigationController) ((ShareSheetViewModel) recipeDetailFragment.shareSheetViewModelLazy.getValue()).uiState.a.getValue();

        GiftStatus giftStatus = shareState.d;
        // The callback is built from getRecipeActions(), the RecipeDetailActions class and the
        // sendShareEvent name and signature strings.
        ShareSheetLauncher.shareTextWithChooser(context, str, recipeId, (ShareIntentLauncher) recipeDetailFragment.shareLauncher, giftStatus, new RecipeDetailFragment$showShareRecipeSheet$1$1$1(5, recipeDetailFragment.getRecipeActions(), RecipeDetailActions.class, "sendShareEvent", "sendShareEvent(Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsModuleNames;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsContexts;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsRegions;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsElementNames;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsEventDataType;)V", 0));
        return Unit.INSTANCE;
    }
}
