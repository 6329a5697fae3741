/*
 * One Function2 class serves two composable callbacks, chosen by the constructor. Branch 0 renders
 * text selection content for a TextFieldSelectionManager, and branch 1 renders one item of an
 * ItemProvider. The receiver, content and changedFlags fields carry different meanings per branch,
 * so invoke casts them according to branch.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableInvoker implements Function2 {
    public final int branch;
    public final Object content;
    public final int changedFlags;
    public final Object receiver;

    /**
     * Branch 0: content is the composable lambda and changedFlags holds the caller's flags.
     */
    public SwitchableInvoker(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int changedFlags) {
        this.branch = 0;
        this.receiver = textFieldSelectionManager;
        this.content = composableLambdaImpl;
        this.changedFlags = changedFlags;
    }

    /**
     * Branch 1: changedFlags holds the item index and content holds the item key.
     */
    public SwitchableInvoker(ItemProvider itemProvider, int index, Object key, int changed) {
        this.branch = 1;
        this.receiver = itemProvider;
        this.changedFlags = index;
        this.content = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                androidx.compose.runtime.a selectionComposer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).intValue();
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.receiver;
                // Bit 1 is forced on in the stored flags before interleaveBits.
                TextSelectionContentKt.TextSelectionContent(textFieldSelectionManager, (ComposableLambdaImpl) this.content, selectionComposer, ComposeUtilsKt.interleaveBits(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Only 0 and 1 are ever assigned, so default is branch 1. Its flags are always
            // interleaveBits(1), whatever changed value was given to the constructor.
            default:
                androidx.compose.runtime.a itemComposer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).intValue();
                ((ItemProvider) this.receiver).item(this.changedFlags, this.content, itemComposer, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
