/*
 * Packs sixteen unrelated one-argument callbacks into one Function1. The mode field picks the
 * branch in invoke, receiver and argument hold the two values captured when the callback is built,
 * and invoke's parameter is the value supplied when it runs. The branches share a folder or link,
 * update recipe box state and emit a one-time event, forward login, flag and set data to
 * SubauthActions, write through DAOs, and build lazy list content. Most branches return Unit;
 * modes 2, 3 and 13 return what their delegate returns, and mode 10 returns TRUE or null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;

import com.peltador.android.statsig.integration.StatsigStoreParameterKt;
import com.peltador.android.subauth.core.auth.models.LoginMethod;
import com.peltador.android.subauth.core.auth.network.response.LoginResponse;
import com.peltador.android.subauth.core.database.userdata.UserData;
import com.peltador.cooking.common.models.CookingAppRegiUser;
import com.peltador.cooking.common.models.CookingAppUser;
import com.peltador.cooking.common.models.RegiInfo;
import com.peltador.cooking.features.share.sharing.usecase.instagram.data.GiftStatus;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.navigation.fragments.TagFragment;
import com.peltador.cooking.schema.datasource.TopicGridSort;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionLambda3 implements Function1 {

    /**
     * Branch selector for invoke; any value outside 0 to 14 falls into the default branch, which
     * builds the organize-recipe list.
     */
    public final int mode;
    /**
     * Captured value the branch uses as its main object (fragment, view model, DAO, context or
     * state); its type depends on mode.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per branch; it may be null only where the branch tolerates it.
     */
    public final Object argument;

    public ActionLambda3(int mode, Object receiver, Object argument) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for mode 6; the string goes into argument and the set into receiver, which matches
     * the casts in case 6.
     */
    public ActionLambda3(String str, Set set) {
        this.mode = 6;
        this.argument = str;
        this.receiver = set;
    }

    @Override
    public final Object invoke(Object result) {
        int i = this.mode;
        Long l = null;
        String str = null;
        Object obj = null;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 0: {
                SharedFolderFragment sharedFolderFragment = (SharedFolderFragment) obj3;
                String str2 = (String) obj2;
                ((String) result).getClass();
                Context c0 = sharedFolderFragment.c0();
                // Gift status is read from the share view model's current state when the callback
                // runs, not when it was built.
                GiftStatus giftStatus = ((ShareSheetState) ((com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel) sharedFolderFragment.shareViewModel.getValue()).readOnlyState.flow.getValue()).giftStatus;
                ShareLauncher.share(c0, str2, null, sharedFolderFragment.activityLauncher, giftStatus, new ShareDoneLambda(7));
                return Unit.INSTANCE;
            }
            case 1: {
                com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel recipeBoxViewModel = (com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel) obj3;
                String str3 = (String) obj2;
                ResultSummary resultSummary = (ResultSummary) result;
                kotlinx.coroutines.flow.b0 flow = recipeBoxViewModel.stateFlow;
                Object value;
                RecipeBoxState state;
                String primary;
                String secondary;
                // Each retry re-reads the flow value and rebuilds the copy, repeating while flow.j
                // returns false, so a concurrent update is not overwritten. A null summary yields
                // empty primary and secondary text and null details.
                do {
                    value = flow.getValue();
                    state = (RecipeBoxState) value;
                    primary = resultSummary != null ? resultSummary.primaryText : null;
                    if (primary == null) {
                        primary = "";
                    }
                    secondary = resultSummary != null ? resultSummary.secondaryText : null;
                    if (secondary == null) {
                        secondary = "";
                    }
                } while (!flow.j(value, RecipeBoxState.copy(state, primary, secondary, resultSummary != null ? resultSummary.details : null, 0, null, null, null, null, null, 504)));
                // The event needs a non-null summary, a current user that is a CookingAppRegiUser
                // with a regi id, an ownerId equal to l, and the initialized flag still false.
                if (resultSummary != null) {
                    Long l2 = resultSummary.ownerId;
                    CookingAppUser user = ((com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl) recipeBoxViewModel.scope).currentUser();
                    CookingAppRegiUser cookingAppRegiUser = user instanceof CookingAppRegiUser ? (CookingAppRegiUser) user : null;
                    if (cookingAppRegiUser != null) {
                        RegiInfo regiInfo = cookingAppRegiUser.getRegiInfo();
                        if (regiInfo != null) {
                            String regiId = regiInfo.getRegiId();
                            if (regiId != null) {
                                // l stays null when any link in the user, regi info or regi id
                                // chain is missing, which later blocks the event.
                                l = StringsKt.Z(10, regiId);
                            }
                        }
                    }
                    if (l2 != null) {
                        long longValue = l2.longValue();
                        // compareAndSet(false, true) succeeds once per view model, so the
                        // SharedFolderEvent is offered at most once; a later matching summary
                        // finds the flag already true and only updates state.
                        if (l != null && longValue == l.longValue() && recipeBoxViewModel.initialized.compareAndSet(false, true)) {
                            EventChannel channel = recipeBoxViewModel.channel;
                            channel.offer(new SharedFolderEvent(str3, resultSummary.primaryText));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Runs the purchase DAO statement for the captured set on the supplied connection
                // and returns its result.
                return com.peltador.android.subauth.core.database.purchase.PurchaseDaoImpl.runStatement((com.peltador.android.subauth.core.database.purchase.PurchaseDaoImpl) obj3, (Set) obj2, (DatabaseConnection) result);
            case 3:
                // Delegates to StatsigStoreParameterKt.readParameter with the captured receiver
                // and Function1 plus the incoming string, returning whatever it returns.
                return StatsigStoreParameterKt.readParameter(obj3, (Function1) obj2, (String) result);
            case 4: {
                LoginResponse loginResponse = (LoginResponse) obj3;
                LoginMethod loginMethod = (LoginMethod) obj2;
                SubauthActions subauthActions = (SubauthActions) result;
                subauthActions.getClass();
                // Login response and method are captured at creation; the SubauthActions instance
                // only arrives when the callback runs.
                subauthActions.handleLogin(loginResponse, loginMethod);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean flag = (Boolean) obj3;
                String key = (String) obj2;
                SubauthActions subauthActions = (SubauthActions) result;
                subauthActions.getClass();
                // handleFlag takes the key first and the flag second, the reverse of how they are
                // stored in receiver and argument.
                subauthActions.handleFlag(key, flag);
                return Unit.INSTANCE;
            }
            case 6: {
                String key = (String) obj2;
                Set set = (Set) obj3;
                SubauthActions subauthActions = (SubauthActions) result;
                subauthActions.getClass();
                subauthActions.handleSet(key, set);
                return Unit.INSTANCE;
            }
            case 7: {
                com.peltador.subauth.ui.login.LoginScreenModel model = (com.peltador.subauth.ui.login.LoginScreenModel) obj3;
                ObservableValue observableValue = (ObservableValue) obj2;
                Boolean bool = (Boolean) result;
                // The model sees the toggle before the observable value is updated.
                model.onToggle(bool);
                observableValue.setValue(bool);
                return Unit.INSTANCE;
            }
            case 8: {
                ListHeaderState headerState = (ListHeaderState) obj3;
                ObservableValue observableValue2 = (ObservableValue) obj2;
                ListBuilderScope bar = (ListBuilderScope) result;
                bar.getClass();
                // Adds two items in order: a header built from the captured state and observable,
                // then the fixed footer.
                ListHeaderContent headerContent = new ListHeaderContent(headerState, observableValue2, 1);
                androidx.compose.runtime.internal.a headerLambda = new androidx.compose.runtime.internal.a(464452251, headerContent, true);
                ListBuilderScope.itemDefault(bar, null, headerLambda, 3);
                ListBuilderScope.itemDefault(bar, null, CollectionVideoPackage.footer, 3);
                return Unit.INSTANCE;
            }
            case 9: {
                TagFragment tagFragment = (TagFragment) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                TopicGridSort topicGridSort = (TopicGridSort) result;
                com.peltador.cooking.coreui.arch.BaseViewModel tagViewModel = tagFragment.getTagViewModel();
                // A null sort is passed on as a null name in SortChangedAction together with the
                // captured list.
                if (topicGridSort != null) {
                    str = topicGridSort.name();
                }
                tagViewModel.submitAction(new SortChangedAction(arrayList, str));
                return Unit.INSTANCE;
            }
            case 10: {
                MenuDataCollector collector = (MenuDataCollector) obj3;
                ValueSupplier supplier = (ValueSupplier) result;
                // Only MenuDataNode suppliers contribute menu data and yield TRUE; any other
                // supplier goes to BundleArgs.fail, and null is returned if that call returns.
                if (supplier instanceof MenuDataNode) {
                    collector.invoke(((MenuDataNode) supplier).menuData);
                    obj = Boolean.TRUE;
                } else {
                    BundleArgs.fail(
                            "TextContextMenuDataNode.TraverseKey key must only be attached to " +
                                    "instances of TextContextMenuDataNode.");
                }
                return obj;
            }
            case 11: {
                com.peltador.cooking.integrations.localstorage.dao.TopicGridDaoImpl topicGridDaoImpl = (com.peltador.cooking.integrations.localstorage.dao.TopicGridDaoImpl) obj3;
                GridRecord record = (GridRecord) obj2;
                DatabaseConnection databaseConnection = (DatabaseConnection) result;
                databaseConnection.getClass();
                // Hands the connection and the captured record to the DAO's prune adapter.
                topicGridDaoImpl.pruneAdapter.handle(databaseConnection, record);
                return Unit.INSTANCE;
            }
            case 12: {
                com.peltador.cooking.integrations.localstorage.dao.TopicGridDaoImpl topicGridDaoImpl = (com.peltador.cooking.integrations.localstorage.dao.TopicGridDaoImpl) obj3;
                Iterable iterable = (List) obj2;
                DatabaseConnection databaseConnection = (DatabaseConnection) result;
                databaseConnection.getClass();
                UpsertAdapter upsertAdapter = topicGridDaoImpl.upsertAdapter;
                upsertAdapter.getClass();
                // A null list writes nothing; items are written one by one in iteration order.
                if (iterable != null) {
                    for (Object item : iterable) {
                        // insert first, update the row when the insert conflicts
                        try {
                            ((RowInserter) upsertAdapter.insertAdapter).insert(databaseConnection, item);
                        } catch (SQLException e) {
                            // Only errors that rethrowIfNotConflict does not rethrow lead to an
                            // update of the same item.
                            UpsertAdapter.rethrowIfNotConflict(e);
                            ((RowUpdater) upsertAdapter.updateAdapter).update(databaseConnection, item);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                // Inserts the captured user through the DAO on the supplied connection and returns
                // the DAO's result.
                return UserDataDaoImpl.insertUser((UserDataDaoImpl) obj3, (UserData) obj2, (DatabaseConnection) result);
            case 14: {
                Context context = (Context) obj3;
                String title = (String) obj2;
                Uri uri = (Uri) result;
                uri.getClass();
                // Shares the URI as plain text: its string form becomes the text extra, the
                // captured title the title extra, and the chooser gets no title of its own.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", title);
                intent.putExtra("android.intent.extra.TEXT", uri.toString());
                context.startActivity(Intent.createChooser(intent, null));
                return Unit.INSTANCE;
            }
            default: {
                OrganizeRecipeState organizeRecipeState = (OrganizeRecipeState) obj3;
                Function1 function1 = (Function1) obj2;
                ListBuilderScope barv = (ListBuilderScope) result;
                barv.getClass();
                // Builds one lazy item per entry of organizeRecipeState.items, using a
                // LazyItemFactory over the list and a composable lambda made from the list and the
                // captured callback.
                List k = organizeRecipeState.items;
                int size = k.size();
                LazyItemFactory r = new LazyItemFactory(17, k);
                LazyItemContent2 content = new LazyItemContent2(k, function1, 6);
                androidx.compose.runtime.internal.a itemLambda = new androidx.compose.runtime.internal.a(802480018, content, true);
                barv.items(size, null, r, itemLambda);
                return Unit.INSTANCE;
            }
        }
    }
}
