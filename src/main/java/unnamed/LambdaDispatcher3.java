/*
 * Function0 that runs one of eighteen unrelated actions, chosen by kind, against a single target
 * cast to the type that action needs. Results are returned as values, Unit for pure side effects.
 * Any Throwable, including checked ones from Callable.call(), leaves invoke unchanged through
 * rethrow.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import com.airbnb.android.showkase.models.ShowkaseCurrentScreen;
import com.seldalio.iterate.model.Survey;
import com.peltador.cooking.activity.launchpad.PaywallSheetAction;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.features.share.viewmodel.ShareSheetAction;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;
import com.peltador.cooking.navigation.RecipeBoxScreen;
import com.peltador.cooking.navigation.fragments.CookedRecipesFragment;
import com.peltador.cooking.navigation.fragments.FiltersDialogBottomSheetFragment;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher3 implements Function0 {
    /**
     * 0 to 16 pick an explicit case; any other value falls to default.
     */
    public final int kind;
    public final Object target;

    public LambdaDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Stays null unless a case assigns it; cases 7 and 15 rely on that.
            Object result = null;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        androidx.compose.material.b state = (androidx.compose.material.b) target;
                        SwipeAnchors anchors = state.e();
                        Object value = state.h.getValue();
                        // Pairs the swipe anchors with the state's current value.
                        return new Pair<>(anchors, value);
                    }
                case 1:
                    {
                        Preconditions3.requireController((CookedRecipesFragment) target).navigateUp();
                        return Unit.INSTANCE;
                    }
                case 2:
                    return CookingUrl.resolveUrl((CookingUrl) target);
                case 3:
                    return InternalLoggerWrapper.prefixMessage(((InternalLoggerWrapper) target).loggerName, "Error closing request context data");
                case 4:
                    {
                        SliderState sliderState = ((ZoomStateOwner) target).sliderState;
                        ZoomState zoomState;
                        float zoomRatio;
                        // Falls back to a ratio of 0.0 when there is no slider or it has no zoom
                        // state.
                        if (sliderState != null && (zoomState = sliderState.getState()) != null) {
                            zoomRatio = zoomState.getZoomRatio();
                        } else {
                            zoomRatio = 0.0F;
                        }
                        return zoomRatio;
                    }
                case 5:
                    {
                        RippleConfiguration configuration = (RippleConfiguration) CompositionLocals.currentValueOf(
                                (LocalConsumerNode) target, RippleLocals.localRippleConfiguration);
                        RippleAlpha rippleAlpha;
                        // Uses the configured ripple alpha if both the configuration and its alpha
                        // are non-null, otherwise the fixed CookingSupport value.
                        if (configuration != null) {
                            rippleAlpha = configuration.rippleAlpha;
                            if (rippleAlpha != null) {
                                return rippleAlpha;
                            }
                        }
                        rippleAlpha = CookingSupport.cardPadding;
                        return rippleAlpha;
                    }
                case 6:
                    {
                        ((InactiveFlag) target).getClass();
                        return false;
                    }
                case 7:
                    {
                        FiltersDialogBottomSheetFragment fragment = (FiltersDialogBottomSheetFragment) target;
                        Fragment parentFragment = fragment.g0;
                        // result is set only when a parent fragment exists; otherwise the error
                        // helpers are called with a message naming the fragment and its host, if
                        // any.
                        if (parentFragment == null) {
                            if (fragment.u() == null) {
                                ErrorHelpers.throwWithMessage(fragment, " is not attached to any Fragment or host", "Fragment ");
                            } else {
                                MessageErrors.throwWithContext(new StringBuilder("Fragment ").append(fragment),
                                        " is not a child Fragment, it is directly attached to ", fragment.u());
                            }
                        } else {
                            result = parentFragment;
                        }
                        return result;
                    }
                case 8:
                    {
                        InspirationFragment fragment = (InspirationFragment) target;
                        ((StateViewModel) fragment.stateViewModel.getValue()).setState(null);
                        ScreenNavigationKt.navigateFromFragment(fragment, new RecipeBoxScreen(null, 1, null));
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Pair value = (Pair) ((DeepLink2) target).selectionState.getValue();
                        List list;
                        // Returns the first component of the selection pair when present,
                        // otherwise a new empty mutable list.
                        if (value != null) {
                            list = (List) value.c();
                            if (list != null) {
                                return list;
                            }
                        }
                        list = new ArrayList<>();
                        return list;
                    }
                case 10:
                    {
                        RecipeDetailFragment fragment = (RecipeDetailFragment) target;
                        ((ShareSheetViewModel) fragment.shareSheetViewModel.getValue())
                                .dispatch(ShareSheetAction.Hide.INSTANCE);
                        fragment.getLaunchpadViewModel().onAction(new PaywallSheetAction.ShowPaywallBottomSheet(null));
                        return Unit.INSTANCE;
                    }
                case 11:
                    // Checked exceptions from call() reach the catch below and are rethrown
                    // unchanged.
                    return ((Callable) target).call();
                case 12:
                    return ((androidx.compose.foundation.pager.f) target).k.a();
                case 13:
                    {
                        RoomStatement statement = (RoomStatement) target;
                        // The query text is built first, then handed to k1 on the object reached
                        // through database.m().J1(), after b() and c() are called on the database.
                        String query = statement.createQuery();
                        RoomDatabase database = (RoomDatabase) statement.database;
                        database.getClass();
                        database.b();
                        database.c();
                        return database.m().J1().k1(query);
                    }
                case 14:
                    {
                        ((Function1) target).invoke(ShowkaseCurrentScreen.TYPOGRAPHY_IN_A_GROUP);
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        Bundle arguments = ((com.seldalio.iterate.view.a) target).i_2;
                        if (arguments != null) {
                            result = (Survey) arguments.getParcelable("survey");
                        }
                        // getClass() throws NullPointerException when there is no Bundle or no
                        // "survey" entry, so null is never returned.
                        result.getClass();
                        return result;
                    }
                case 16:
                    ((View) target).invalidate();
                    return Unit.INSTANCE;
                default:
                    // Truncates the float state toward zero: 2.9 gives 2, -2.9 gives -2.
                    return ((Number) ((FloatStateSource) target).getValue()).intValue();
            }
        } catch (final Throwable thrown) {
            // rethrow never returns; the throw statement only lets invoke end here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown propagates as its own type.
        throw (T) thrown;
    }
}
