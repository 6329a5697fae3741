/*
 * Abstract AbstractSource subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseDataSource2 extends AbstractSource {
}
