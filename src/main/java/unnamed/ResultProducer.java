/*
 * Context entry that produces an object from a given coroutine context element.
 */
package unnamed;

public interface ResultProducer<T> extends ContextEntry {
    Object produce(CoroutineContext3.Element element);
}
