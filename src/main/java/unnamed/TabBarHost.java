/*
 * A host element that also exposes its current tab state.
 */
package unnamed;

public interface TabBarHost extends HostElement {
    TabState getTabState();
}
