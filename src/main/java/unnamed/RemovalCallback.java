/*
 * A list node that, when removed, calls remove on its ImageDecoder2, passing itself.
 */
package unnamed;

public final class RemovalCallback extends ListNode {
    public final ImageDecoder2 $onDispose;

    public RemovalCallback(ImageDecoder2 imageDecoder2) {
        this.$onDispose = imageDecoder2;
    }

    @Override
    public final void onRemoved() {
        this.$onDispose.remove(this);
    }
}
