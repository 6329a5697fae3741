/*
 * Holds the current UserTraits in a state flow that starts at UserTraits.DEFAULT, and launches
 * four coroutines on the scope passed as userTraitsFlow, each receiving this provider.
 * getActiveDays is a static helper that reads
 * regi_data.engagement.cooking.cooking_active_days_30_day from a registry JSON string.
 */
package com.peltador.cooking.iterate.impl;

import com.peltador.cooking.common.models.AgentIdProvider;

import kotlinx.coroutines.flow.b0;

import org.json.JSONObject;

import unnamed.ComposableLambdaFactory;
import unnamed.ComposeHelpers5;
import unnamed.CoroutineScopeHandle;
import unnamed.CoroutineUtils;
import unnamed.RegistryHandle;
import unnamed.SubAuthFacade;
import unnamed.UserTraits;

public final class RealIterateUserTraitsProvider {
    public final SubAuthFacade userTraitsStore;
    public final AgentIdProvider agentIdProvider;
    public final b0 traitsFlow;

    public RealIterateUserTraitsProvider(SubAuthFacade userTraitsStore, AgentIdProvider agentIdProvider, CoroutineScopeHandle userTraitsFlow) {
        this.userTraitsStore = userTraitsStore;
        this.agentIdProvider = agentIdProvider;
        this.traitsFlow = ComposableLambdaFactory.mutableStateFlow(UserTraits.DEFAULT);

        CoroutineUtils.launch(userTraitsFlow, null, null, new RealIterateUserTraitsProvider$1(this, null), 3);
        CoroutineUtils.launch(userTraitsFlow, null, null, new RealIterateUserTraitsProvider$2(this, null), 3);
        CoroutineUtils.launch(userTraitsFlow, null, null, new RealIterateUserTraitsProvider$3(this, null), 3);
        CoroutineUtils.launch(userTraitsFlow, null, null, new RealIterateUserTraitsProvider$4(this, null), 3);
    }

    /**
     * Walks regi_data, then engagement, then cooking with optJSONObject, returning null as soon as
     * a level is absent. When cooking is present, optInt's value is returned, which is 0 if the
     * key is missing or cannot be read as a number. For example,
     * {"regi_data":{"engagement":{"cooking":{}}}} yields 0, while {"regi_data":{}} yields null.
     * Malformed JSON, or a null data argument, throws inside the try and is logged and turned into
     * null.
     */
    public static final Integer getActiveDays(RealIterateUserTraitsProvider provider, RegistryHandle data) {
        try {
            JSONObject regiData = (new JSONObject(data.rawJson)).optJSONObject("regi_data");
            if (regiData != null) {
                JSONObject engagement = regiData.optJSONObject("engagement");
                if (engagement != null) {
                    JSONObject cooking = engagement.optJSONObject("cooking");
                    if (cooking != null) {
                        return cooking.optInt("cooking_active_days_30_day");
                    }
                }
            }
        } catch (Exception e) {
            ComposeHelpers5.logError("Can't retrieve active days", "Can't retrieve active days", new Object[0]);
            return null;
        }
        return null;
    }
}
