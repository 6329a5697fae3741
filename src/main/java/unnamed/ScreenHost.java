/*
 * Extends ma5 with access to a screen's view state and navigator.
 */
package unnamed;

public interface ScreenHost extends ma5 {
    ClassId getViewState();

    ModuleSource getNavigator();
}
