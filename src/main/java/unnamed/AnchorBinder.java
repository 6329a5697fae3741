/*
 * Writes one horizontal anchor constraint into a parser object. The binder's own edge name is
 * fixed in the constructor, and each setElevation call stores a four-element array under that
 * name.
 */
package unnamed;

import android.util.Log;

public abstract class AnchorBinder implements ShadowElevation {
    public final String anchorName;
    public final ParserObject target;

    public AnchorBinder(ParserObject target, int horizontalIndex) {
        this.target = target;
        this.anchorName = horizontalAnchorIndexToAnchorName(horizontalIndex);
    }

    /**
     * Maps 0 to "top" and 1 to "bottom". Any other index logs an error and falls back to "top".
     */
    private static String horizontalAnchorIndexToAnchorName(int index) {
        String name = "top";
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                name = "bottom";
            }
        }
        return name;
    }

    @Override // unnamed.ShadowElevation
    public final void setElevation(AnchorSpec.HorizontalAnchor anchor, float f) {
        String anchorName = horizontalAnchorIndexToAnchorName(anchor.index);
        // The array holds the target id, the target's edge name, the given offset and a fixed 0.0,
        // in that order.
        ParserContainer array = new ParserArray(new char[0]);
        array.add(StringLiteral.of(anchor.id.toString()));
        array.add(StringLiteral.of(anchorName));
        array.add(new LazyFloat(f));
        array.add(new LazyFloat(0.0f));
        // The key is the edge name chosen in the constructor; for example, horizontal index 1
        // stores under "bottom".
        this.target.put(this.anchorName, array);
    }
}
