/*
 * Contract for building a flow from three string inputs.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1;

public interface FlowFactory {
    FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1 createFlow(String str, String str2, String str3);
}
