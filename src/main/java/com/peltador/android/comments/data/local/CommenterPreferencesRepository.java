/*
 * Exposes commenter preferences from a data store as a flow and writes new preferences back
 * through a suspending update. The constructor builds commenterPreferencesFlow once, from
 * dataStore.getData() and a transform block, so every collector shares that one chain.
 * updateCommenterPreferences passes a block carrying the new value to the preferences helper.
 */
package com.peltador.android.comments.data.local;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.j;

import unnamed.Collectable;
import unnamed.CommenterPreferences;
import unnamed.IndexedFlow;
import unnamed.dz1;
import unnamed.hk1;

public final class CommenterPreferencesRepository {

    public final dz1 dataStore;
    public final IndexedFlow commenterPreferencesFlow;

    public CommenterPreferencesRepository(dz1 dataStore) {
        this.dataStore = dataStore;
        Collectable data = dataStore.getData();
        WriteNewCommentPreferencesDataStore$commenterPreferencesFlow$1 transform = new WriteNewCommentPreferencesDataStore$commenterPreferencesFlow$1(3, null);
        j mapped = new j(data, transform);
        this.commenterPreferencesFlow = new IndexedFlow(15, mapped);
    }

    public final Object updateCommenterPreferences(CommenterPreferences commenterPreferences, hk1 continuation) {
        Object result = androidx.datastore.preferences.core.b.a(this.dataStore, new WriteNewCommentPreferencesDataStore$updateCommenterPreferences$2(commenterPreferences, null), continuation);
        // Returning the suspension marker tells the caller to suspend; any other completion is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
