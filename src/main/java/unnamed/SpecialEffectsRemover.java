/*
 * Runnable that removes one operation from both the b_3 list and c of a SpecialEffectsController.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

import java.util.ArrayList;

public final class SpecialEffectsRemover implements Runnable {
  public final SpecialEffectsController controller;
  public final SpecialEffectsController.b operation;

  public SpecialEffectsRemover(SpecialEffectsController specialEffectsController, SpecialEffectsController.b bVar) {
    this.controller = specialEffectsController;
    this.operation = bVar;
  }

  @Override
  public final void run() {
    SpecialEffectsController specialEffectsController = this.controller;
    ArrayList pending = specialEffectsController.b_3;
    SpecialEffectsController.b op = this.operation;
    // ArrayList.remove drops the first equal entry and changes nothing if the operation is absent.
    pending.remove(op);
    specialEffectsController.c.remove(op);
  }
}
