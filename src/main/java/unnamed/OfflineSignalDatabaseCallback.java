package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineSignalDatabaseCallback implements ResultListener {
    public final SqlFunction databaseAction;

    public OfflineSignalDatabaseCallback(OfflineSignalDatabase owner, SqlFunction databaseAction) {
        this.databaseAction = databaseAction;
    }

    @Override // unnamed.ResultListener
    public final void accept(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        try {
            this.databaseAction.apply(database);
        } catch (Exception e) {
            SdkLog.error("Error executing function on offline signal database: " + e.getMessage());
        }
    }

    @Override // unnamed.ResultListener
    public final void onFailure(Throwable throwable) {
        SdkLog.error("Failed to get offline signal database: " + throwable.getMessage());
    }
}
