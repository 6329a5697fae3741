/*
 * Packs nine deferred actions into one Function0 that does nothing until it is invoked. Kind picks
 * the action, and target is cast to the type that branch needs. Branches create a view model
 * scope, read a provider, navigate to the recently viewed screen, resolve a URI, build an activity
 * component, fetch a saved-state handle for a compose state, build a navigation controller for a
 * NavHostFragment, or run a wrapped Function0. Branches that only cause effects return Unit. The
 * others return what they built or looked up, or null when their state checks fail.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.peltador.cooking.common.models.CookingUri;
import com.peltador.cooking.common.models.HomeReferringSource;
import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.coreui.arch.BaseViewModel$Scope;
import com.peltador.cooking.navigation.RecentlyViewedInnerScreen;
import com.peltador.cooking.navigation.fragments.BrowseFragment;
import com.peltador.cooking.navigation.home.HomeActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction6 implements Function0 {
    /**
     * Values 0 to 7 each select their own branch, and any other value treats target as a
     * Function0.
     */
    public final int kind;
    public final Object target;

    public DeferredAction6(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new BaseViewModel$Scope((BaseViewModel) obj);
            case 1:
                return ((ValueProvider) obj).provide();
            case 2:
                BrowseFragment browseFragment = (BrowseFragment) obj;
                FragmentNavigation.navigate(browseFragment, new RecentlyViewedInnerScreen(true, HomeReferringSource.INSTANCE));
                return Unit.INSTANCE;
            case 3:
                return CookingUri.resolveUri((CookingUri) obj);
            case 4:
                HomeActivity homeActivity = (HomeActivity) obj;
                int stability = HomeActivity.stability;
                return ActivityComponentFactory.INSTANCE.create(homeActivity);
            case 5:
                return ((LazyLayoutSemanticsModifierNode) obj).Y.b();
            case 6:
                {
                    ComposeState composeState = (ComposeState) obj;
                    Object savedStateHandle = null;
                    // Two guards run in order: the state must be attached, and then its lifecycle
                    // must not be DESTROYED. Each failed guard reports its own message and leaves
                    // the result null.
                    if (composeState.attached) {
                        if (composeState.lifecycleHolder.currentState != Lifecycle.State.DESTROYED) {
                            androidx.lifecycle.d0.b factory = (androidx.lifecycle.d0.b) composeState.defaultFactory.getValue();
                            ViewModelExtras extras = androidx.lifecycle.e0.a(composeState);
                            ModelStore viewModelStore = composeState.getViewModelStore();
                            // Builds the provider over this state's own store, default factory and
                            // extras, so the HandleHolder is looked up in this state's store.
                            ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
                            ClassRef holderClass = ClassRefs.factory.classRefOf(HandleHolder.class);
                            String qualifiedName = holderClass.qualifiedName();
                            if (qualifiedName != null) {
                                // The key is the fixed default-key prefix plus the class's
                                // qualified name, so every call on the same store asks for the
                                // same entry. A null name, as for local or anonymous classes, is
                                // reported instead.
                                savedStateHandle = ((HandleHolder) provider.get(holderClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
                            } else {
                                Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                            }
                        } else {
                            Logger3.error("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        Logger3.error("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    // Null unless both guards passed and the holder class had a qualified name.
                    return savedStateHandle;
                }
            case 7:
                {
                    NavHostFragment navHostFragment = (NavHostFragment) obj;
                    Context context = navHostFragment.u();
                    // A null context means the fragment is not attached yet. The error is reported
                    // and null is returned.
                    if (context != null) {
                        NavigationController navController = new NavigationController(context);
                        // Lifecycle owner and store are set before the navigators are added and
                        // before any saved state or graph is applied below.
                        navController.setLifecycleOwner(navHostFragment);
                        navController.setViewModelStore(navHostFragment.getViewModelStore());
                        NavigationControllerImpl impl = navController.impl;
                        // The dialog navigator is added first, then the fragment navigator. Both
                        // get the same two arguments, and requireNonNull throws if the second one
                        // is null.
                        impl.navigatorProvider.addNavigator(new FragmentDialogNavigator(navHostFragment.e0(), Objects.requireNonNull(navHostFragment.t())));
                        int containerId;
                        // Falls back to the default container when the fragment has no usable id.
                        impl.navigatorProvider.addNavigator(new FragmentNavigator(navHostFragment.e0(), Objects.requireNonNull(navHostFragment.t()),
                                (containerId = navHostFragment.h0) == 0 || containerId == -1
                                ? com.peltador.cooking.R.id.nav_host_fragment_container : containerId));
                        // Controller state saved under this key is restored before any graph is
                        // set further down, so it is already in place when setGraph runs.
                        Bundle savedState = navHostFragment.D0.b().a("android-support-nav:fragment:navControllerState");
                        if (savedState != null) {
                            navController.restoreState(savedState);
                        }
                        // Registers a provider under the same key so that the controller's state
                        // can be saved again later.
                        navHostFragment.D0.b().c("android-support-nav:fragment:navControllerState", new SavedStateProviderAction(1, navController));
                        Bundle graphState = navHostFragment.D0.b().a("android-support-nav:fragment:graphId");
                        if (graphState != null) {
                            // A saved graph id replaces the field's current value, so a restored
                            // fragment inflates the graph it had before.
                            navHostFragment.L0 = graphState.getInt("android-support-nav:fragment:graphId");
                        }
                        navHostFragment.D0.b().c("android-support-nav:fragment:graphId", new GraphIdStateAction(1, navHostFragment));
                        int graphId = navHostFragment.L0;
                        LazyValue inflaterLazy = navController.inflaterLazy;
                        // Graph choice: a non-zero id from the field or saved state wins.
                        // Otherwise the arguments' id is used with their start-destination args,
                        // and when both ids are 0 no graph is set. Example: field 0 and argument
                        // id 5 inflate graph 5.
                        if (graphId != 0) {
                            impl.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(graphId), null);
                        } else {
                            Bundle arguments = navHostFragment.i_2;
                            int argumentGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                            Bundle startArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                            if (argumentGraphId != 0) {
                                impl.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(argumentGraphId), startArgs);
                            }
                        }
                        return navController;
                    }
                    Logger3.error("NavController cannot be created before the fragment is attached");
                    return null;
                }
            // Runs the wrapped Function0, discards its result and returns Unit.
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
