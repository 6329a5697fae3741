package com.peltador.cooking.presenters;

import android.view.View;

import com.peltador.cooking.activity.CollectionService2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.BasePresenter;
import unnamed.ComposableLambdaFactory;
import unnamed.CoroutineUtils;
import unnamed.SharedFlowWrapper;

public final class RecipeBoxPresenter extends BasePresenter {
    public View view;
    public final CollectionService2 activity;
    public final MutableSharedFlow events;
    public final SharedFlowWrapper eventFlow;

    public RecipeBoxPresenter(CollectionService2 activity) {
        super();
        this.activity = activity;
        events = ComposableLambdaFactory.createSharedFlow(0, 1, null, 5);
        eventFlow = new SharedFlowWrapper(events);
    }

    /**
     * Deletion runs in a coroutine launched on getScope2(), so this method returns without waiting
     * for it to finish.
     */
    public final void deleteCollection(String collectionId) {
        CoroutineUtils.launch(getScope2(), null, null, new RecipeBoxPresenter$deleteCollection$1(this, collectionId, null), 3);
    }

    /**
     * The id, name and description are handed to the coroutine as given; nothing is checked here.
     */
    public final void onEditDialog(String id, String name, String description) {
        CoroutineUtils.launch(getScope2(), null, null, new RecipeBoxPresenter$onEditDialog$1(this, id, name, description, null), 3);
    }
}
