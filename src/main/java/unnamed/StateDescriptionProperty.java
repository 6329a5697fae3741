/*
 * Accessibility property that reads and writes a view's state description through the Api30Impl
 * helpers, stored under tag_state_description.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.peltador.cooking.R;

public final class StateDescriptionProperty extends ViewCompatHelper.AccessibilityProperty {
   public StateDescriptionProperty() {
      // Passes the tag id, the value type CharSequence and the numbers 64 and 30 to the base
      // property.
      super(R.id.tag_state_description, CharSequence.class, 64, 30);
   }

   @Override
   public final Object frameworkGet(View view) {
      return ViewCompatHelper.Api30Impl.getStateDescription(view);
   }

   @Override
   public final void frameworkSet(View view, Object value) {
      ViewCompatHelper.Api30Impl.setStateDescription(view, (CharSequence) value);
   }

   @Override
   public final boolean shouldUpdate(Object oldValue, Object newValue) {
      // TextUtils.equals compares content and treats two nulls as equal, so a write happens only
      // when the text actually changes.
      return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
   }
}
