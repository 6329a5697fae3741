/*
 * Single-method interface that takes a Modifier2 and a qb0 and returns a Modifier2.
 */
package unnamed;

public interface ModifierWrapper {
   Modifier2 applyModifier(Modifier2 modifier, qb0 alignment);
}
