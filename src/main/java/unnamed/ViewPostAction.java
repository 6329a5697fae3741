/*
 * Runnable that calls host.update with the captured view and data and the stored position minus
 * one; for example, position 3 becomes 2.
 */
package unnamed;

import android.view.View;

public final class ViewPostAction implements Runnable {
	public final ViewHost host;
	public final View view;
	public final WebViewBridge data;
	public final int position;

	public ViewPostAction(final ViewHost host, final View view, final WebViewBridge data, final int position) {
		this.host = host;
		this.view = view;
		this.data = data;
		this.position = position;
	}

	@Override
	public final void run() {
		int position = this.position;
		this.host.update(this.view, this.data, position - 1);
	}
}
