/*
 * Wraps one of five listener types together with an executor, recording which one in kind.
 * onComplete checks the finished task against that kind and, when it applies, runs a runnable
 * built from this adapter on the executor. Kind 3 fires on success, kind 2 on a failure that is
 * not a cancellation, kind 0 on cancellation, kind 1 whenever listener is set, and kind 4 always.
 * onSuccess, onCanceled and onError cast listener to IpcResultTask, the type the kind 4
 * constructor takes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionAdapter implements TaskBaseListener, TaskListener, ErrorCallback, TaskFailureListener {

   public final int kind;
   public final Object listener;
   public final Object lock;

   public final Executor executor;

   public TaskCompletionAdapter(Executor executor, ErrorCallback listener) {
      this.kind = 2;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public TaskCompletionAdapter(Executor executor, OnCompleteListener listener) {
      this.kind = 1;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public TaskCompletionAdapter(Executor executor, TaskExecutor taskExecutor, IpcResultTask listener) {
      this.kind = 4;
      this.executor = executor;
      // Kind 4 locks on the given taskExecutor instead of a private object.
      this.lock = taskExecutor;
      this.listener = listener;
   }

   public TaskCompletionAdapter(Executor executor, TaskFailureListener listener) {
      this.kind = 0;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   public TaskCompletionAdapter(Executor executor, TaskListener listener) {
      this.kind = 3;
      this.lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task task) {
      switch (this.kind) {
         case 3:
            if (task.isSuccessful()) {
               // An empty synchronized block still waits for any thread holding lock before the
               // dispatch below.
               synchronized(this.lock) {
               }

               this.executor.execute(new TaskResultRunnable(this, task, 2));
            }

            return;
         case 1:
            synchronized(this.lock) {
               // listener is read under lock, and when it is null nothing is dispatched.
               if ((OnCompleteListener)this.listener == null) {
                  return;
               }
            }

            this.executor.execute(new TaskDispatchRunnable(this, task, false, 25));
            return;
         case 2:
            if (!task.isSuccessful() && !task.isCanceled()) {
               synchronized(this.lock) {
               }

               this.executor.execute(new TaskDispatchRunnable(this, task, false, 29));
            }

            return;
         case 4:
            // Kind 4 dispatches whatever the outcome of the task.
            TaskResultRunnable runnable = new TaskResultRunnable(this, task, 3);
            this.executor.execute(runnable);
            return;
         // Kind 0 reacts only to cancellation, and its runnable is given no task.
         default:
            if (task.isCanceled()) {
               synchronized(this.lock) {
               }

               this.executor.execute(new SignalRunnable(7, this));
            }

      }
   }

   @Override
   public void onSuccess(Object result) {
      ((IpcResultTask)this.listener).deliverResult(result);
   }

   @Override
   public void onCanceled() {
      ((IpcResultTask)this.listener).cancel();
   }

   @Override
   public void onError(Exception e) {
      ((IpcResultTask)this.listener).fail(e);
   }
}
