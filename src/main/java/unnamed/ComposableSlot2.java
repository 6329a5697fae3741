/*
 * Contract for code that renders into a SlotHolder given a composer and change flags.
 */
package unnamed;

public interface ComposableSlot2 {
    void render(SlotHolder slotHolder, androidx.compose.runtime.a composer, int changed);
}
