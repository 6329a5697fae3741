/*
 * Reports the outcome of a finished API task as a telemetry record. When the task completes,
 * onComplete checks that the manager wants telemetry, that the root configuration allows it, and
 * that a connection for the API key exists with a suitable client. It then derives timing, limits,
 * status and error codes. The result is wrapped in a MethodInvocation and a TelemetryRecord and
 * posted to the manager's handler, so the logging itself happens on that handler's thread. The
 * static helper decides whether a per-client configuration applies.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TelemetryCompleteListener implements OnCompleteListener {
    public final ApiManager client;
    public final int clientId;
    public final CacheKey2 apiKey;
    public final long startTimeMs;
    public final long sentTimeMs;

    public TelemetryCompleteListener(ApiManager client, int clientId, CacheKey2 apiKey, long startTimeMs, long sentTimeMs) {
        this.client = client;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.startTimeMs = startTimeMs;
        this.sentTimeMs = sentTimeMs;
    }

    // Returns the client's telemetry configuration only if this method id may be logged and the invocation limit is not reached.
    public static ConnectionTelemetryConfiguration getTelemetryConfiguration(ApiConnection info, com.google.android.gms.common.internal.b gmsClient, int clientId) {
        ConnectionTelemetryConfiguration configuration = gmsClient.z();
        if(configuration != null && configuration.w()) {
            int[] allowedIds = configuration.q();
            int index = 0;
            // If an allow list exists, the id must appear in it or null is returned; a deny list
            // is consulted only when there is no allow list.
            if(allowedIds != null) {
                while(true) {
                    if(index >= allowedIds.length) {
                        return null;
                    }

                    if(allowedIds[index] == clientId) {
                        break;
                    }

                    index++;
                }
            } else {
                int[] disallowedIds = configuration.r();
                if(disallowedIds != null) {
                    for(; index < disallowedIds.length; index++) {
                        if(disallowedIds[index] == clientId) {
                            return null;
                        }
                    }
                }
            }

            // The connection's invocationCount must stay below the configured limit; at the limit
            // or beyond, null is returned and nothing is logged.
            if(info.invocationCount < configuration.i()) {
                return configuration;
            }
        }

        return null;
    }

    @Override
    public final void onComplete(Task task) {
        long startTime = this.startTimeMs;
        ApiManager manager = this.client;
        if(manager.shouldLogTelemetry()) {
            RootTelemetryConfiguration rootConfig = TelemetryConfigStore.getInstance().rootConfig;
            // A missing root configuration still permits telemetry; a present one must pass r().
            if(rootConfig == null || rootConfig.r()) {
                CacheKey2 key = this.apiKey;
                ApiConnection info = (ApiConnection)manager.connections.get(key);
                // No connection for the key, or a client of another type, ends without sending
                // anything.
                if(info != null) {
                    GmsApi.Client apiClient = info.client;
                    if(apiClient instanceof com.google.android.gms.common.internal.b) {
                        com.google.android.gms.common.internal.b gmsClient = (com.google.android.gms.common.internal.b)apiClient;
                        boolean shouldTime = startTime > 0L;
                        int clientVersion = gmsClient.q;
                        int version;
                        int batchPeriod;
                        int maxInvocations;
                        if(rootConfig != null) {
                            shouldTime &= rootConfig.w();
                            batchPeriod = rootConfig.i();
                            maxInvocations = rootConfig.q();
                            version = rootConfig.x();
                            // When the client has v set and c() is false, the per-client
                            // configuration replaces the timing decision and invocation limit; if
                            // none applies, the task is not reported at all.
                            if(gmsClient.v != null && !gmsClient.c()) {
                                ConnectionTelemetryConfiguration configuration = getTelemetryConfiguration(info, gmsClient, this.clientId);
                                if(configuration == null) {
                                    return;
                                }

                                shouldTime = configuration.x() && startTime > 0L;
                                maxInvocations = configuration.i();
                            }
                        } else {
                            // Without a root configuration, fixed defaults apply: version 0, at
                            // most 100 invocations and a batch period of 5000.
                            version = 0;
                            maxInvocations = 100;
                            batchPeriod = 5000;
                        }

                        int elapsed = -1;
                        int statusCode;
                        int errorCode;
                        // Codes by outcome: l() gives status 0 and error 0, and j() gives 100 and
                        // -1. An ApiException gives its status code and its connection error code,
                        // or -1 when there is none. Any other exception gives 101 and -1.
                        if(task.l()) {
                            statusCode = 0;
                            errorCode = 0;
                        } else if(task.j()) {
                            errorCode = -1;
                            statusCode = 100;
                        } else {
                            Exception exception = task.g();
                            if(exception instanceof ApiException) {
                                Status status = ((ApiException)exception).a();
                                statusCode = status.q();
                                ConnectionResult result = status.i();
                                if(result != null) {
                                    errorCode = result.i();
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        }

                        long currentTimeMillis;
                        // elapsed is the int difference of elapsedRealtime and sentTimeMs; for
                        // example, 12500 minus 12000 gives 500. Without timing, startTime and the
                        // wall clock time become 0 and elapsed stays -1.
                        if(shouldTime) {
                            currentTimeMillis = System.currentTimeMillis();
                            elapsed = (int)(SystemClock.elapsedRealtime() - this.sentTimeMs);
                        } else {
                            startTime = 0L;
                            currentTimeMillis = 0L;
                        }

                        MethodInvocation invocation = new MethodInvocation(this.clientId, statusCode, errorCode, startTime, currentTimeMillis, null, null, clientVersion, elapsed);
                        TelemetryRecord record = new TelemetryRecord(invocation, version, batchPeriod, maxInvocations);
                        Handler handler = manager.handler;
                        // The record is sent as the message object, with what set to 18.
                        handler.sendMessage(handler.obtainMessage(18, record));
                    }
                }
            }
        }
    }
}
