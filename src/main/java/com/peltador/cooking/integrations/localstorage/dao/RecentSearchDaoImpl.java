/*
 * Stores recent searches. insertRecentSearchWithLimit passes androidx.room.util.a.d the database
 * and a block holding this instance and the search. It returns the suspension marker when the call
 * suspends and Unit otherwise.
 */
package com.peltador.cooking.integrations.localstorage.dao;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.CalendarItemStyle;
import unnamed.InsertionAdapter;
import unnamed.RecentSearchEntity;
import unnamed.hk1;

public final class RecentSearchDaoImpl implements RecentSearchDao {
  public final androidx.room.f database;

  public final InsertionAdapter insertionAdapter;

  public RecentSearchDaoImpl(androidx.room.f __db) {
    new CalendarItemStyle(19);
    this.database = __db;
    this.insertionAdapter = new InsertionAdapter(this);
  }

  public final Object insertRecentSearchWithLimit(RecentSearchEntity search,
      hk1 $completion) {
    // The block gets this instance, so it can reach both database and insertionAdapter.
    Object result = androidx.room.util.a.d(this.database, new RecentSearchDao_Impl$insertRecentSearchWithLimit$2(this, search, null), $completion);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
