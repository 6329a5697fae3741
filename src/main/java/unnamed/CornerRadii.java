/*
 * Immutable group of four corner extents, plus ZERO, a shared Material AbsoluteCornerSize of 0
 * that is a different type from the four fields.
 */
package unnamed;
import com.google.android.material.shape.AbsoluteCornerSize;

public final class CornerRadii {
    public static final AbsoluteCornerSize ZERO = new AbsoluteCornerSize(0.0f);
    public final CornerExtent bottomEnd;
    public final CornerExtent bottomStart;
    public final CornerExtent topEnd;
    public final CornerExtent topStart;

    /**
     * The arguments come in the order topStart, bottomStart, topEnd, bottomEnd. The second
     * argument is a bottom corner, not topEnd.
     */
    public CornerRadii(CornerExtent cornerSize, CornerExtent cornerSize2, CornerExtent cornerSize3, CornerExtent cornerSize4) {
        this.topStart = cornerSize;
        this.topEnd = cornerSize3;
        this.bottomEnd = cornerSize4;
        this.bottomStart = cornerSize2;
    }
}
