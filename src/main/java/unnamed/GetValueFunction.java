/*
 * Script function getValue(key, fallback) that evaluates both arguments and looks the key's string
 * up in the map stored under the dispatcher's storeKey. It returns the found string as a
 * TextValue, or else the evaluated fallback.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class GetValueFunction extends JsObjectBase {
    public final TaskDispatcher store;

    public GetValueFunction(TaskDispatcher taskDispatcher) {
        super("getValue");
        this.store = taskDispatcher;
    }

    @Override
    public final JsValue call(EvaluationContext evaluationContext, List list) {
        // Checked before list.get(0) and list.get(1) are read.
        ArgumentChecks.checkArgumentCount(2, "getValue", list);
        JsValue value = ((MediaContentItem) evaluationContext.evaluator).evaluate(evaluationContext, (JsValue) list.get(0));
        JsValue value2 = ((MediaContentItem) evaluationContext.evaluator).evaluate(evaluationContext, (JsValue) list.get(1));
        String lowerCase = value.asString();
        TaskDispatcher taskDispatcher = this.store;
        String str = null;
        Map map = (Map) ((AdResponseHolder) taskDispatcher.holder).values.get((String) taskDispatcher.storeKey);
        // A missing map, a missing key or a null stored value all lead to the fallback being
        // returned.
        if (map != null && map.containsKey(lowerCase)) {
            str = (String) map.get(lowerCase);
        }
        if (str != null) {
            return new TextValue(str);
        }
        return value2;
    }
}
