/*
 * Decides whether to show a screen view for an IterateEvent, and shows or dismisses it.
 * showIfNeeded runs show only when shouldShow agrees. The fragment and activity helpers obtain a
 * FragmentManager and a PageContext and pass the homepage-loaded or app-open event through that
 * check. showWithEvent calls show directly for any given event.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.eventtracker.context.PageContextProvider;
import com.peltador.cooking.SplashScreenActivity;

public interface ScreenViewTracker {

    /***
     * @return whether the Screen View should be shown for the given {@link IterateEvent}
     */
     boolean shouldShow(IterateEvent ev);

     void show(IterateEvent iterateEvent, FragmentManager members, PageContext context);

    void dismiss();

    default void showIfNeeded(IterateEvent iterateEvent, FragmentManager members, PageContext context) {
        if (shouldShow(iterateEvent)) {
            show(iterateEvent, members, context);
        }
    }

    default void showForFragment(Fragment context) {
        final FragmentManager manager = context.t();
        final PageContext pageContext = PageContextProvider.getPageContext(context);
        // A fragment with no page context gets new PageContext(0) instead of null.
        showIfNeeded(
                IterateEvent.HomepageLoadedEvent.instance,
                manager,
                pageContext != null ? pageContext : new PageContext(0)
        );
    }

    default void showForActivity(SplashScreenActivity context) {
        final FragmentManager manager = context.getSupportFragmentManager();
        final ActivityCallback callback = new ActivityCallback(2, context);
        // Validation runs before any ViewModel lookup, with a message saying the PageContext
        // cannot be obtained before the activity's onCreate.
        EventTracker.Guard.Validator.validate("Cannot get PageContext before Activity.onCreate is called", callback);
        final PageContextProvider.Factory factory = new PageContextProvider.Factory(context);
        final ModelStore viewModelStore = context.getViewModelStore();
        final ModelCreationExtras extras = androidx.lifecycle.e0.a(context);
        final ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
        // The model class is resolved so its qualified name can build the lookup key, the
        // DefaultKey prefix followed by that name.
        final KotlinClass modelClass = Reflection.factory.getOrCreateKotlinClass(PageContextProvider.PageContextViewModel.class);
        final String name = ClassNames.qualifiedName(modelClass);
        // A null qualified name, as for local or anonymous classes, skips showing and reports an
        // error instead.
        if (name != null) {
            final PageContext pageContext = ((PageContextProvider.PageContextViewModel) provider.get(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))).pageContext;
            // Unlike the fragment paths, pageContext is passed here without a PageContext(0)
            // fallback.
            showIfNeeded(
                    IterateEvent.AppOpenEvent.instance,
                    manager,
                    pageContext
            );
            return;
        }
        Errors.report("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Bypasses shouldShow, so the event is shown even where showIfNeeded would skip it.
     */
    default void showWithEvent(Fragment context, IterateEvent event) {
        final FragmentManager manager = context.t();
        final PageContext pageContext = PageContextProvider.getPageContext(context);
        show(
                event,
                manager,
                pageContext != null ? pageContext : new PageContext(0)
        );
    }
}
