/*
 * Builds the analytics Attributes for the current user from the sub-auth client and the embrace id
 * provider. It reads the NYT-S cookie and regi id when the user carries registration info, and
 * derives a user type from subscriber status and login state. It also adds entitlements, the
 * upgradeable flag and the ad id. The embrace id goes in a nested PairBundle under the "others"
 * key.
 */
package unnamed;

import com.peltador.android.eventtracker.UserType;
import com.peltador.cooking.common.models.CookingAppRegiUser;
import com.peltador.cooking.common.models.CookingAppUser;
import com.peltador.cooking.common.models.RegiInfo;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;

import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class AnalyticsAttributesProvider implements ClientProvider {
    public final CookingSubAuthClient subAuthClient;
    public final EmbraceIdProvider embraceIdProvider;

    /**
     * Both dependencies are null-checked through getClass, so a null argument fails at
     * construction.
     */
    public AnalyticsAttributesProvider(CookingSubAuthClient subAuthClient, EmbraceIdProvider embraceIdProvider) {
        subAuthClient.getClass();
        embraceIdProvider.getClass();
        this.subAuthClient = subAuthClient;
        this.embraceIdProvider = embraceIdProvider;
    }

    @Override
    public final Attributes getAttributes() {
        RegiInfo regiInfo;
        RegiInfo regiInfo2;
        String entitlements;
        CookingSubAuthClient subAuthClient = this.subAuthClient;
        CookingAppUser user = subAuthClient.getCurrentUser();
        String regiId = null;
        String nytSCookie = null;
        // Only a CookingAppRegiUser can carry RegiInfo, so for any other user type, or missing
        // RegiInfo, the cookie attribute stays null.
        CookingAppRegiUser cookingAppRegiUser = user instanceof CookingAppRegiUser ? (CookingAppRegiUser) user : null;
        if (!(cookingAppRegiUser == null || (regiInfo = cookingAppRegiUser.getRegiInfo()) == null)) {
            nytSCookie = regiInfo.getNytSCookie();
        }
        CookingAppUser user2 = subAuthClient.getCurrentUser();
        CookingAppRegiUser cookingAppRegiUser2 = user2 instanceof CookingAppRegiUser ? (CookingAppRegiUser) user2 : null;
        if (!(cookingAppRegiUser2 == null || (regiInfo2 = cookingAppRegiUser2.getRegiInfo()) == null)) {
            regiId = regiInfo2.getRegiId();
        }
        CookingSubAuthClient.SubscriberType subscriberType = subAuthClient.getSubscriberType();
        // Only the ALL_ACCESS_SUBSCRIBER and COOKING subscriber types count as subscribers; every
        // other type, including null, does not.
        boolean subscriber = subscriberType == CookingSubAuthClient.SubscriberType.ALL_ACCESS_SUBSCRIBER || subscriberType == CookingSubAuthClient.SubscriberType.COOKING;
        boolean isLoggedIn = subAuthClient.getCurrentUser().isLoggedIn();
        // Subscriber and logged in gives SUBSCRIBER, subscriber and logged out gives
        // ANONYMOUS_SUB, non-subscriber and logged in gives REGISTERED, and neither gives
        // ANONYMOUS.
        UserType userType = (!subscriber || !isLoggedIn) ? (!subscriber || isLoggedIn) ? (subscriber || !isLoggedIn) ? UserType.ANONYMOUS : UserType.REGISTERED : UserType.ANONYMOUS_SUB : UserType.SUBSCRIBER;
        Set<String> entitlementSet = subAuthClient.getEntitlements();
        boolean upgradeable = subAuthClient.isUpgradeable();
        Pair[] pairArr = new Pair[1];
        String embraceId = this.embraceIdProvider.getEmbraceId();
        // A null embrace id throws here, so attribute building fails instead of storing a null id.
        embraceId.getClass();
        pairArr[0] = new Pair("embrace_id", embraceId);
        PairBundle others = new PairBundle(pairArr);
        String nytAdId = subAuthClient.getNytAdId();
        kotlin.Pair[] pairArr2 = new kotlin.Pair[7];
        pairArr2[0] = new kotlin.Pair("cookie.nyts", nytSCookie);
        pairArr2[1] = new kotlin.Pair("regi_id", regiId);
        pairArr2[2] = new kotlin.Pair("type", userType.getRawValue());
        // When the client reports no entitlement set, the entitlements attribute is null rather
        // than an empty string.
        if (entitlementSet != null) {
            entitlements = CollectionsKt.Q(entitlementSet, null, null, null, null, 63);
        } else {
            entitlements = null;
        }
        pairArr2[3] = new kotlin.Pair("entitlements", entitlements);
        pairArr2[4] = new kotlin.Pair("is_upgradeable", Boolean.valueOf(upgradeable));
        pairArr2[5] = new kotlin.Pair("nyt_ad_id", nytAdId);
        // The embrace id sits one level down, inside the "others" bundle, not beside the top-level
        // keys.
        pairArr2[6] = new kotlin.Pair("others", others);
        Pair[] attrs = pairArr2;
        Attributes attributes = new Attributes(attrs);
        return attributes;
    }
}
