/*
 * Holds one shared instance wrapping the string "homescreen".
 */
package unnamed;

public final class HomeScreenRoute extends ValueHolder3 {
  public static final HomeScreenRoute HOMESCREEN = new HomeScreenRoute("homescreen");

  public HomeScreenRoute(Object arg) {
    super(arg);
  }
}
