/*
 * Adapts a gestures state object to rq6. a always passes 1 along with the state's k. b first
 * stores i2 in j, then uses the state's b object only when it is non-null and a.d() or a.b()
 * returns true.
 */
package unnamed;

public final class ScrollFlingConnection implements rq6 {

    public final androidx.compose.foundation.gestures.p scrollState;

    public ScrollFlingConnection(androidx.compose.foundation.gestures.p state) {
        this.scrollState = state;
    }

    @Override
    public final long a(long j2) {
        androidx.compose.foundation.gestures.p pVar = this.scrollState;
        return pVar.c(pVar.k, j2, 1);
    }

    @Override
    public final long b(long j2, int i2) {
        androidx.compose.foundation.gestures.p pVar = this.scrollState;
        pVar.j = i2;
        return (pVar.b == null || (!pVar.a.d() && !pVar.a.b())) ? pVar.c(pVar.k, j2, i2) : pVar.b.c(j2, pVar.j, pVar.m_2);
    }
}
