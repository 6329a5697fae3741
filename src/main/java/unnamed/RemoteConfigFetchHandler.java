/*
 * Continuation that turns an installation ID task and an auth token task into a remote config
 * fetch. It reads both task results and calls the config client with the ID, the token and the
 * stored fetch time, then returns a task holding the outcome. The task passed to continueWith is
 * not read.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;

public final class RemoteConfigFetchHandler implements TaskContinuation2 {

    public final com.google.firebase.remoteconfig.internal.b configClient;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public RemoteConfigFetchHandler(com.google.firebase.remoteconfig.internal.b configClient, Task installationIdTask, Task authTokenTask, Date fetchTime) {
        this.configClient = configClient;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
    }

    @Override
    public final Object continueWith(Task task) {
        Task task3;
        com.google.firebase.remoteconfig.internal.b client = this.configClient;
        Date fetchTime = this.fetchTime;
        Task installationIdTask = this.installationIdTask;
        // The ID task is checked before the token task, so when both fail, only the installation
        // ID message is reported, with that task's g() value as the cause.
        if(!installationIdTask.l()) {
            task3 = TaskResults.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.g()));
        } else {
            Task authTokenTask = this.authTokenTask;
            if(!authTokenTask.l()) {
                task3 = TaskResults.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.g()));
            } else {
                String id = (String)installationIdTask.h();
                // The token task's result must be an InstallationTokenInfo, or the cast throws.
                String authToken = ((InstallationTokenInfo)authTokenTask.h()).getToken();
                try {
                    com.google.firebase.remoteconfig.internal.b.a result = client.a(id, authToken, fetchTime);
                    // A nonzero result.a is returned at once as a finished task; only zero leads
                    // to a further chained step with FetchResultContinuation around the same
                    // result.
                    if(result.a != 0) {
                        return TaskResults.forResult(result);
                    }
                    return client.e.c(result.b).n(client.c_3, new FetchResultContinuation(0, result));
                }
                catch(FirebaseRemoteConfigException exception) {
                    return TaskResults.forException(exception);
                }
            }
        }
        return task3;
    }
}
