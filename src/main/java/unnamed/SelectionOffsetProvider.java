package unnamed;

public interface SelectionOffsetProvider {
    long offsetForSelection(androidx.compose.foundation.text.selection.a selection, int index);
}
