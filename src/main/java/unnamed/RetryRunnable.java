/*
 * With taskId 0 it posts a new copy with id 1 to the reporter's executor; any other id calls
 * reportStatus(5), so a task created with 0 reports from that executor.
 */
package unnamed;

public final class RetryRunnable implements Runnable {
  public final int taskId;
  public final StatusReporter target;

  public RetryRunnable(StatusReporter target, int i) {
    this.taskId = i;
    this.target = target;
  }

  @Override public final void run() {
    int i = this.taskId;
    StatusReporter reporter = this.target;
    switch (i) {
      case 0:
        reporter.executors.getExecutor().execute(new RetryRunnable(reporter, 1));
        break;
      default:
        reporter.reportStatus(5);
        break;
    }
  }
}
