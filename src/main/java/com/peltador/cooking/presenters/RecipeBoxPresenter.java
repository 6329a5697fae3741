package com.peltador.cooking.presenters;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peltador.cooking.activity.UserDataService;
import com.peltador.cooking.common.models.RecipeBoxReferringSource;
import com.peltador.cooking.navigation.AllFoldersScreen;
import com.peltador.cooking.navigation.CookingScreen;
import com.peltador.cooking.navigation.RecipeBoxSearchScreen;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.SettingsScreen;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.RecipeOrganizerFolderDomainModel;
import unnamed.ErrorSnackbarKt;
import unnamed.ScreenNavigationKt;

/**
 * The recipe box tab's navigation: each open call goes from the fragment that holds rootView. Each
 * resume asks the fragment to reload the folders; the last request is replayed to the fragment's
 * collector, which starts only once the view is resumed.
 */
public final class RecipeBoxPresenter {
    public View rootView;
    public final UserDataService activity;
    public final MutableSharedFlow<Unit> events;
    public final SharedFlow<Unit> refreshEvents;

    public RecipeBoxPresenter(UserDataService activity) {
        super();
        this.activity = activity;
        events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        refreshEvents = FlowKt.asSharedFlow(events);
    }

    /** Nothing runs in the background, so there is nothing to stop. */
    public final void pause() {
    }

    public final void resume() {
        events.tryEmit(Unit.INSTANCE);
    }

    /**
     * Deletion runs in a coroutine, so this method returns without waiting for it to finish; once
     * the server has deleted the folder the fragment reloads the folders, and a failure is shown on
     * rootView.
     */
    public final void deleteCollection(String collectionId) {
        launch((scope, continuation) -> activity.deleteCollection(collectionId, continuation));
    }

    /** The id, name and description are handed to the server as given; nothing is checked here. */
    public final void onEditDialog(String id, String name, String description) {
        launch((scope, continuation) -> activity.editCollectionDetails(name, description, id, continuation));
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> change) {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, change)
                .invokeOnCompletion(failure -> {
                    if (failure == null) {
                        events.tryEmit(Unit.INSTANCE);
                    } else if (rootView != null) {
                        ErrorSnackbarKt.showErrorSnackbar(failure, rootView);
                    }
                    return Unit.INSTANCE;
                });
    }

    public final void openSearch() {
        navigate(new RecipeBoxSearchScreen(null, Collections.emptyList(), RecipeBoxReferringSource.INSTANCE, null));
    }

    public final void openSettings() {
        navigate(new SettingsScreen(RecipeBoxReferringSource.INSTANCE));
    }

    public final void openAllFolders() {
        navigate(new AllFoldersScreen(RecipeBoxReferringSource.INSTANCE));
    }

    public final void openFolder(RecipeOrganizerFolderDomainModel folder) {
        navigate(new SavedRecipesScreen(folder.getTitle(), String.valueOf(folder.getFolderId()), RecipeBoxReferringSource.INSTANCE));
    }

    private void navigate(CookingScreen screen) {
        Fragment fragment = FragmentManager.findFragment(rootView);
        ScreenNavigationKt.navigateToScreen(fragment.requireActivity(), screen);
    }
}
