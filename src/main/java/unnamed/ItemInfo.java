package unnamed;

/**
 * Read-only view of an item: title, subtitle, id and favorite flag.
 */
public interface ItemInfo {
    boolean isFavorite();
    String getTitle();
    String getId();
    String getSubtitle();
}
