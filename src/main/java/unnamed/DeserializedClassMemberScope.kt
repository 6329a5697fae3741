/*
 * Serves a class's member functions and properties from two lists held through storage-manager
 * delegates. Each name lookup copies the matching entries into a new vq9 collection. The e lookup
 * returns null in every case, and f returns all functions followed by all properties without
 * applying either filter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.g
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class DeserializedClassMemberScope(
        storageManager: LockBasedStorageManager,
        val classDescriptor: DeserializedClassDescriptor,
        val isFromDeserialization: Boolean) : ma6() {

    init {val kind = ClassKind.CLASS}

    private val functions: List<g> by LockBasedStorageManager.h(storageManager, dr2(6, this))
    private val properties: List<by7> by LockBasedStorageManager.h(storageManager, er2(6, this))
    /**
     * A name with no matches yields an empty collection rather than null.
     */
    public override fun b(name: om6, location: NoLookupLocation): Collection<by7> {return properties.filterTo(vq9()) { it.name == name }}
    public override fun d(name: om6, location: NoLookupLocation): Collection<g> {return functions.filterTo(vq9()) { it.name == name }}
    public override fun e(name: om6, location: NoLookupLocation): sz0? {return null}
    public override fun f(
            kindFilter: vr2,
            nameFilter: Function1<om6, Boolean>) = functions + properties
}
