/*
 * Defines a service task that asks the holder's user-properties client for properties by origin
 * and property name, delivering them to a callback. Cancelling delivers null instead.
 */
package unnamed;

public final class FunctionTask extends ServiceTask {

	public final ServiceHolder holder;

	public final PropertiesCallback callback;

	public final String origin;

	public final String propertyName;

	public final boolean includeInternal;

	public FunctionTask(ServiceHolder holder, String origin, String propertyName, boolean includeInternal,
	             PropertiesCallback callback) {
		super(holder, true);
		this.holder = holder;
		this.origin = origin;
		this.propertyName = propertyName;
		this.includeInternal = includeInternal;
		this.callback = callback;
	}

	@Override
	public final void run() {
		UserPropertiesClient client = this.holder.client;
		// The holder's client must be set by the time the task runs.
		Checks.checkNotNull(client);
		client.getUserProperties(this.origin, this.propertyName, this.includeInternal,
				this.callback);
	}

	@Override
	public final void cancel() {
		// Cancellation still answers the callback, with null, so the callback is called either
		// way.
		this.callback.onResult(null);
	}
}
