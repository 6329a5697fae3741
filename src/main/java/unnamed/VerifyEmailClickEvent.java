/*
 * TrackingEvent subclass with one shared instance for a click on "show verify email" in entryView,
 * with no view context and int 17.
 */
package unnamed;

import kotlin.Pair;

public final class VerifyEmailClickEvent extends TrackingEvent {
    public static final VerifyEmailClickEvent VERIFY_EMAIL_CLICK = new VerifyEmailClickEvent(null, "entryView", "click", new Pair("show verify email", "email"), 17);

    public VerifyEmailClickEvent(ViewContext viewContext, String str, String str2, Pair pair, int i) {
        super(viewContext, str, str2, pair, i);
    }
}
