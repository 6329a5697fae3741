/*
 * Abstract base that declares nothing beyond the Resource interface it implements.
 */
package unnamed;

public abstract class AbstractNode implements Resource {
}
