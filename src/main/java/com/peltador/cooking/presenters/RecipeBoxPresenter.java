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
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.RecipeOrganizerFolderDomainModel;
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
