/*
 * Implements cook-mode storage as suspend functions. Each one hands androidx.room.util.a.d the
 * database, a block built from this instance and the call's arguments, and the continuation.
 * Through this instance the blocks can reach the database and both adapters, which are created
 * once in the constructor.
 */
package com.peltador.cooking.integrations.localstorage.dao;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.CookModeCheckbox;
import unnamed.RoomInsertAdapter;
import unnamed.hk1;

public final class CookModeDaoImpl extends CookModeDao {
    public final androidx.room.f database;
    public final RoomInsertAdapter deletionAdapter;
    public final RoomInsertAdapter insertionAdapter;

    public CookModeDaoImpl(androidx.room.f database) {
        this.database = database;
        this.deletionAdapter = new RoomInsertAdapter(0);
        this.insertionAdapter = new RoomInsertAdapter(1);
    }

    @Override
    public final Object clearAll(hk1 continuation) {
        Object result = androidx.room.util.a.d(this.database, new CookModeDao_Impl$clearAll$2(this, null), continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and is resumed
        // later. Any other result is dropped and Unit is returned, since the method yields
        // nothing.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearState(long stateId, hk1 continuation) {
        // Follows the same suspend-or-Unit pattern as clearAll, with stateId carried into the
        // block.
        Object result = androidx.room.util.a.d(this.database, new CookModeDao_Impl$clearState$2(this, stateId, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object upsertCheckboxAndTouchTimestamp(CookModeCheckbox cookModeCheckbox, long timestamp, hk1 continuation) {
        Object result = androidx.room.util.a.d(this.database, new CookModeDao_Impl$upsertCheckboxAndTouchTimestamp$2(this, cookModeCheckbox, timestamp, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
