package unnamed;

/** An item of a content module (see Identifiable). */
public interface ContentItem {
}
