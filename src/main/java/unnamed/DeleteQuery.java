/*
 * Gives Room the delete statement selected by kind: 0 removes a SystemIdInfo row matching a work
 * spec id and generation, and any other value removes a workspec row by id.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class DeleteQuery extends QueryStatement {
    public final int kind;

    public DeleteQuery(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM workspec WHERE id=?";
        }
    }
}
