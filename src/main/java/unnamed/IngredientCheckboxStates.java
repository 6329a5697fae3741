/*
 * Holds one state flow, created separately for each instance.
 */
package unnamed;

public final class IngredientCheckboxStates {
    public final kotlinx.coroutines.flow.b0 stateFlow = ComposableLambdaFactory.createStateFlow(kotlin.collections.b.c());
}
