/*
 * When a dialog button is pressed, builds an edit intent for the Android calendar's events URI
 * from the stored CalendarEventDetails and starts it through ActivityLauncher with the details'
 * context. Title, location and description are always set, while the two times are added only when
 * present.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class AddToCalendarClickListener implements android.content.DialogInterface.OnClickListener {

    public final CalendarEventDetails details;

    public AddToCalendarClickListener(CalendarEventDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", details.title);
        intent.putExtra("eventLocation", details.location);
        intent.putExtra("description", details.description);

        long startTime = details.startTime;
        // Only values above -1 are added, so a startTime of -1 puts no beginTime extra on the
        // intent, and 0 is still added.
        if (startTime > -1) {
            intent.putExtra("beginTime", startTime);
        }
        long endTime = details.endTime;
        if (endTime > -1) {
            intent.putExtra("endTime", endTime);
        }
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when details.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher launcher = ServiceContainer.INSTANCE.activityLauncher;
        ActivityLauncher.startActivity(details.context, intent);
    }
}
