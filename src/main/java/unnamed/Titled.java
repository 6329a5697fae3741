/*
 * Read-only contract for an item that exposes an enabled flag, a title, a subtitle and a
 * description.
 */
package unnamed;

public interface Titled {
    boolean isEnabled();

    String getSubtitle();

    String getDescription();

    String getTitle();
}
