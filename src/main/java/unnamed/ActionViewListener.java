package unnamed;

/**
 * Public interface to listen to Action view expansions/collapses.
 */
@Deprecated
public interface ActionViewListener {
    void onActionViewExpanded();
    void onActionViewCollapsed();
}
