/*
 * Turns a list of edit operations into a new editing value through the mapper, delivers it to the
 * pending receiver if one is set, then always passes it to the callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectionChangeHandler2(
   @JvmField val mapper: EditCommandApplier,
   callback: SwitchFunction14,
   @JvmField val pending: Ref.ObjectRef<ValueReceiver?>
) : (List<*>) -> Unit {
   @JvmField
   val callback: (EditingValue) -> Any? = callback

   override fun invoke(ops: List<*>) {
      val receiver: ValueReceiver? = this.pending.element
      val value: EditingValue = this.mapper.apply(ops)
      if (receiver != null) {
         receiver.deliver(null, value)
      }

      this.callback.invoke(value)
   }
}
