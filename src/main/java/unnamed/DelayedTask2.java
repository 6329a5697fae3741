/*
 * Runnable that does one of two deferred jobs, chosen by a kind fixed by the constructor used.
 * Kind 0 shows an alert dialog with a given message. Kind 1 removes a pending callback from a
 * host's handler and passes two flags to its controller. target and message hold different types
 * per kind, and run casts them back to match.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public final class DelayedTask2 implements Runnable {
    /**
     * 0 comes from the dialog constructor and 1 from the host constructor; run treats any non-zero
     * kind as the host case.
     */
    public final int kind;
    public final boolean isError;
    public final Object message;
    public final boolean showDismissOnly;
    public final Object target;

    public DelayedTask2(PresenterHost host, DelayedCallback callback, boolean isError, boolean showDismissOnly) {
        kind = 1;
        target = host;
        message = callback;
        this.isError = isError;
        this.showDismissOnly = showDismissOnly;
    }

    /**
     * owner is not stored; only context, the message and the two flags are kept.
     */
    public DelayedTask2(DialogOwner owner, Context context, String message, boolean isError, boolean showDismissOnly) {
        kind = 0;
        target = context;
        this.message = message;
        this.isError = isError;
        this.showDismissOnly = showDismissOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder;
        switch (kind) {
            case 0:
                Context context = (Context) target;
                DebugDialogHelper dialogHelper = AdsServices.INSTANCE.debugDialogs;
                builder = DebugDialogHelper.createBuilder(context);
                builder.setMessage((String) message);
                // isError picks the title. showDismissOnly true gives a single neutral Dismiss
                // button; otherwise the dialog gets Learn More plus a negative Dismiss.
                if (isError) builder.setTitle("Error");
                else builder.setTitle("Info");
                if (showDismissOnly) builder.setNeutralButton("Dismiss", null);
                else {
                    builder.setPositiveButton("Learn More", new LearnMoreListener(this, context));
                    builder.setNegativeButton("Dismiss", null);
                }

                builder.create().show();
                break;
            default:
                PresenterHost host = (PresenterHost) target;
                // removeCallbacks drops any still-queued posts of this callback before the
                // controller is updated, so it will not run afterwards from that queue.
                DelayedCallback callback = (DelayedCallback) message;
                ((HandlerMessenger) host.messenger).handler.removeCallbacks(callback);
                ((Controller) host.controller).update(isError, showDismissOnly);
        }
    }
}
