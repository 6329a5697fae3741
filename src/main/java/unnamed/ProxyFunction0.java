/*
 * A single Function0 whose invoke does one of eight unrelated things, chosen by index, on
 * proxyObject cast to the type that case needs. Case 0 builds a TopicGridDao_Impl over an
 * AppDatabase_Impl. Case 1 sends a ShowPaywallBottomSheet action to a BrowseFragment's paywall
 * view model. Case 2 invokes a CombinedClickableNode's v0 when set. Case 3 renders a CookingUrl as
 * a string, case 5 finds the highest score in a ZoneRankList, and case 6 reads a
 * VerticalOrientationNode's state as a float. Case 4 and the default call methods on a lazy b
 * object and a Transition. index and proxyObject must agree, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CombinedClickableNode;

import com.peltador.cooking.activity.launchpad.PaywallSheetAction;
import com.peltador.cooking.activity.launchpad.PaywallViewModel;
import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.integrations.localstorage.AppDatabase_Impl;
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao_Impl;
import com.peltador.cooking.navigation.fragments.BrowseFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProxyFunction0 implements Function0 {

    public final int index;
    public final Object proxyObject;

    public ProxyFunction0(int index, Object proxyObject) {
        this.index = index;
        this.proxyObject = proxyObject;
    }

    @Override
    public Object invoke() {
        Object result = null;

        switch (index) {
            case 0:
                Object database = this.proxyObject;
                result = new TopicGridDao_Impl((AppDatabase_Impl) database);
                break;
            case 1:
                ((PaywallViewModel) ((BrowseFragment) proxyObject).paywallViewModel.getValue())
                        .onAction(new PaywallSheetAction.ShowPaywallBottomSheet(null));
                // Action cases return Unit, while query cases return their computed value.
                result = Unit.INSTANCE;
                break;
            case 2:
                Function0<Unit> onClick = ((CombinedClickableNode) proxyObject).v0;
                // v0 is invoked only when it is non-null, yet this case returns TRUE either way.
                if (onClick != null) {
                    onClick.invoke();
                }
                result = Boolean.TRUE;
                break;
            case 3:
                result = CookingUrl.toUrlString((CookingUrl) proxyObject);
                break;
            case 4:
                result = ((androidx.compose.foundation.lazy.b) proxyObject).j().h();
                break;
            case 5:
                // Highest score among the items, or 0 when there are none
                float maxScore = 0.0f;
                Object maxItem = null;

                // Linear scan from index 0. The first item seeds the maximum, and later items
                // replace it only when their score is strictly higher, so ties keep the earliest
                // item; scores 2, 5, 5 pick index 1. Float.compare ranks NaN above every number,
                // so a NaN score wins.
                ArrayList items = ((ZoneRankList) proxyObject).items;
                if (!items.isEmpty()) {
                    maxItem = items.get(0);
                    float maxItemScore = ((ZoneRank) maxItem).target.scoreState.getFloatValue();
                    int lastIndex = items.size() - 1;
                    int i = 1;
                    if (1 <= lastIndex) {
                        do {
                            Object item = items.get(i);
                            float itemScore = ((ZoneRank) item).target.scoreState.getFloatValue();
                            if (Float.compare(maxItemScore, itemScore) < 0) {
                                maxItem = item;
                                maxItemScore = itemScore;
                            }
                            // Stops after the last index; the while condition alone would end the
                            // loop at the same point.
                            if (i == lastIndex) {
                                break;
                            }
                            ++i;
                        } while (i <= lastIndex);
                    }
                }
                ZoneRank maxZone = (ZoneRank) maxItem;
                if (maxZone != null) {
                    // The score is read again from the chosen item, and an empty list leaves it at
                    // 0.
                    maxScore = maxZone.target.scoreState.getFloatValue();
                }
                result = Float.valueOf(maxScore);
                break;
            case 6:
                // The holder's value is narrowed to float before boxing.
                result = Float.valueOf((float) ((ValueHolder)
                        ((VerticalOrientationNode) proxyObject).state.value).getValue());
                break;
            default:
                // Handles every index outside 0 to 6.
                result = ((Transition) this.proxyObject).b();
                break;
        }

        return result;
    }
}
