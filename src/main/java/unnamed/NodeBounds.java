/*
 * Stores a tinted rectangle as edges: right and bottom add the width and height, so x 10 with w 5
 * gives right 15.
 */
package unnamed;

public final class NodeBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int tint;

    public NodeBounds(float x, float y, float w, float h, int tint) {
            this.left = x;
            this.top = y;
            this.right = x + w;
            this.bottom = y + h;
            this.tint = tint;
    }
}
