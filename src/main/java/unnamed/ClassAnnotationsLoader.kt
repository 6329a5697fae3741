package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

/**
 * Lists the classes named in the metadata of [kClass] that can be loaded, or,
 * without metadata, the permitted subclasses of a sealed Java class.
 */
class ClassAnnotationsLoader(val data: KClassImpl<*>.a, val
kClass: KClassImpl<*>) : () -> List<Any?> {
    override fun invoke(): List<Any?> {
        val j: Class<*> = kClass.c
        val classLoader = ReflectClassLoaders.safeClassLoader(j)

        val metadata = data.b()

        return if (metadata != null) {
            val paths = metadata.classNames()
            val loaded = ArrayList<Any?>()
            // Names that do not resolve are dropped, so the list can be shorter than classNames().
            // Order follows the metadata.
            for (path in paths) {
                val loadedClass = ReflectClassLookup.findClass(classLoader, path)
                if (loadedClass != null) {
                    loaded.add(loadedClass)
                }
            }
            loaded
        } else if (JavaClassInfo.isSealed(j) == true) {
            JavaClassInfo.permittedSubclasses(j)?.map { subclass ->
                KClasses.kotlinClass(subclass)
            } ?: emptyList()
        } else {
            emptyList()
        }
    }
}
