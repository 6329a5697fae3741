/*
 * Maps each account-server environment to its base URL and to a string resource whose text is the
 * value stored in shared preferences, with PROD as the fallback.
 */
package com.peltador.android.utils;

import android.content.SharedPreferences;
import android.content.res.Resources;

import unnamed.StringIds;

public enum LireEnvironment {
    STAGING("https://myaccount.stg.example", StringIds.lire_env_staging),
    PROD("https://myaccount.example", StringIds.lire_env_prod);

    private static final int preferenceKeyRes;

    static {
        preferenceKeyRes = StringIds.lire_env_key;
    }

    private final String accountServerValue;
    private final int preferenceVal;

    private LireEnvironment(String accountServerValue, int preferenceVal) {
        this.accountServerValue = accountServerValue;
        this.preferenceVal = preferenceVal;
    }

    /**
     * Reads the stored value under the key resource, defaulting to PROD's text. It then compares
     * that value case-insensitively with each constant's resource text in declaration order, so an
     * unknown stored value yields PROD.
     */
    public static LireEnvironment fromPreferences(SharedPreferences sharedPreferences, Resources resources) {
        String lireEnvString = sharedPreferences.getString(resources.getString(preferenceKeyRes), resources.getString(PROD.getPreferenceVal()));
        LireEnvironment result = PROD;
        for (LireEnvironment env : values()) {
            if (resources.getString(env.preferenceVal).equalsIgnoreCase(lireEnvString)) {
                return env;
            }
        }
        return result;
    }

    public String getAccountServerValue() {
        return this.accountServerValue;
    }

    public int getPreferenceVal() {
        return this.preferenceVal;
    }
}
