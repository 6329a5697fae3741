/*
 * Declares data access for buffered events in Kotlin suspend-function style: each abstract method
 * takes a Continuation last and returns Object, covering counts by upload and validation status,
 * deletion by time, fetching all, lookup by type, and single or batch inserts.
 * fetchAllWithDefaults is the only default method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.peltador.android.eventtracker.buffer.UploadStatus;
import com.peltador.android.eventtracker.buffer.ValidationStatus;

import java.util.ArrayList;
import java.util.List;

public interface EventBufferDao {
    Object countByStatus(int count, UploadStatus uploadStatus, ValidationStatus validationStatus, Continuation<? super Integer> continuation);

    Object countByStatuses(UploadStatus uploadStatus, ValidationStatus validationStatus, Continuation<? super Integer> continuation);

    Object deleteOlderThan(long time, Continuation<? super Integer> continuation);

    Object fetchAll(Continuation continuation);

    Object findByType(String type, Continuation<? super List<BufferedEvent>> continuation);

    Object insertEvent(BufferedEvent event, Continuation<? super Long> continuation);

    Object insertEvents(ArrayList list, long time, UploadStatus uploadStatus, Continuation continuation);

    // Default statuses are PENDING and VALID; the call itself delegates to fetchAll.
    default Object fetchAllWithDefaults(Continuation continuation) {
        UploadStatus uploadStatus = UploadStatus.PENDING;
        ValidationStatus validationStatus = ValidationStatus.VALID;
        return fetchAll(continuation);
    }
}
