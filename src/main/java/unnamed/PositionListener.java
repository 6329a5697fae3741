/*
 * Receives a position. getPosition returns -1 for implementations that do not report one.
 */
package unnamed;

public interface PositionListener {
    void setPosition(int pos);

    default int getPosition() {
        return -1;
    }
}
