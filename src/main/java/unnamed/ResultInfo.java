/*
 * Abstract holder exposing a width, a height and a visibility flag.
 */
package unnamed;

public abstract class ResultInfo {
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract boolean isVisible();
}
