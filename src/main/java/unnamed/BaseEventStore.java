/*
 * Base for event stores; maxSize starts at 300 and eventFlow comes from k65.c().
 */
package unnamed;

public abstract class BaseEventStore<T, E extends sj5<T>> {
    public int maxSize = 300;
    public final dk6<E> eventFlow = k65.c();
}
