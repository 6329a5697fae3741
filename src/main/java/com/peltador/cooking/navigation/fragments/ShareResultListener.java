/*
 * Responds to an ActivityResult by sending an analytics event labelled gift that carries the
 * recipe id from the fragment's navigation arguments, then launching a follow-up coroutine in the
 * fragment's view lifecycle scope if one exists.
 */
package com.peltador.cooking.navigation.fragments;

import androidx.activity.result.ActivityResult;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

import unnamed.AnalyticsMappable;
import unnamed.AnalyticsService;
import unnamed.CoroutineUtils;
import unnamed.EventTarget;
import unnamed.RecipeEventReporter;
import unnamed.ResultCallbackStub;
import unnamed.ViewLifecycleScope;

public final class ShareResultListener implements ResultCallbackStub {
    public final RecipeDetailFragment fragment;

    public ShareResultListener(RecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object p1) {
        ((ActivityResult) p1).getClass();
        RecipeDetailFragment fragment = ShareResultListener.this.fragment;
        RecipeEventReporter eventReporter = fragment.getEventReporter();
        // The id comes from the fragment's navigation arguments, not from the returned result.
        long recipeId = fragment.getNavArgs().getRecipeId();
        eventReporter.getClass();
        AnalyticsService.sendEvent(eventReporter,
                new AnalyticsMappable(new AnalyticsMappable("gift", 11), null, null, new AnalyticsMappable("Android", 4),
                new EventTarget(new Mappable(new Pair("recipeId", Long.valueOf(recipeId)))), null, 230), null, null, null, null,
                null, 126);
        ViewLifecycleScope scope = fragment.viewLifecycleScope;
        if (scope != null) {
            // Without a scope the event is still sent, but the follow-up coroutine is skipped.
            CoroutineUtils.launch(scope, null, null, new RecipeDetailFragment$shareRecipeResultLauncher$1$1(fragment, null), 3);
        }
    }
}
