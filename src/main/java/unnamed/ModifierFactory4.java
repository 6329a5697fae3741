/*
 * Contract for deriving a modifier from a given modifier and an alignment value.
 */
package unnamed;

public interface ModifierFactory4 {
    androidx.compose.ui.b applyModifier(androidx.compose.ui.b modifier, AlignmentValue align);
}
