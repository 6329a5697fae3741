/*
 * Cleanup that, when disposed, reads the provider's current session from its state and closes it.
 * A null session makes dispose do nothing.
 */
package unnamed;

public final class ContextMenuProviderDisposer implements Cleanup {
    public final androidx.compose.foundation.text.contextmenu.provider.a provider;

    public ContextMenuProviderDisposer(androidx.compose.foundation.text.contextmenu.provider.a provider) {
        this.provider = provider;
    }

    @Override
    public final void dispose() {
        androidx.compose.foundation.text.contextmenu.provider.a.a_2 session = (androidx.compose.foundation.text.contextmenu.provider.a.a_2) ((StateHolder) this.provider.c).getValue();
        if (session != null) {
            session.close();
        }
    }
}
