/*
 * Opens the recipe share sheet when called with the text to share. It gathers the fragment's
 * context, the recipe id, the gift status from the share view model's current state and the
 * fragment's copy handler, wraps the event reporter's sendShareEvent as a callback, and passes all
 * of them to ShareSheetLauncher.show.
 */
package com.peltador.cooking.navigation.fragments;

import android.content.Context;

import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CopyClickHandler;
import unnamed.Recipe;
import unnamed.RecipeEventReporter;
import unnamed.ShareSheetLauncher;
import unnamed.ShareSheetState;

public final class RecipeShareSheetHandler implements Function1 {
    public final RecipeDetailFragment fragment;
    public final Recipe shareData;

    public RecipeShareSheetHandler(RecipeDetailFragment fragment, Recipe shareData) {
        this.fragment = fragment;
        this.shareData = shareData;
    }

    @Override
    public final Object invoke(Object p1) {
        String shareText = (String) p1;
        // A null share text throws NullPointerException here, before any sheet is shown.
        shareText.getClass();
        RecipeDetailFragment fragment = this.fragment;
        Context context = fragment.c0();
        long recipeId = this.shareData.recipeId;
        // The gift status is read from the state flow's current value at call time, not observed.
        GiftStatus giftStatus = ((ShareSheetState) ((ShareSheetViewModel) fragment.shareViewModelDelegate.getValue()).readOnlyState.stateFlow.getValue()).giftStatus;
        CopyClickHandler onCopyClick = this.fragment.copyClickHandler;
        // The leading 5 matches the five share-event parameters in the descriptor, whose types are
        // the module name, context, region, element name and event data type.
        RecipeDetailFragment$showShareRecipeSheet$1$1$1 sendShareEvent = new RecipeDetailFragment$showShareRecipeSheet$1$1$1(5,
                this.fragment.getEventReporter(), RecipeEventReporter.class, "sendShareEvent",
                "sendShareEvent(Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsModuleNames;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsContexts;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsRegions;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsElementNames;Lcom/peltador/cooking/features/share/events/ShareSheetDIGEventsEventDataType;)V",
                0);
        ShareSheetLauncher.show(context, shareText, recipeId, onCopyClick, giftStatus, sendShareEvent);
        return Unit.INSTANCE;
    }
}
