/*
 * Holds the state behind a saved-recipes collection screen: the collection id set from outside,
 * the paging position, the collection details, and title and subtitle flows that are exposed
 * read-only through wrappers. start, deleteCollection and onEditFolderDetails each launch a
 * coroutine on the base presenter's scope. start and deleteCollection do nothing until
 * collectionId has been set. applyCollectionResponse copies a server response into the paging
 * fields, the details and the title and subtitle flows, then chooses a header for the list.
 */
package com.peltador.cooking.presenters;

import android.view.View;

import com.peltador.cooking.activity.CollectionService2;
import com.peltador.cooking.network.models.CollectionResponse;
import com.peltador.cooking.network.models.Meta;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.BasePresenter;
import unnamed.CollectablesRepository;
import unnamed.CollectionCountHeader;
import unnamed.CollectionDetails;
import unnamed.CollectionItems;
import unnamed.ComposableLambdaFactory;
import unnamed.CoroutineUtils;
import unnamed.MediaComposeUtils;
import unnamed.NamedCollectionHeader;
import unnamed.SharedFlowWrapper;
import unnamed.StateFlowWrapper;

public final class SavedRecipesPresenter extends BasePresenter {
    public final CollectionService2 activity;
    public String collectionId;
    public int currentPage;
    public CollectionDetails collection;
    public View view;
    public int totalPages;
    public final MutableStateFlow mutableTitle;
    public final StateFlowWrapper title;
    public final MutableStateFlow mutableSubtitle;
    public final StateFlowWrapper subtitle;
    public final MutableSharedFlow mutableCommands;
    public final SharedFlowWrapper commands;
    public final MutableSharedFlow mutableErrors;
    public final SharedFlowWrapper errors;
    public final CollectablesRepository repository;

    public SavedRecipesPresenter(CollectionService2 activity, CollectablesRepository repository) {
        super();
        this.activity = activity;
        this.repository = repository;
        mutableTitle = ComposableLambdaFactory.createStateFlow("");
        title = new StateFlowWrapper(mutableTitle);
        mutableSubtitle = ComposableLambdaFactory.createStateFlow("");
        subtitle = new StateFlowWrapper(mutableSubtitle);
        // Before any response arrives, the first page is assumed and totalPages stays 0.
        currentPage = 1;
        mutableCommands = ComposableLambdaFactory.createSharedFlow(0, 1, null, 5);
        commands = new SharedFlowWrapper(mutableCommands);
        mutableErrors = ComposableLambdaFactory.createSharedFlow(0, 1, null, 5);
        errors = new SharedFlowWrapper(mutableErrors);
    }

    @Override
    public final void start() {
        super.start();
        // The id is read once into a local, so the null check and the value handed to the
        // coroutine cannot differ if the field changes in between. With a null id, the title and
        // subtitle keep their empty-string start values.
        String idCopy = collectionId;
        if (idCopy != null) {
            CoroutineUtils.launch(getScope2(), null, null, new SavedRecipesPresenter$fetchSavedRecipes$1$1(this, idCopy, null), 3);
        }
    }

    public final void deleteCollection() {
        String idCopy = collectionId;
        if (idCopy != null) {
            CoroutineUtils.launch(getScope2(), null, null, new SavedRecipesPresenter$deleteCollection$1$1(this, idCopy, null), 3);
        }
    }

    public final void onEditFolderDetails(String newName, String newDescription) {
        CoroutineUtils.launch(getScope2(), null, null, new SavedRecipesPresenter$onEditFolderDetails$1(this, newName, newDescription, null), 3);
    }

    /**
     * The paging fields are written from the response's meta first, because the page check further
     * down reads them back through the presenter.
     */
    public static final void applyCollectionResponse(SavedRecipesPresenter $this, CollectionResponse response) {
        CollectablesRepository repositoryCopy = $this.repository;
        Meta meta = response.meta;
        int i = response.collectablesCount;
        List list = response.collectables;
        $this.currentPage = meta.currentPage;
        $this.totalPages = meta.totalPages;
        String id = response.id;
        String name = response.name;
        String description = response.description;
        $this.collection = new CollectionDetails(id, name, description, response.url);
        // Retry until the new value is stored
        MutableStateFlow mutableTitle = $this.mutableTitle;
        Object previousTitle;
        do {
            previousTitle = mutableTitle.getValue();
        } while (!mutableTitle.compareAndSet(previousTitle, name));
        MutableStateFlow mutableSubtitle = $this.mutableSubtitle;
        Object previousSubtitle;
        do {
            previousSubtitle = mutableSubtitle.getValue();
        } while (!mutableSubtitle.compareAndSet(previousSubtitle, description != null ? description : ""));
        // For example, currentPage 2 with totalPages 3 only maps the new collectables and returns
        // without a header. Page 1, or a page past totalPages such as 4 of 3, falls through to the
        // header code.
        int totalPages = $this.totalPages;
        int currentPage = $this.currentPage;
        // Pages after the first only map the newly loaded collectables
        if (2 <= currentPage && currentPage <= totalPages) {
            MediaComposeUtils.mapCollectables(list, repositoryCopy);
            return;
        }
        // The header depends on whether the collection id is numeric
        Object partialCollectionResponse = StringsKt.toIntOrNull(id) != null ? new NamedCollectionHeader(name, i) : new CollectionCountHeader(i);
        // For example, an id of "42" yields a header carrying the name and count, while "abc"
        // yields a count-only header. The count is the response's collectablesCount, not the size
        // of the list.
        if (list.isEmpty()) {
            // With no collectables, the empty-state item is used and mapCollectables is not
            // called.
            CollectionsKt.c0(kotlin.collections.a.b(partialCollectionResponse), CollectionItems.EMPTY_STATE);
            return;
        }
        CollectionsKt.b0(kotlin.collections.a.b(partialCollectionResponse), MediaComposeUtils.mapCollectables(list, repositoryCopy));
    }
}
