/*
 * When the task completes, removes messageId from owner.a while synchronized on owner.a, then
 * cancels the scheduled timeout.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class TimeoutCompleteListener implements OnCompleteListener {
  public final com.google.android.gms.cloudmessaging.a owner;
  public final String messageId;
  public final ScheduledFuture timeoutFuture;

  public TimeoutCompleteListener(com.google.android.gms.cloudmessaging.a owner, String messageId,
      ScheduledFuture timeoutFuture) {
    this.owner = owner;
    this.messageId = messageId;
    this.timeoutFuture = timeoutFuture;
  }

  @Override
  public final void onComplete(Task task) {
    com.google.android.gms.cloudmessaging.a owner = this.owner;
    String messageId = this.messageId;
    Future timeoutFuture = this.timeoutFuture;
    synchronized (owner.a) {
      owner.a.remove(messageId);
    }

    // cancel(false) does not interrupt a timeout that has already started running. It runs outside
    // the lock, after the entry has been removed.
    timeoutFuture.cancel(false);
  }
}
