/*
 * A request spec that adds nothing to its base class.
 */
package unnamed;

public final class EmptySpec extends BaseRequestSpec {
}
