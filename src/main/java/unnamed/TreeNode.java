/*
 * Mutable node with a fixed depth and a fixed children list; the two anchors and two weights start
 * null and are filled later through the setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode implements Attachable {
    public final int depth;
    public final List<TreeNode> children;
    public Anchor leftAnchor;
    public Float weight;

    public Float maxWeight;
    public Anchor rightAnchor;

    public boolean isAttached() {
        // True only if the node's own children list holds this node; with no equals override,
        // contains compares by identity.
        return children.contains(this);
    }


    public Anchor getLeftAnchor() {
        return leftAnchor;
    }

    public Float getWeight() {
        return weight;
    }

    public Float getMaxWeight() {
        return maxWeight;
    }

    public int getDepth() {
        return depth;
    }

    public Anchor getRightAnchor() {
        return rightAnchor;
    }

    public void setLeftAnchor(Anchor leftAnchor) {
        this.leftAnchor = leftAnchor;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setMaxWeight(Float maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void setRightAnchor(Anchor rightAnchor) {
        this.rightAnchor = rightAnchor;
    }

    public TreeNode(final int depth, final ArrayList children) {
        this.depth = depth;
        // The list is kept as passed, not copied, so the caller's later changes show through.
        this.children = children;
        this.weight = null;
        this.maxWeight = null;
        this.leftAnchor = null;
        this.rightAnchor = null;
    }
}
