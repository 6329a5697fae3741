/*
 * A ContentItem that also exposes a string id through getId.
 */
package unnamed;

public interface Identifiable extends ContentItem {

    String getId();
}
