/*
 * Extends AsyncResult with tryOnNext and tryOnError, each returning a boolean.
 */
package unnamed;

public interface ResultObserver<T> extends AsyncResult<T> {
 
    boolean tryOnNext(T value);

    boolean tryOnError(Throwable e);
}
