/*
 * Exposes a title and a URL, both as strings.
 */
package unnamed;

public interface TitledLink
{
    String getTitle();
    
    String getUrl();
}
