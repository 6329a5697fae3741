/*
 * Wraps a fragment operation in the base wrapper, then branches on whether the operation's final
 * state is VISIBLE and on the isPrimary and isShared flags. Each branch either reads the
 * fragment's u0 field into a local or calls getClass on the fragment. Every path of the first
 * check touches the fragment, so a null fragment always throws NullPointerException. The final
 * state is read from the operation once for each check.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController$Operation$State;

public final class FragmentTransitionEffect extends BaseWrapper {
   public FragmentTransitionEffect(FragmentOperation operation, boolean isPrimary, boolean isShared) {
      super(operation);
      Fragment fragment = operation.fragment;
      SpecialEffectsController$Operation$State finalState = operation.finalState;
      SpecialEffectsController$Operation$State visible = SpecialEffectsController$Operation$State.VISIBLE;
      if (finalState == visible) {
         if (isPrimary) {
            FragmentAnimationState animationState = fragment.u0;
         } else {
            fragment.getClass();
         }
      } else if (isPrimary) {
         FragmentAnimationState animationState = fragment.u0;
      } else {
         fragment.getClass();
      }

      if (operation.finalState == visible) {
         if (isPrimary) {
            FragmentAnimationState animationState = fragment.u0;
         } else {
            FragmentAnimationState animationState = fragment.u0;
         }
      }

      if (isShared) {
         if (isPrimary) {
            FragmentAnimationState animationState = fragment.u0;
         } else {
            fragment.getClass();
         }
      }

   }
}
