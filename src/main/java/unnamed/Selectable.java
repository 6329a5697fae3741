/*
 * Selection contract: implementers supply isSelected and setSelected, while the click, change and
 * style setters default to doing nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Selectable {
    boolean isSelected();

    default void setOnClick(Function1 function1) {}

    default void setOnSelectedChange(Function1 function1) {}

    void setSelected(boolean z);

    default void setStyle(SelectableStyle selectableStyle) {}
}
