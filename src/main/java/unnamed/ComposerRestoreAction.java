/*
 * Runs movable content on a GapComposer under temporarily swapped state. It points the change
 * recorder at a parent target, installs a saved ReaderState, nulls two composer fields and turns
 * recording off. It then calls e0 with the content, locals and parameter. Nested finally blocks
 * restore each piece in reverse order, even when the call throws.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposerRestoreAction implements Function0 {
    public final GapComposer composer;
    public final ChangeTarget parentContext;
    public final ReaderState savedState;
    public final MovableContentRef pendingChanges;

    public ComposerRestoreAction(GapComposer composer, ChangeTarget parentContext, ReaderState savedState, MovableContentRef pendingChanges) {
        this.composer = composer;
        this.parentContext = parentContext;
        this.savedState = savedState;
        this.pendingChanges = pendingChanges;
    }

    @Override
    public final Object invoke() {
        GapComposer composer = this.composer;
        ChangeRecorder writer = composer.M;
        ChangeTarget oldContext = writer.target;
        // The outer finally puts the recorder's original target back on every exit path, including
        // exceptions thrown by the inner blocks.
        try {
            writer.target = this.parentContext;
            ReaderState originalState = composer.G;
            int[] savedVariableSlots = composer.o_2;
            OpenHashMap<ScopeEntry> originalMap = composer.v_2;
            // The originals are held in locals and written back in the finally below, so these
            // fields are null only for the duration of the call.
            composer.o_2 = null;
            composer.v_2 = null;

            try {
                composer.G = this.savedState;
                boolean wasEnabled = writer.enabled;

                try {
                    // The earlier flag is saved and restored, rather than forced back to true, so
                    // a caller that had recording disabled keeps it disabled.
                    writer.enabled = false;
                    MovableContentRef changes = this.pendingChanges;
                    composer.e0(changes.content, changes.locals, changes.parameter);
                } finally {
                    writer.enabled = wasEnabled;
                }

            } finally {
                composer.G = originalState;
                composer.o_2 = savedVariableSlots;
                composer.v_2 = originalMap;
            }

            return Unit.INSTANCE;
        } finally {
            writer.target = oldContext;
        }
    }
}
