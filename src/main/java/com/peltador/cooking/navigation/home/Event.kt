package com.peltador.cooking.navigation.home

/** A request or result that is handled once: the first read gets the content, later reads get null. */
class Event<T>(private val content: T) {
    private var handled = false

    @Synchronized
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
