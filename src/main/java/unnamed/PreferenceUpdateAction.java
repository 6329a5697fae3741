/*
 * Kotlin callback that writes a default preference value under a fixed key into the batch it
 * receives. The variant chooses whether the value is stored bare or inside a one-element array.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceUpdateAction implements Function1 {
    public final int variant;
    public final String variableName;

    public PreferenceUpdateAction(String variableName, int variant) {
        this.variant = variant;
        this.variableName = variableName;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 stores DEFAULT_VALUE directly. Every other variant takes the array branch,
        // which puts two separate one-element arrays under the same key, with the values array put
        // last.
        switch (variant) {
            case 0: {
                PreferenceStore.Editor.Batch preferenceUpdateAction = (PreferenceStore.Editor.Batch) obj;
                preferenceUpdateAction.put(this.variableName, PreferenceValues.DEFAULT_VALUE);
                return Unit.INSTANCE;
            }
            default: {
                PreferenceStore.Editor.Batch edit = (PreferenceStore.Editor.Batch) obj;
                String key = this.variableName;
                PreferenceValue[] values = new PreferenceValue[1];
                PreferenceValue[] valuesCopy = new PreferenceValue[1];
                values[0] = valuesCopy[0] = PreferenceValues.DEFAULT_VALUE;
                edit.put(key, valuesCopy);
                edit.put(key, values);
                return Unit.INSTANCE;
            }
        }
    }
}
