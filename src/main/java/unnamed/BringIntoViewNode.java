/*
 * Node that works with its requester only when the requester is an
 * androidx.compose.foundation.relocation.a, passing itself to that requester's a_4 holder. W1
 * calls n and then e on a_4 with this node, X1 calls only n, and T1 reports false. Any other
 * requester type is ignored by both W1 and X1.
 */
package unnamed;

public final class BringIntoViewNode extends androidx.compose.ui.b.c {
    public SuspendCallback requester;

    @Override // androidx.compose.ui.b.c
    public final boolean T1() {
        return false;
    }

    @Override // androidx.compose.ui.b.c
    public final void W1() {
        SuspendCallback requester = this.requester;
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a_4.n(this);
        }
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a_4.e(this);
        }
        this.requester = requester;
    }

    @Override // androidx.compose.ui.b.c
    public final void X1() {
        SuspendCallback requester = this.requester;
        if (requester instanceof androidx.compose.foundation.relocation.a) {
            ((androidx.compose.foundation.relocation.a) requester).a_4.n(this);
        }
    }
}
