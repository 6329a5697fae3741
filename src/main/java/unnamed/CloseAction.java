/*
 * Completion listener that closes the host's data manager when the completion callback fires.
 */
package unnamed;

public final class CloseAction implements CompletionListener {
    public final TemporaryDataHost host;
    
    public CloseAction(final TemporaryDataHost host) {
        this.host = host;
    }
    
    @Override
    public final void onComplete() {
        this.host.dataManager.close();
    }
}
