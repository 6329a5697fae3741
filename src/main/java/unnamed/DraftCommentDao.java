package unnamed;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import com.peltador.android.comments.data.db.DraftCommentEntity;

/**
 * Storage access for draft comments; observeDrafts returns a flow mapped from query results.
 */
public interface DraftCommentDao {
    long insert(DraftCommentEntity entity);

    void updateText(long id, String value);

    FlowUtil$createFlow$$inlined$map$1 observeDrafts(long id, String type);
}
