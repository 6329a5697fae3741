/*
 * Pages recently viewed recipe rows with Room's limit/offset paging and keeps the DAO so each page
 * is read from its database.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class RecentlyViewedPagingSource extends LimitOffsetPagingSource<RecentlyViewedRecipeEntity> {
    public final RecentlyViewedDao_Impl dao;

    public RecentlyViewedPagingSource(RoomRawQuery sqlQuery, RecentlyViewedDao_Impl recentlyViewedDao_Impl,
            RoomDatabase roomDatabase, String[] strArr) {
        // The table names passed on let the base class observe those tables for invalidation.
        super(sqlQuery, roomDatabase, strArr);
        this.dao = recentlyViewedDao_Impl;
    }

    @Override
    protected final Object convertRows(RoomRawQuery sqlQuery, int limit,
            Continuation<? super List<? extends RecentlyViewedRecipeEntity>> continuation) {
        // Maps the page query's rows with RecentlyViewedRowMapper in a read-only suspending call,
        // outside a transaction, on the DAO's database.
        return DBUtil.performSuspending(this.dao.getDb(), true, false, new RecentlyViewedRowMapper(sqlQuery), continuation);
    }
}
