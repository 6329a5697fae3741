package com.peltador.cooking.models

import android.content.Context
import com.bumptech.glide.Glide
import unnamed.CallEventListener
import unnamed.ComponentRegistry
import unnamed.CoroutineUtils
import unnamed.UrlLoaderFactory

public class MyAppGlideModule : CoroutineUtils() {
    @Suppress("UNUSED")
    override fun registerComponents(context: Context, glide: Glide, registry: ComponentRegistry) {
        // glideConfig is read once, at registration. Assigning it later does not change the
        // factory that was already installed.
        val okHttpClient = glideConfig
        registry.replaceModelLoader(UrlLoaderFactory(okHttpClient))
    }

    public companion object {
        /**
         * Shared configuration handed to the loader factory when components are registered.
         */
        @Volatile
        public var glideConfig: CallEventListener = CallEventListener()
    }
}
