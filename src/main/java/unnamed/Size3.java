/*
 * Immutable pair of an integer width and height.
 */
package unnamed;

public final class Size3 {

    public final int width;

    public final int height;
    
    public Size3(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
