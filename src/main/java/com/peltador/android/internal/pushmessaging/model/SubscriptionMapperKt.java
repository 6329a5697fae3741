/*
 * Rebuilds a Subscription from WorkManager Data and fills in a default for each missing entry: an
 * empty token, an empty tag set, app version "0" and environment "Production".
 */
package com.peltador.android.internal.pushmessaging.model;

import androidx.work.Data;

import java.util.Set;

import kotlin.collections.EmptySet;

import unnamed.LongArrayOps;

public final class SubscriptionMapperKt {

    public static final Subscription toSubscription(Data data) {
        String token = data.d("TOKEN");
        if (token == null) {
            token = "";
        }

        String[] chunks = data.e();
        Set set;
        // Both a null array from Data and a null result from the set conversion fall back to
        // EmptySet.
        if (chunks == null || (set = LongArrayOps.toSet(chunks)) == null) {
            set = EmptySet.a;
        }

        int i = data.c();
        String appver = data.d("APPVER");
        String appVersion = appver == null ? "0" : appver;

        boolean ready = data.b("READY");
        String str1 = data.d("ENV");
        String env = str1 == null ? "Production" : str1;

        Set tags = set;
        int unreadAlertsCount = i;
        return new Subscription(token, tags, unreadAlertsCount, appVersion, ready, env, 0, 64, null);
    }
}
