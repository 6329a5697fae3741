/*
 * Single-method factory that creates an EffectHandle from a selection layout, so it can be
 * implemented by a lambda.
 */
package unnamed;

public abstract interface EffectFactory
{
    public abstract EffectHandle create(SelectionLayoutInfo paramSelectionLayout);
}
