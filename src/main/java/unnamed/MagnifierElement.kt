/*
 * Describes a magnifier modifier that creates and updates a MagnifierNode. Only style,
 * sourceCenter and color come from the constructor. The other settings are fixed values, with NaN
 * meaning unspecified. update copies every setting onto the node, compares the old values with the
 * new ones to decide whether node.f2() runs, and always ends with node.g2(). equals and hashCode
 * cover the same nine settings.
 */
package unnamed

import androidx.compose.foundation.MagnifierNode

class MagnifierElement(
    val style: SwitchingLambda3,
    val sourceCenter: Offset?,
    val color: Color
) : ModifierNodeElement<MagnifierNode>() {
    /**
     * Fixed for every instance, so two elements can differ only in style, sourceCenter or color.
     */
    val zoom: Float = Float.NaN
    val clip: Boolean = true
    // Packed size whose two halves are both NaN (unspecified).
    val center: Long = 9205357640488583168L
    val cornerRadius: Float = Float.NaN
    val elevation: Float = Float.NaN
    val fishEyeEnabled: Boolean = true

    override fun create(): MagnifierNode = MagnifierNode(
        style,
        sourceCenter,
        zoom,
        clip,
        center,
        cornerRadius,
        elevation,
        fishEyeEnabled,
        color
    )

    /**
     * Old values are read before the assignments below overwrite them, so the later comparison can
     * see what changed.
     */
    override fun update(node: MagnifierNode) = node.run {
        val previousCenter = node.b0
        val previousCornerRadius = node.c0
        val previousClip = node.a0
        val previousElevation = node.d0
        val previousFishEyeEnabled = node.e0
        val previousColor = node.f0
        val previousDensity = node.h0
        val previousView = node.g0

        node.X = this@MagnifierElement.style
        node.Z = this@MagnifierElement.zoom
        node.a0 = this@MagnifierElement.clip
        node.b0 = this@MagnifierElement.center
        node.c0 = this@MagnifierElement.cornerRadius
        node.d0 = this@MagnifierElement.elevation
        node.e0 = this@MagnifierElement.fishEyeEnabled
        node.Y = this@MagnifierElement.sourceCenter
        node.f0 = this@MagnifierElement.color
        // The current view and density are compared with the values the node held before.
        val newView = getNodeView()
        val newDensity = requireLayoutNode().density

        // The comparison runs only while node.i0 is non-null. Changes to style, zoom or
        // sourceCenter alone never lead to f2 here.
        if (node.i0 != null) {
            val needsRecreate =
                center != previousCenter ||
                    !Dimensions.equal(cornerRadius, previousCornerRadius) ||
                    !Dimensions.equal(elevation, previousElevation) ||
                    clip != previousClip ||
                    fishEyeEnabled != previousFishEyeEnabled ||
                    color != previousColor ||
                    newView != previousView ||
                    newDensity != previousDensity
            if (needsRecreate) {
                node.f2()
            }
        }
        // Runs on every update, whether or not f2 ran.
        node.g2()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagnifierElement) return false

        // style and sourceCenter are compared by identity, so equal but distinct instances make
        // the elements unequal.
        if (style !== other.style) return false
        if (zoom != other.zoom) return false
        if (clip != other.clip) return false
        if (center != other.center) return false
        // Corner radius and elevation go through Dimensions.equal, just as update compares them.
        if (!Dimensions.equal(cornerRadius, other.cornerRadius)) return false
        if (!Dimensions.equal(elevation, other.elevation)) return false
        if (fishEyeEnabled != other.fishEyeEnabled) return false
        if (sourceCenter !== other.sourceCenter) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * 31 * result + zoom.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + center.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + fishEyeEnabled.hashCode()
        result = 31 * result + (sourceCenter?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }
}
