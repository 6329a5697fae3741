/*
 * Abstract subclass of CheckBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCheck extends CheckBase {
}
