package unnamed;

import android.view.textclassifier.TextClassification;

/**
 * Holds a text classification and an index next to the key, which ContextMenuComponent keeps in its
 * value field.
 */
public final class TextContextMenuRemoteActionItem extends ContextMenuComponent {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        // The key is printed from the inherited value field.
        return "TextContextMenuRemoteActionItem(key=" + this.value + ", textClassification=" + this.textClassification + ", index=" + this.index + ')';
    }
}
