package unnamed;

/**
 * Supplies the title and subtitle text for display.
 */
public abstract class DisplayInfo {
    public abstract String getSubtitle();

    public abstract String getTitle();
}
