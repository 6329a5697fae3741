package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.peltador.android.internal.pushmessaging.fcmprovider.FcmTokenListener;

import kotlin.collections.CollectionsKt;

/**
 * Keeps one fetch task in pendingTask, shared by refreshToken and observeToken.
 */
public final class FcmTokenProvider implements DeviceInfo2 {
    public final FirebaseMessaging messaging;
    public Task<?> pendingTask;
    public final LazyValue tokenState;

    public FcmTokenProvider(FirebaseMessaging messaging) {
        this.messaging = messaging;
        this.tokenState = kotlin.b.b(new InitialStateLambda(1));
    }

    @Override
    public final void refreshToken() {
        Task<?> task = this.pendingTask;
        // A new fetch starts only when there is no task yet or k returns true for the current one.
        if (task == null || task.k()) {
            this.pendingTask = this.messaging.d().addOnCompleteListener(new FcmTokenListener(this));
        }
    }

    @Override
    public final String getToken() {
        // Reads tokenState only; unlike observeToken, this never starts a fetch.
        return (String) CollectionsKt.T(((EventSink2) this.tokenState.getValue()).snapshot());
    }

    @Override
    public final Flow<String> observeToken() {
        Task<?> task = this.pendingTask;
        // Starts the same guarded fetch as refreshToken before exposing the token sink as a flow.
        if (task == null || task.k()) {
            this.pendingTask = this.messaging.d().addOnCompleteListener(new FcmTokenListener(this));
        }
        return kotlinx.coroutines.flow.a.h((EventSink2) this.tokenState.getValue());
    }
}
