/*
 * Abstract unit of work whose subclasses define execute.
 */
package unnamed;

public abstract class Task2 {
    public abstract void execute();
}
