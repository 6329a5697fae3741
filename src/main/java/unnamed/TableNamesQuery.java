/*
 * Lists every table in an SQLite database by name in alphabetical order, querying sqlite_master
 * through the stored driver under the numeric key id. Rows are mapped by the mapper given to the
 * superclass.
 */
package unnamed;

public final class TableNamesQuery<RowType> extends PagedRowSource<RowType> {

    public final int executeGeneratedKey;
    public final DatabaseDriver getColumnNames;
    public final String prefix;
    public final String suffix;
    public final String sql;

    public TableNamesQuery(int id, String[] queryKeys, DatabaseDriver driver, LambdaDispatcherOne mapper) {
        super(mapper);
        // getClass() throws NullPointerException at once when driver is null.
        driver.getClass();
        this.executeGeneratedKey = id;
        this.getColumnNames = driver;

        this.prefix = "";
        this.suffix = "";
        this.sql = "SELECT name FROM sqlite_master WHERE type='table' ORDER BY name;";
    }

    @Override
    public final ResultHolder executeAsync(app.cash.sqldelight.async.coroutines.a driver) {
        Integer key = executeGeneratedKey;
        // The id is boxed and passed as the query key together with the fixed SQL, the caller's
        // driver, 0 and null.
        return getColumnNames.runQuery(key, sql, driver, 0, null);
    }

    @Override
    public final String toString() {
        // prefix and suffix are both empty, so this always returns ":".
        return this.prefix + ":" + this.suffix;
    }
}
