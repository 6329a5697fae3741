/*
 * Interface adding no members of its own, so implementing it means implementing SlotSource.
 */
package unnamed;

public interface ContentSlotHost extends SlotSource {
}
