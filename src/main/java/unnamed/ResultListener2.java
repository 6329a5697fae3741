/*
 * A callback with one method that receives a single value of any type.
 */
package unnamed;

public interface ResultListener2 {

    void accept(Object value);
}
