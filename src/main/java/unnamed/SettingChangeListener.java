/*
 * Forwards boolean setting changes to a ToggleTarget, but only while an experiment flag reads
 * true. When the flag is false the change is dropped.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SettingChangeListener implements SettingListener {

   public final ToggleTarget delegate;

   public SettingChangeListener(@NotNull ToggleTarget delegate) {
      super();
      this.delegate = Objects.requireNonNull(delegate);
   }


   @Override
   public final void onSettingChanged(boolean value) {
      // The flag is read on every change, so turning it on affects only later changes.
      if ((Boolean) Settings2.instance.flagReader.get(ExperimentFlags.toggleFlag)) {
         this.delegate.apply(value);
      }
   }
}
