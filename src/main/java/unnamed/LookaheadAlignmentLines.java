/*
 * Supplies alignment-line data for a node coordinator by working with the placeable that its m1
 * method returns. b turns that placeable's measured integer position into a float offset and adds
 * it to the given offset. c and d pass the request on to the placeable.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

public final class LookaheadAlignmentLines extends AlignmentLines {
    public LookaheadAlignmentLines(AlignmentLinesOwner alignmentLinesOwner) {
        super(alignmentLinesOwner);
    }

    @Override
    public final long b(NodeCoordinator nodeCoordinator, long j) {
        LookaheadPlaceable placeable = nodeCoordinator.m1();
        long position = placeable.measuredPosition;
        // Packs the integer x/y of the position as float bits into one offset value.
        long x = Float.floatToRawIntBits((int) (position >> 32));
        // The low half is masked so that a negative y cannot sign-extend into the x bits; for
        // example, a position of x=3, y=5 becomes the float bits of 3.0 in the high 32 bits and of
        // 5.0 in the low 32 bits.
        return Offset2.plus(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32, j);
    }

    @Override
    public final Map<AlignmentLine, Integer> c(NodeCoordinator nodeCoordinator) {
        LookaheadPlaceable placeable = nodeCoordinator.m1();
        return placeable.B0().g();
    }

    @Override
    public final int d(NodeCoordinator nodeCoordinator, AlignmentLine alignmentLine) {
        LookaheadCapablePlaceable placeable = nodeCoordinator.m1();
        return placeable.M(alignmentLine);
    }
}
