/*
 * Exposes the event flows of provider.uiManager through SubauthUserUiEventSource. Header, status
 * and analytics flows are returned as the manager's own objects, while the email support flow is
 * derived from the status flow.
 */
package unnamed;

import com.peltador.subauth.ui.SubauthUserUIManager$getUserRequestedEmailSupportEventFlow$$inlined$filter$1;
import com.peltador.subauth.ui.SubauthUserUIManager$getUserRequestedEmailSupportEventFlow$$inlined$map$1;
import com.peltador.subauth.ui.analytics.InAppMessageAnalyticsEvent;

public final class SubauthUserUiFlows implements SubauthUserUiEventSource {
    public final SubauthDebugUiController provider;

    public SubauthUserUiFlows(SubauthDebugUiController provider) {
        this.provider = provider;
    }

    @Override
    public final EventFlow<AccountDeleteEvent> getHeaderEvents() {
        return this.provider.uiManager.headerEvents;
    }

    @Override
    public final EventFlow<AnalyticsEvent> getStatusEvents() {
        return this.provider.uiManager.statusEvents;
    }

    // Status events narrowed down to the user's email support requests.
    @Override
    public final EventFlow<AnalyticsEvent.EmailSupportRequested> getEmailSupportEvents() {
        // Each call wraps statusEvents in a new filter and then a new map stage, so callers get
        // fresh wrapper objects over the same underlying flow. The map is applied to the filter's
        // output, not to the raw status events.
        SubauthUserUIManager$getUserRequestedEmailSupportEventFlow$$inlined$filter$1 filtered =
                new SubauthUserUIManager$getUserRequestedEmailSupportEventFlow$$inlined$filter$1(this.provider.uiManager.statusEvents);
        return new SubauthUserUIManager$getUserRequestedEmailSupportEventFlow$$inlined$map$1(filtered);
    }

    @Override
    public final EventFlow<InAppMessageAnalyticsEvent> getAnalyticsEvents() {
        return this.provider.uiManager.analyticsEvents;
    }
}
