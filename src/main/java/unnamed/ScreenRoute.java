/*
 * Declares three screen routes as shared constants, each passing its name string to the
 * ValueHolder3 base.
 */
package unnamed;

public final class ScreenRoute extends ValueHolder3 {
    public static final ScreenRoute launchpadLogin = new ScreenRoute("launchpad login");
    public static final ScreenRoute onboardingNewsletter = new ScreenRoute("onboardingNewsletter");
    public static final ScreenRoute userFolder = new ScreenRoute("user folder");

    public ScreenRoute(Object name) {
        super(name);
    }
}
