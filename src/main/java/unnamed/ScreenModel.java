package unnamed;

/**
 * Read-only accessors for a screen entry; every member is abstract.
 */
public interface ScreenModel extends RecipeReference {

    public abstract String getName();

    public abstract String getCategory();

    public abstract String getDescription();

    public abstract CountedSource getSettings();

    public abstract boolean isEnabled();

    public abstract String getSubtitle();

    public abstract ShareLink getIcon();
}
