/*
 * A single shared instance that builds a horizontally centered alignment modifier and appends
 * weight elements to a given modifier.
 */
package unnamed;

public final class WeightModifierFactory implements AlignScope, WeightScope {
  public static final WeightModifierFactory INSTANCE = new WeightModifierFactory();

  @Override
  public final androidx.compose.ui.b modifier() {
    return new AlignmentModifier(AlignmentStrategy.Alignments.HorizontalCenter);
  }

  @Override
  public final androidx.compose.ui.b sized(androidx.compose.ui.b modifier, float weight) {
    // The negated test also catches NaN, not just zero and negatives, so a weight of 0 or NaN
    // leads to Checks.throwIllegalArgument.
    if (!(weight > 0.0F)) {
      Checks.throwIllegalArgument("invalid weight; must be greater than zero");
    }

    // An infinite weight is capped to Float.MAX_VALUE before it is passed to RowColumnWeight with
    // the true flag.
    return modifier.t(new RowColumnWeight(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
  }
}
