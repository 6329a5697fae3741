/*
 * Callback whose behavior is fixed by the constructor used: mode 0 builds a connection-timeout
 * report for a pool and raises it as an SQL error, while mode 1 releases a ResourceHolder when the
 * isReader flag is set.
 */
package unnamed;

import android.database.SQLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PoolTimeoutReporter implements Function0 {
    public final int mode;
    public final boolean isReader;
    public final Object owner;
    @Override
    public final Object invoke() {
        switch (this.mode)
        {
            default:
            {
                final ResourceHolder holder = (ResourceHolder)this.owner;
                // In mode 1 the flag only gates the release; with false nothing happens and Unit
                // is returned.
                if (isReader) {
                    ResourceHolder.release(holder);
                }
                return Unit.INSTANCE;
            }
            case 0:
            {
                final androidx.room.coroutines.a pool = (androidx.room.coroutines.a)this.owner;
                String s;
                if (isReader) {
                    s = "reader";
                }
                else {
                    s = "writer";
                }
                // The message names the requested role, then adds the text appended by pool.c.d
                // under a writer heading, followed by pool.a.d under a reader heading.
                final StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + s + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.c.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.a.d(sb);
                final String string = sb.toString();
                // This branch never returns normally: a SQLException from throwSqlError is printed
                // and rethrown, and if the call returns, throw null raises NullPointerException.
                try {
                    ScreenHelpers.throwSqlError(5, string);
                    throw null;
                }
                catch (SQLException ex) {
                    ex.printStackTrace();
                    throw ex;
                }
            }
        }
    }
    
    /**
     * Mode 0 takes the pool first and mode 1 takes the flag first, so the order of the arguments
     * decides the mode.
     */
    public PoolTimeoutReporter(final androidx.room.coroutines.a owner, final boolean isReader) {
        this.mode = 0;
        this.owner = owner;
        this.isReader = isReader;
    }
    
    public PoolTimeoutReporter(final boolean isReader, final ResourceHolder owner) {
        this.mode = 1;
        this.owner = owner;
        this.isReader = isReader;
    }
}
