/*
 * Creates a view-model holder without looking at the requested class: it wraps the creation
 * extras, fetches a component holder through an entry point on the context, and builds a
 * ViewModelComponent from that holder's singleton component.
 */
package unnamed;

import android.content.Context;

public final class ViewModelComponentFactory implements androidx.lifecycle.d0.b {
    public final Context context;

    public ViewModelComponentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final CloseableRegistry a(Class modelClass, ViewModelExtras extras) {
        ViewModelExtrasHolder extrasHolder = new ViewModelExtrasHolder(extras);
        // The entry point is fetched on every call; nothing is cached on this factory.
        ViewModelComponentHolder holder = ((ViewModelLazyHolder.BuilderProvider) EntryPointLookup.get(context, ViewModelLazyHolder.BuilderProvider.class)).getComponentHolder();
        ViewModelComponent component = new ViewModelComponent((AppSingletonComponent) holder.singletonComponent);
        return new ViewModelLazyHolder.ComponentViewModel(component, extrasHolder);
    }
}
