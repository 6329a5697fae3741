/*
 * Stores topic grid pages through two suspend functions. Each passes androidx.room.util.a.d a
 * block built from this instance and its arguments, returning the suspension marker if that call
 * suspends and Unit otherwise. The constructor builds two upsert adapters, each from its own
 * insertion and update adapter pair.
 */
package com.peltador.cooking.integrations.localstorage.dao;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.InsertionAdapter;
import unnamed.TopicPageInfo;
import unnamed.UpdateAdapter;
import unnamed.UpsertAdapter;
import unnamed.hk1;

public final class TopicGridDaoImpl implements TopicGridDao {
    public final androidx.room.f database;
    public final UpsertAdapter insertionAdapter;
    public final UpsertAdapter pruneAdapter;

    public TopicGridDaoImpl(androidx.room.f database) {
        this.database = database;
        // Both adapters share the first argument 7 and differ only in the inner insertion and
        // update adapters they wrap.
        this.insertionAdapter = new UpsertAdapter(7, new InsertionAdapter(5), new UpdateAdapter(0));
        this.pruneAdapter = new UpsertAdapter(7, new InsertionAdapter(6), new UpdateAdapter(1));
    }

    public final Object pruneOlderThan(long threshold, hk1 continuation) {
        Object result = androidx.room.util.a.d(this.database,
                new TopicGridDao_Impl$pruneOlderThan$2(this, threshold, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object replacePage(boolean firstPage, String topic, ArrayList items,
            TopicPageInfo pageInfo, hk1 continuation) {
        // All four arguments go into the block unchanged. items is a raw ArrayList, so its element
        // type is not checked here.
        Object result = androidx.room.util.a.d(this.database,
                new TopicGridDao_Impl$replacePage$2(this, firstPage, topic,
                        items, pageInfo, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
