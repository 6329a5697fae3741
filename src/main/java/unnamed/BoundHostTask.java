/*
 * Cancel fetches the host's session, passes it to TaskHost.releaseSession, then cancels that
 * session.
 */
package unnamed;

public class BoundHostTask extends BaseHostTask {
    @Override
    public final void cancel() {
        HostSession session = ((TaskHost) host).session;
        TaskHost.releaseSession(session);
        session.cancel();
    }

    public BoundHostTask(TaskHost taskHost) {
        super(taskHost);
    }
}
