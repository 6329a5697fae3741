/*
 * Submits each request as a RequestTask on the executor and at once returns a ResultFuture built
 * around the completer that is handed to that task.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorRequestSender implements EventUploader2 {

    public final ExecutorService executor;

    public final String endpoint;
    public final long timeoutMillis;

    public ExecutorRequestSender(ExecutorService executor,
                                 String endpoint,
                                 long timeoutMillis)
    {
        this.executor = executor;
        this.endpoint = endpoint;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public ResultFuture postEmpty(String path) {
        // Sends an empty body with isApi false and no content type.
        return this.sendRequest(path, false, new byte[0], null);
    }

    @Override
    public ResultFuture postProtobuf(String path, byte[] body) {
        // Protobuf bodies are sent with isApi true and the application/x-protobuf content type.
        return this.sendRequest(path, true, body, "application/x-protobuf");
    }

    public ResultFuture sendRequest(String path, final boolean isApi, final byte[] body, final String contentType)
    {
        androidx.concurrent.futures.a completer = new androidx.concurrent.futures.a<>();
        ResultFuture future = new ResultFuture(completer);
        completer.b = future;
        completer.a = Delegates.class;

        try {

            Runnable runnable = new RequestTask(this, path, completer, isApi, contentType, body);
            this.executor.execute(runnable);
            completer.a = "";
        } catch (Exception e) {
            // If execute throws, for example because the executor rejects the task, the exception
            // goes to future.setException and the future is still returned, so the exception does
            // not reach the caller.
            future.setException(e);
        }
        return future;
    }
}
