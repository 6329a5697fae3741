/*
 * Keeps one cached instance per class, built lazily from either a factory passed to getOrCreate or
 * one stored earlier through registerFactory and reached through get; clear drops both maps.
 */
package com.peltador.android.dimodules

import unnamed.Function0Callback
import java.util.HashMap

class ComponentsMap : ComponentHolder {
    private val factories: HashMap<Class<*>, Function0Callback<*>> = HashMap()
    private val components: HashMap<Class<*>, Any> = HashMap()

    fun clear() {
        components.clear()
        factories.clear()
    }

    fun <C : Any> registerFactory(componentClass: Class<C>, componentFactory: Function0Callback<C>) {
        factories[componentClass] = componentFactory
    }

    override fun <C : Any> getOrCreate(componentClass: Class<C>, componentFactory: Function0Callback<C>): C {
        // getOrPut invokes the factory only on a cache miss, so on a hit the passed factory is
        // ignored.
        val component = components.getOrPut(componentClass) {
            componentFactory.invoke()
        }
        @Suppress("UNCHECKED_CAST")
        return component as C
    }

    // A registered factory is used only once; the created component is cached by getOrCreate.
    override fun <C : Any> get(componentClass: Class<C>): C = getOrCreate(componentClass, Function0Callback {
        // With no registered factory for the class, get throws an Exception naming the class and
        // this holder.
        @Suppress("UNCHECKED_CAST")
        val component = factories.remove(componentClass) as Function0Callback<C>?
        component?.invoke() ?: throw Exception("Component ${componentClass.simpleName} not available in ${this::class.java.simpleName}")
    })
}
