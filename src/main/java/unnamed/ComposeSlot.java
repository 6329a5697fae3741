/*
 * Slot content that draws itself from an int and a composer.
 */
package unnamed;

public interface ComposeSlot extends SlotContent
{
    void renderContent(int i, androidx.compose.runtime.a composer);
}
