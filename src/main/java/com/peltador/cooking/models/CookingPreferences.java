/*
 * Wraps a PreferencesStore to read and write cook-mode and endpoint settings under fixed string
 * keys. Each method touches one key and keeps no state of its own.
 */
package com.peltador.cooking.models;

import unnamed.PreferencesStore;

public final class CookingPreferences {
    public final PreferencesStore store;

    public CookingPreferences(PreferencesStore store) {
        this.store = store;
    }


    /**
     * Reads the endpoint name from shared prefs and falls back to production
     * when it is missing or matches no known endpoint.
     */

    public final EndpointEnv getEndpoint(){

        String defaultEndpointName = EndpointEnv.PRODUCTION.getLabel();

        String foundEndpointName = this.store.getString("env_endpoint_key", defaultEndpointName);


        // Compares case-insensitively in declaration order and returns the first match. A stored
        // value that matches no label gives PRODUCTION.
        for(EndpointEnv endpoint: EndpointEnv.values()){
            if(foundEndpointName.equalsIgnoreCase(endpoint.getLabel())){
                return endpoint;
            }
        }
        return EndpointEnv.PRODUCTION;

    }

    public final boolean hasSeenTextSizeMenu() {
        return store.sharedPreferences.getBoolean("KEY_HAS_SEEN_COOK_MODE_TEXT_SIZE_MENU", false);
    }

    public final void incrementCookModeClickCount(int count) {
        // Writes the given count as is. In this call the value comes before the key.
        this.store.putInt(count, "KEY_COOK_MODE_CLICK_COUNT");
    }

    public final void dismissCookModeOnboarding() {
        this.store.putBoolean("KEY_COOK_MODE_ONBOARDING_DISMISSED", true);
    }

    public final void setCookModeTextSize(String textSize) {
        // Throws NullPointerException for a null size before anything is written.
        textSize.getClass();
        this.store.putString("KEY_COOK_MODE_TEXT_SIZE", textSize);
    }

    public final void markTextSizeMenuSeen() {
        this.store.putBoolean("KEY_HAS_SEEN_COOK_MODE_TEXT_SIZE_MENU", true);
    }


}
