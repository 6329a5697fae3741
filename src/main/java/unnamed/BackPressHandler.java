/*
 * Picks one of three back-press actions. While the view model's search is active, it passes a copy
 * of the view model to onSearchCancelled. On the root screen it finishes the activity. Otherwise
 * it passes the view model to DelegatingTask2 and then calls onBack. Each branch logs its choice
 * under the BackPressed tag, and the function returns Unit.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackPressHandler implements Function0 {
    public BackPressHandler(ColorGroup viewModel, Function1 onSearchCancelled, boolean isRootScreen, Function0 onBack, StoreOwner activity) {
        this.viewModel = viewModel;
        this.onSearchCancelled = onSearchCancelled;
        this.isRootScreen = isRootScreen;
        this.onBack = onBack;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (viewModel.searchActive) {
            Log.e("BackPressed", "isSearchActive");
            onSearchCancelled.invoke(ColorGroup.copyWith(
                    viewModel,
                    null,
                    false,
                    null,
                    15
            ));
        } else if (isRootScreen) {
            Log.e("BackPressed", "onRootScreen");
            activity.finish();
        } else {
            Log.e("BackPressed", "else");
            // The view model goes to DelegatingTask2 before the onBack callback runs.
            DelegatingTask2.notifyBack(viewModel);
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }

    public final ColorGroup viewModel;
    public final Function1 onSearchCancelled;
    public final boolean isRootScreen;
    public final Function0 onBack;
    public final StoreOwner activity;
}
