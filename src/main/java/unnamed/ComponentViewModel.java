/*
 * Holds a retained component with its saved state. When cleared, it tells that component's
 * retained lifecycle to dispatch its cleared callbacks.
 */
package unnamed;

public final class ComponentViewModel extends ClearableModel {

	public final RetainedComponent component;

	public final SavedStateHolder savedState;

	public ComponentViewModel(RetainedComponent component, SavedStateHolder savedState) {
		this.component = component;
		this.savedState = savedState;
	}

	@Override
	public final void onCleared() {
		// The lifecycle is reached through the entry point looked up for the stored component.
		RetainedComponent entryPoint = (RetainedComponent) (RetainedComponentEntryPoint) EntryPointAccessor.get(RetainedComponentEntryPoint.class, this.component);
		((RetainedLifecycle) entryPoint.lifecycleProvider.get()).dispatchOnCleared();
	}
}
