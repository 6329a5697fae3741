/*
 * Immutable holder of four ripple alpha values, one per interaction state, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class RippleAlpha {
  public final float draggedAlpha;
  public final float focusedAlpha;
  public final float hoveredAlpha;
  public final float pressedAlpha;

  public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
    this.draggedAlpha = draggedAlpha;
    this.focusedAlpha = focusedAlpha;
    this.hoveredAlpha = hoveredAlpha;
    this.pressedAlpha = pressedAlpha;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RippleAlpha)) {
      return false;
    } else {
      RippleAlpha alpha = (RippleAlpha) other;
      // Compares fields with primitive float operators, one by one, returning false at the first
      // difference.
      if (this.draggedAlpha != alpha.draggedAlpha) {
         return false;
      } else if (this.focusedAlpha != alpha.focusedAlpha) {
         return false;
      } else if (this.hoveredAlpha != alpha.hoveredAlpha) {
         return false;
      } else {
         return this.pressedAlpha == alpha.pressedAlpha;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Hash folds the fields in declaration order: the dragged hash times 31 seeds
    // HashUtils.accumulate for focused, that result feeds the hovered step, and the pressed hash
    // is added last.
    int draggedHash = Float.hashCode(this.draggedAlpha);
    int focusedHash = HashUtils.accumulate(this.focusedAlpha, draggedHash * 31, 31);
    int hoveredHash = HashUtils.accumulate(this.hoveredAlpha, focusedHash, 31);
    return Float.hashCode(this.pressedAlpha) + hoveredHash;
  }

  @Override
  public final String toString() {
    // Builds text of the form RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.24, hoveredAlpha=0.08,
    // pressedAlpha=...), with the last value and ')' handed to StringHelpers.appendClosing.
    StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
    sb.append(this.draggedAlpha);
    sb.append(", focusedAlpha=");
    sb.append(this.focusedAlpha);
    sb.append(", hoveredAlpha=");
    sb.append(this.hoveredAlpha);
    sb.append(", pressedAlpha=");
    return StringHelpers.appendClosing(sb, this.pressedAlpha, ')');
  }
}
