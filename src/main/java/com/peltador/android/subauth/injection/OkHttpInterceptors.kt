/*
 * An ordered, mutable list of HTTP interceptors handed to component creation.
 */
package com.peltador.android.subauth.injection

import unnamed.HttpInterceptor

class OkHttpInterceptors : ArrayList<HttpInterceptor>()
