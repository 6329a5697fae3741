/*
 * Declares getResult, which takes no arguments and returns a DataSource2.
 */
package unnamed;

public interface ResultProvider {
    DataSource2 getResult();
}
