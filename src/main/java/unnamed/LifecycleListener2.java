/*
 * Reports a start event when started and the finished event once, whether the run finishes or
 * fails; all other callbacks do nothing. doneFlag guards the single finished report, and
 * failedFlag records that a failure occurred.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleListener2 implements LifecycleListener
{
    public final EventReporter reporter;
    public final AtomicBoolean failedFlag;
    public final AtomicBoolean doneFlag;
    
    public LifecycleListener2(final EventReporter reporter) {
        this.reporter = reporter;
        this.failedFlag = new AtomicBoolean(false);
        this.doneFlag = new AtomicBoolean(false);
    }
    
    @Override
    public void onStarted() {
        this.reporter.report(ProtoKeyHelper.startEvent);
    }
    
    @Override
    public void onShown() {
    }
    
    @Override
    public void onDismissed() {
    }
    
    @Override
    public void onClicked() {
    }
    
    @Override
    public void onImpression() {
    }
    
    @Override
    public void onPaused() {
    }
    
    @Override
    public void onFinished() {
        // Whichever of onFinished or onFailed runs first sends finished; a later call sees
        // doneFlag set and sends nothing.
        if (!this.doneFlag.get()) {
            this.doneFlag.set(true);
            this.reporter.report(LoadEvents.finished);
        }
    }
    
    @Override
    public void onResumed() {
    }
    
    @Override
    public void onLeftApplication() {
    }
    
    @Override
    public void onClosed() {
    }
    
    @Override
    public void onFailed(final int n) {
        // The failure is recorded even when finished has already been reported.
        this.failedFlag.set(true);
        if (!this.doneFlag.get()) {
            this.doneFlag.set(true);
            this.reporter.report(LoadEvents.finished);
        }
    }
}
