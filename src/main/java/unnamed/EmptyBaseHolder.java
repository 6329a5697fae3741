/*
 * Empty subclass of Utils that adds no members or behavior.
 */
package unnamed;

public class EmptyBaseHolder extends Utils {
}
