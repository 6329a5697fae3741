/*
 * Abstract base that passes a time and an object array unchanged to TimedArrayBase.
 */
package unnamed;

public abstract class TimedObjectArray extends TimedArrayBase {
    public TimedObjectArray(long time, Object[] index) {
        super(time, index);
    }
}
