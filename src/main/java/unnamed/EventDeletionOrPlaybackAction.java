/*
 * A Function1 whose behaviour depends on kind, which the constructor sets. Kind 0 deletes older
 * events from a database and returns the change count. Kind 1 seeks a player to a fraction of its
 * duration and reports the seek. Any throwable raised inside is rethrown unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.android.eventtracker.buffer.UploadStatus;
import com.peltador.android.eventtracker.buffer.ValidationStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDeletionOrPlaybackAction implements Function1 {
    public final int kind;

    /**
     * What payload and extra hold depends on kind: upload and validation statuses for 0, a player
     * and a listener for 1.
     */
    public final Object payload;
    public final Object extra;
    /**
     * For kind 0 this is the number of newest matching rows to keep; for kind 1 it is passed on as
     * the second SeekEvent value.
     */
    public final int limit;

    public EventDeletionOrPlaybackAction(EventBuffer buffer, UploadStatus payload, ValidationStatus extra, int limit) {
        this.kind = 0;
        this.payload = payload;
        this.extra = extra;
        this.limit = limit;
    }

    public EventDeletionOrPlaybackAction(ExoPlayer payload, VideoEventListener extra, int limit) {
        this.kind = 1;
        this.payload = payload;
        this.extra = extra;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    UploadStatus uploadStatus = (UploadStatus) payload;
                    ValidationStatus validatedStatus = (ValidationStatus) extra;
                    int limit = this.limit;

                    DatabaseConnection connection = (DatabaseConnection) o;
                    connection.getClass();
                    // Deletes rows with the given uploadStatus and a different validatedStatus,
                    // except the limit highest ids among those same rows. For example, with ids 1
                    // to 10 matching and limit 3, ids 1 to 7 are removed.
                    SqlStatement statement = connection.prepare(
                            "DELETE FROM events WHERE uploadStatus = ? AND validatedStatus != ? AND id NOT IN (SELECT id FROM events WHERE uploadStatus = ? AND validatedStatus != ? ORDER BY id DESC LIMIT ?)");
                    try {
                        uploadStatus.getClass();
                        // Statuses are bound by enum name, and the same pair is bound twice
                        // because the subquery repeats the outer conditions.
                        statement.bindText(1, uploadStatus.name());
                        validatedStatus.getClass();
                        statement.bindText(2, validatedStatus.name());
                        statement.bindText(3, uploadStatus.name());
                        statement.bindText(4, validatedStatus.name());
                        statement.bindLong(limit, 5);
                        statement.step();
                        // The change count is read after step and before the finally block closes
                        // the statement.
                        return AppHelpers.changesCount(connection);
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }

                default:
                    ExoPlayer player = (ExoPlayer) payload;
                    VideoEventListener listener = (VideoEventListener) extra;
                    int positionMs = this.limit;

                    float fraction = ((Float) o).floatValue();
                    PlayerController mediaPlayer = (PlayerController) player;
                    // A duration of zero or less means no seek and no event.
                    if (mediaPlayer.getDuration() > 0) {
                        // The cast truncates; for example, duration 200000 with fraction 0.25
                        // gives 50000.
                        long newPosition = (long) (mediaPlayer.getDuration() * fraction);
                        mediaPlayer.seekTo(newPosition);
                        listener.onEvent(new SeekEvent(fraction, positionMs, newPosition));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass out without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
