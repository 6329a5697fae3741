/*
 * On each event, injects the held activity through its generated component at most once, using the
 * activity's injected flag as the guard; the activity must be a PurrUIWebViewActivity.
 */
package unnamed;

import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;

public final class PurrActivityCallback implements ActivityListener {
	public final BaseComposeActivity activity;

	public PurrActivityCallback(BaseComposeActivity baseComposeActivity) {
		activity = baseComposeActivity;
	}

	@Override
	public final void onEvent(PendingRunnables pendingRunnables) {
		BaseComposeActivity baseComposeActivity = activity;
		// The flag is set before injecting, so later events skip injection.
		if (!baseComposeActivity.injected) {
			baseComposeActivity.injected = true;
			((PurrActivityInjector) activity.generatedComponent()).injectPurrUIWebViewActivity((PurrUIWebViewActivity) activity);
		}
	}
}
