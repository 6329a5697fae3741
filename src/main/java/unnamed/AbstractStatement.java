/*
 * Base for SQL statements: keeps the owning database and the SQL text, and gives subclasses a
 * check that rejects any use once the closed flag is set.
 */
package unnamed;

public abstract class AbstractStatement implements SqlStatement {
    public final SqlDatabase connection;
    public boolean closed;
    public final String sql;

    public AbstractStatement(SqlDatabase sqlDatabase, String str) {
        this.connection = sqlDatabase;
        this.sql = str;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            SqlErrors.throwSqlError(21, "statement is closed");
            throw null;
        }
    }
}
