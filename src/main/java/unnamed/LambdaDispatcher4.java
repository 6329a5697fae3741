/*
 * Each instance pairs a case number with one captured object. invoke casts both that object and
 * its argument to the types the case needs, so a mismatched pairing fails with ClassCastException.
 * The cases cover unrelated callbacks: returning a view, closing a data store connection, a bundle
 * key predicate, dismissing a sheet, navigating to saved recipes, submitting a search, forwarding
 * a share bitmap, declaring lazy list items, setting text or a float, and formatting a minutes
 * string. Cases that produce no value return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.datastore.core.DataStoreImpl;
import androidx.fragment.app.Fragment;

import com.airbnb.android.showkase.ui.ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$1;
import com.airbnb.android.showkase.ui.ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$3;
import com.airbnb.android.showkase.ui.ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$4;
import com.peltador.cooking.common.models.RecipeBoxReferringSource;
import com.peltador.cooking.common.models.TypeAliasesKt;
import com.peltador.cooking.coreui.arch.BaseViewModel;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;
import com.peltador.cooking.features.share.viewmodel.ShareViewEvent;
import com.peltador.cooking.navigation.SavedRecipesScreen;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment;
import com.peltador.cooking.search.SearchAction;
import com.peltador.cooking.search.SearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.datastore.core.StorageConnection;

/**
 * Shared implementation of several one-argument lambdas; the kind selects which body runs.
 */
public final class LambdaDispatcher4 implements Function1 {
    /**
     * Values 0 to 10 select a body; any other value, including a negative one, runs the default
     * case.
     */
    public final int switching_field;
    public final Object captured_arg_0;

    public LambdaDispatcher4(int switching_field, Object captured_arg_0) {
        this.switching_field = switching_field;
        this.captured_arg_0 = captured_arg_0;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.switching_field) {
            case 0: {
                Context context = (Context) input;
                ComposeView view = (ComposeView) this.captured_arg_0;
                // The context is only null-checked; the same captured ComposeView is returned for
                // every context.
                context.getClass();
                return view;
            }
            case 1: {
                DataStoreImpl impl = (DataStoreImpl) this.captured_arg_0;
                LazyValue connection = impl.j;
                Throwable error = (Throwable) input;
                // A non-null error is published as a FinalState through impl.h before the
                // connection is closed.
                if (error != null) {
                    impl.h.tryUpdate(new FinalState<>(error));
                }
                // isInitialized guards the close, so a connection that was never created is not
                // created just to be closed.
                if (connection.isInitialized()) {
                    ((StorageConnection) connection.getValue()).close();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 callback = (Function0) this.captured_arg_0;
                // The position argument is cast but otherwise ignored; only the callback runs.
                PackedPosition position = (PackedPosition) input;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                String key = (String) input;
                BaseBundle bundle = (Bundle) this.captured_arg_0;
                key.getClass();
                // Returns true for keys the bundle lacks. For a bundle holding only "id", the key
                // "name" yields true and "id" yields false.
                return !bundle.containsKey(key);
            }
            case 4: {
                long duration = ((Long) input).longValue();
                OrganizeBottomSheetFragment organizeBottomSheetFragment = (OrganizeBottomSheetFragment) this.captured_arg_0;
                // pendingSelection is cleared before dismiss(), and the duration reaches the
                // lazily obtained event sink afterwards.
                organizeBottomSheetFragment.pendingSelection = Boolean.FALSE;
                organizeBottomSheetFragment.dismiss();
                ((PlaybackEventSink) organizeBottomSheetFragment.eventSinkLazy.getValue()).setDuration((long) duration);
                return Unit.INSTANCE;
            }
            case 5: {
                FolderItem folder = (FolderItem) input;
                RecipeBoxFragment recipeBoxFragment = (RecipeBoxFragment) this.captured_arg_0;
                folder.getClass();
                // The folder's id becomes a collection id, and the selected tab supplies the
                // referring source for the SavedRecipesScreen.
                String collectionId = TypeAliasesKt.asCollectionId(folder.id);
                String folderName = folder.name;
                RecipeBoxReferringSource source = recipeBoxFragment.getSelectedTab().asReferringSource();
                ScreenNavigationKt.navigateFromFragment(recipeBoxFragment, new SavedRecipesScreen(folderName, collectionId, source));
                return Unit.INSTANCE;
            }
            case 6: {
                String query = (String) input;
                SearchFragment searchFragment = (SearchFragment) this.captured_arg_0;
                query.getClass();
                SearchActionHandler handler = searchFragment.getActionHandler();
                handler.getClass();
                // Only when StringsKt.H is false for the query is it saved to history, logged as
                // QUERY_SUBMITTED and followed by a loading event to the iterate client. The
                // fan-out action below is sent for every query.
                if (!StringsKt.H((CharSequence) query)) {
                    handler.queryHistory.saveQuery((String) query);
                    AnalyticsLogger.logAnalyticsEvent(SearchAnalyticsEvent.QUERY_SUBMITTED);
                    IterateEvent.SearchLoadingEvent loadingEvent = IterateEvent.SearchLoadingEvent.instance;
                    Fragment hostFragment = handler.fragment;
                    handler.iterateClient.sendEvent(hostFragment, loadingEvent);
                }
                SearchViewModel viewModel = (SearchViewModel) searchFragment.getViewModel();
                viewModel.sendAction(new SearchAction.OnFanOutQuerySelected((String) query));
                return Unit.INSTANCE;
            }
            case 7: {
                Bitmap bitmap = (Bitmap) input;
                BaseViewModel viewModel = (RecipeCardPreviewViewModel) this.captured_arg_0;
                bitmap.getClass();
                // The bitmap must be non-null and is sent to the view model as
                // SetFolderCardBitmap.
                viewModel.sendAction(new ShareViewEvent.SetFolderCardBitmap((Bitmap) bitmap));
                return Unit.INSTANCE;
            }
            case 8: {
                LazyItemsScope scope = (LazyItemsScope) input;
                List typographyItems = (List) this.captured_arg_0;
                scope.getClass();
                ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$1 defaultContentType = ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$1.INSTANCE;
                int count = typographyItems.size();
                ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$3 contentTypeByIndex = new ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$3(typographyItems, defaultContentType);
                ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$4 itemContent = new ShowkaseTypographyInAGroupScreenKt$ShowkaseTypographyInAGroupScreen$lambda$5$lambda$4$$inlined$items$default$4(typographyItems);
                ComposableLambdaImpl composableItemContent = new ComposableLambdaImpl(-632812321, true, itemContent);
                // Declares one lazy item per typography entry, with null keys, a content type
                // looked up by index in the list and item content built from the same list.
                scope.items(count, null, contentTypeByIndex, composableItemContent);
                return Unit.INSTANCE;
            }
            case 9: {
                TextReceiver receiver = (TextReceiver) input;
                String text = (String) this.captured_arg_0;
                receiver.getClass();
                // The receiver must be non-null and gets the captured string unchanged on every
                // call.
                receiver.setText(text);
                return Unit.INSTANCE;
            }
            case 10: {
                Resources resources = (Resources) this.captured_arg_0;
                Integer minutes = (Integer) input;
                // The count selects the plural form and the same Integer fills the format
                // argument; in English, 1 picks the one form and 5 the other form.
                String quantityString = resources.getQuantityString(com.peltador.cooking.R.plurals.timer_picker_minutes_selected, minutes.intValue(), new Object[]{minutes});
                quantityString.getClass();
                return quantityString;
            }
            default: {
                FloatReceiver receiver = (FloatReceiver) input;
                StateHolder3 state = (StateHolder3) this.captured_arg_0;
                receiver.getClass();
                // The captured state's value must be a Number and is read as a float anew on each
                // call.
                receiver.setFloat(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
