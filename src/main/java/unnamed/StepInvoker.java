/*
 * Two-argument function object that renders the owner's content with the stored action and the
 * given Composer. Both values of kind take the same path, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StepInvoker implements SuspendFunction {

  public final ContentSlot owner;
  public final Action context;
  public final int kind;

  public StepInvoker(ContentSlot owner, Action action, int flags, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.context = action;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        ((Integer) obj2).intValue();
        ContentSlot slot =
            this.owner;
        slot.render(
            this.context, (Composer) obj, ChangedFlags.update(7));
        break;
      default:
        ((Integer) obj2).intValue();
        ContentSlot slot2 =
            this.owner;
        slot2.render(
            this.context, (Composer) obj, ChangedFlags.update(7));
        break;
    }
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
