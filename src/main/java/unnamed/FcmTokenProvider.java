package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.peltador.android.internal.pushmessaging.fcmprovider.FcmTokenListener;

import dagger.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps one fetch task in pendingTask, shared by refreshToken and observeToken. FirebaseMessaging
 * is looked up on the first fetch.
 */
public final class FcmTokenProvider implements PushTokenProvider {
    public final Lazy<FirebaseMessaging> messaging;
    public Task<String> pendingTask;
    public final MutableStateFlow<String> tokenState = StateFlowKt.MutableStateFlow(null);

    public FcmTokenProvider(Lazy<FirebaseMessaging> messaging) {
        this.messaging = messaging;
    }

    @Override
    public final void refreshToken() {
        Task<String> task = this.pendingTask;
        // A new fetch starts only when there is no task yet or the current one has completed.
        if (task == null || task.isComplete()) {
            this.pendingTask = this.messaging.get().getToken().addOnCompleteListener(new FcmTokenListener(this));
        }
    }

    @Override
    public final String getToken() {
        // Reads tokenState only; unlike observeToken, this never starts a fetch.
        return this.tokenState.getValue();
    }

    @Override
    public final Flow<String> observeToken() {
        // Starts the same guarded fetch as refreshToken before exposing the token state as a flow.
        refreshToken();
        return this.tokenState;
    }
}
