package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;

import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao_Impl;

/**
 * Limit/offset paging over the recently viewed query, reading rows through the DAO's database.
 */
public final class RecentlyViewedPagingSource extends LimitOffsetPagingSource {
    public final RecentlyViewedDao_Impl dao;

    public RecentlyViewedPagingSource(SqlQuery sqlQuery, RecentlyViewedDao_Impl recentlyViewedDao_Impl,
            RoomDatabase roomDatabase, String[] strArr) {
        super(sqlQuery, roomDatabase, strArr);
        this.dao = recentlyViewedDao_Impl;
    }

    @Override
    public final Object f(SqlQuery sqlQuery, int limit, SuspendContinuation continuation) {
        return androidx.room.util.a.e(continuation, this.dao.database, new RecentlyViewedRowMapper(sqlQuery, 0), true,
                false);
    }
}
