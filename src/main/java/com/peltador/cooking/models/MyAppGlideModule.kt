package com.peltador.cooking.models

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import okhttp3.OkHttpClient

public class MyAppGlideModule : AppGlideModule() {
    @Suppress("UNUSED")
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // okHttpClient is read once, at registration. Assigning it later does not change the
        // factory that was already installed.
        val okHttpClient = okHttpClient
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    public companion object {
        /**
         * Shared client handed to the loader factory when components are registered.
         */
        @Volatile
        public var okHttpClient: OkHttpClient = OkHttpClient()
    }
}
